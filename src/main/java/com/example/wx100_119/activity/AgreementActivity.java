package com.example.wx100_119.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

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
        boolean agreement = getIntent().getIntExtra("ONPEN_TYPE", 2) == 2;
        ((TextView) findViewById(R.id.message_title)).setText(agreement ? "用户协议" : "隐私政策");
        String file = agreement ? "user_agreement.txt" : "privacy_policy.txt";
        try (InputStream in = getAssets().open(file); Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            ((TextView) findViewById(R.id.agreement_content)).setText(scanner.next());
        } catch (IOException e) {
            throw new IllegalStateException(file + " missing from the assets", e);
        }
    }
}
