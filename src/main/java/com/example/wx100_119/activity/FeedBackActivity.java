/*
 * Shows a feedback form. It checks that the content and contact fields are not blank and then
 * passes their text to FeedbackPresenter. The presenter, created in onCreate with this activity as
 * its view, reports back through the FeedbackView callbacks. onMessage shows a message, and
 * onFeedBakc closes the screen and shows a thank-you message.
 */
package com.example.wx100_119.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.mm_mvp.feedback.FeedbackPresenter;
import com.example.wx100_119.mm_mvp.feedback.FeedbackView;

public class FeedBackActivity extends BaseActivity implements FeedbackView {
    public EditText contentEdit;
    public EditText contactEdit;
    public FeedbackPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FeedbackPresenter(this);

        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        TextView tView = findViewById(R.id.message_title);
        tView.setText("");

         contentEdit = findViewById(R.id.edt_content);
         contactEdit = findViewById(R.id.edt_contact);

       findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_commit: {
                /**
                 * 非空判断
                 * **/
                if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                    showTip("");
                    return;
                }
                if (TextUtils.isEmpty(contactEdit.getText().toString().trim())) {
                    showTip("请填写联系方式");
                    return;
                }
                presenter.feedBack(contentEdit.getText().toString(),contactEdit.getText().toString());
                break;
            }
        }
    }

    @Override
    public void onMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void onFeedBakc() {
        finish();
        showMessage("反馈成功，我们将跟进处理");
    }
}
