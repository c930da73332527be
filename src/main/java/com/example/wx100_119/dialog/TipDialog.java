/*
 * Base dialog for the app's prompts. The constructor inflates the tip layout and wires both
 * buttons; subclasses fill the title and text and set listener. Each click dismisses the dialog
 * first and only then calls the listener's matching method.
 */
package com.example.wx100_119.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.listener.IDialogBtnListener;

/**
 * A title, a text and cancel/confirm buttons. Either button closes the dialog, then tells the
 * listener handed to showDialog.
 */
public class TipDialog extends Dialog {

    public TextView titleView;
    public TextView contentView;
    /**
     * May stay null; both click handlers check for that, so a dialog without a listener just
     * closes.
     */
    public IDialogBtnListener listener;

    public TipDialog(Context context, int type) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_tip);
        titleView = findViewById(R.id.tip_title);
        contentView = findViewById(R.id.tip_content);
        findViewById(R.id.tip_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        findViewById(R.id.tip_confirm).setOnClickListener(v -> {
            // Dismissing before the callback means the listener always runs with the dialog
            // already closed.
            dismiss();
            if (listener != null) {
                listener.confirm();
            }
        });
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setContentText(String content) {
        contentView.setText(content);
    }

    /**
     * Replaces any listener set earlier, including one a subclass assigned in its constructor.
     */
    public void showDialog(IDialogBtnListener listener) {
        this.listener = listener;
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
