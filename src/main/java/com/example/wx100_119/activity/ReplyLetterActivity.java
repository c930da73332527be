package com.example.wx100_119.activity;

import com.example.wx100_119.R;
import com.example.wx100_119.base.BaseActivity;

/**
 * Only supplies a layout; all behaviour comes from BaseActivity.
 */
public class ReplyLetterActivity extends BaseActivity {


    @Override
    protected int setLayout() {
        return R.layout.activity_reply_letter;
    }

}
