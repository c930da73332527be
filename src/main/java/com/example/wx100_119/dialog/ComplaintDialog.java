/*
 * Reuses the tip dialog with its text input made visible to collect a complaint. On confirm it
 * hands the typed text, which may be empty, to OnSubmitListener; cancel reports nothing.
 */
package com.example.wx100_119.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.chat.tanmi.R;
import com.example.wx100_119.listener.IDialogBtnListener;

/**
 * Shows the complaint title and text and takes the user's complaint; confirm submits it.
 */
public class ComplaintDialog extends TipDialog {

    public ComplaintDialog(Context context, String title, String content, OnSubmitListener onSubmitListener) {
        super(context, 1);
        setTitleText(title);
        setContentText(content);
        // Captured by the listener below, so the text is read at click time, after TipDialog has
        // already dismissed the dialog.
        EditText input = findViewById(R.id.tip_input);
        input.setVisibility(View.VISIBLE);
        listener = new IDialogBtnListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void confirm() {
                onSubmitListener.onSubmit(input.getText().toString());
            }
        };
    }

    public interface OnSubmitListener {
        void onSubmit(String str);
    }
}
