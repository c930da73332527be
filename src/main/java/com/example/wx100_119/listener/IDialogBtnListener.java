/*
 * Two no-argument callbacks, one for each dialog button: cancel and confirm.
 */
package com.example.wx100_119.listener;

public interface IDialogBtnListener {
    void cancel();
    void confirm();
}
