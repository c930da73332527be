package com.example.wx100_119.dialog;

import android.content.Context;
import android.view.View;

import com.chat.tanmi.R;

/**
 * Tells the user that the account is frozen, with the hint the config gives.
 */
public class FreezeDialog extends TipDialog {

    public FreezeDialog(Context context, String hint) {
        super(context, 0);
        setTitleText("提示");
        setContentText(hint);
        findViewById(R.id.tip_cancel).setVisibility(View.GONE);
    }
}
