/*
 * A presenter contract made of two lifecycle calls, start and stop.
 */
package com.example.wx100_119.base;

public interface BasePresenter {
    void start();

    void stop();
}
