/*
 * Reads the chosen day from the DatePicker and hands it to WriteActivity with a fixed title and
 * letter type 2. It then finishes, so going back from the letter skips the picker.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;

import java.util.Locale;

/**
 * Picks the day a time capsule opens, then writes the capsule in WriteActivity.
 */
public class CapsuleActivity extends BaseActivity {

    public DatePicker datePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capsule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.message_title)).setText("时间胶囊");
        datePicker = findViewById(R.id.capsule_date);
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.capsule_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // DatePicker months count from 0, hence the +1 in the date extra: a day in March gives
        // getMonth() 2, written as month 03, and single-digit days are zero-padded to two digits.
        Intent intent = new Intent(context, WriteActivity.class);
        intent.putExtra(WriteActivity.TITLE_EXTRA, "写给未来的信");
        intent.putExtra(WriteActivity.LETTER_TYPE_EXTRA, 2);
        // The format DateUtil.parseTime reads.
        intent.putExtra("CAPSULE_DATE", String.format(Locale.CHINA, "%04d-%02d-%02d",
                datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
        startActivity(intent);
        finish();
    }
}
