/*
 * Confirms account cancellation on the shared two-button tip layout. Only confirm reaches the
 * caller, through OnConfirmListener; cancel just closes the dialog through TipDialog's click
 * handler.
 */
package com.example.wx100_119.dialog;

import android.content.Context;

import com.example.wx100_119.listener.IDialogBtnListener;

/**
 * Asks the user to confirm the cancellation of the account.
 */
public class CancellationDialog extends TipDialog {

    public CancellationDialog(Context context, OnConfirmListener onConfirmListener) {
        super(context, 1);
        setTitleText("注销账号");
        setContentText("注销后账号将无法使用，确定注销吗？");
        // Assigned directly instead of through showDialog, so a later showDialog(listener) call
        // would replace this listener and onConfirm would no longer fire.
        listener = new IDialogBtnListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void confirm() {
                onConfirmListener.onConfirm();
            }
        };
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
