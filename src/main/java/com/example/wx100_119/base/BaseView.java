package com.example.wx100_119.base;

/**
 * What every presenter may report to its view. A view overrides the parts it shows; an error is
 * shown as a message unless the view handles it itself.
 */
public interface BaseView {
    default void onBegin() {
    }

    default void onFinish() {
    }

    default void onMessage(String msg) {
    }

    default void onError(String msg) {
        onMessage(msg);
    }
}
