/*
 * Consent prompt on the tip dialog. Cancel and confirm are both forwarded, to
 * OnClickListener.cancel and agree, after TipDialog has closed the dialog.
 */
package com.example.wx100_119.dialog;

import android.content.Context;

import com.example.wx100_119.listener.IDialogBtnListener;

/**
 * Asks for consent to the user agreement and the privacy policy before the first login.
 */
public class SplashDlg extends TipDialog {

    public SplashDlg(Context context, OnClickListener onClickListener) {
        super(context, 1);
        listener = new IDialogBtnListener() {
            @Override
            public void cancel() {
                onClickListener.cancel();
            }

            @Override
            public void confirm() {
                onClickListener.agree();
            }
        };
    }

    /**
     * Title, text and the non-cancelable state are set here and not in the constructor, so call
     * builder() before show(). setCancelable(false) stops the back key from closing it without an
     * answer.
     */
    public SplashDlg builder() {
        setTitleText("用户协议和隐私政策");
        setContentText("请阅读并同意《用户协议》和《隐私政策》后再登录。");
        setCancelable(false);
        return this;
    }

    public interface OnClickListener {
        void agree();

        void cancel();
    }
}
