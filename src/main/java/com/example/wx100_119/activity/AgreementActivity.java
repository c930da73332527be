/*
 * Chooses one of two bundled text assets from the ONPEN_TYPE extra, reads it with AssetUtil and
 * shows it under a matching title; the only listener is the base class's back arrow.
 */
package com.example.wx100_119.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.utils.AssetUtil;

/**
 * Shows the user agreement (ONPEN_TYPE 2) or the privacy policy (ONPEN_TYPE 1) from the assets.
 */
public class AgreementActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // Any value other than 2 selects the privacy policy, and a missing extra defaults to 2, so
        // the agreement is the fallback.
        boolean agreement = getIntent().getIntExtra("ONPEN_TYPE", 2) == 2;
        ((TextView) findViewById(R.id.message_title)).setText(agreement ? "用户协议" : "隐私政策");
        ((TextView) findViewById(R.id.agreement_content)).setText(AssetUtil.read(agreement ? "user_agreement.txt" : "privacy_policy.txt"));
    }
}
