/*
 * Shows the reply-letter layout; onCreate only runs the BaseActivity init hooks in order, and the
 * class overrides none of them.
 */
package com.example.wx100_119.activity;

import android.os.Bundle;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;

public class ReplyLetterActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_letter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

}
