/*
 * Settings screen that shows the app version and rows for the user agreement, privacy policy,
 * feedback, complaints, logout and account cancellation. Logging out and a successful cancellation
 * both go to the login route through ARouter, store an empty LoginResponse, disconnect IM and
 * clear the local cache. Cancellation runs through CancellationPresenter, which reports back
 * through the CancellationViews callbacks this class implements. The presenter is created in
 * initView, before any click can use it.
 */
package com.example.wx100_119.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.base.BaseApplication;
import com.example.wx100_119.model.LoginResponse;
import com.example.wx100_119.mm_mvp.cancellation.CancellationPresenter;
import com.example.wx100_119.mm_mvp.cancellation.CancellationViews;
import com.example.wx100_119.constant.Constant;

import com.example.wx100_119.dialog.CancellationDialog;
import com.example.wx100_119.dialog.ComplaintDialog;
import common.base.core.im.ImManager;
import com.example.wx100_119.utils.CacheUtil;
import com.example.wx100_119.utils.ConfigHolder;

public class SettingsActivity extends BaseActivity implements CancellationViews {

    public TextView versionText;                    // 当前APP版本的文本内容；
    public TextView exitLoginText;                  // 退出当前账号的文本内容；
    public RelativeLayout userAgreementLayout;     // 用户协议的布局
    public RelativeLayout privacyLayout;           // 隐私布局
    public RelativeLayout feedbackLayout;          // 意见反馈布局
    /**
     * Kept in a field so the button listeners created before it can dismiss it.
     */
    public AlertDialog exitDialog;
    public CancellationPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initData() {
        super.initData();
        // The version string is taken from the application context, not from this activity.
        String version = Constant.getAppVersion(BaseApplication.getContext());
        versionText.setText(version);
    }

    // 为界面中的各个控件设置监听器；
    @Override
    public void initListener() {
        exitLoginText.setOnClickListener(this);
        userAgreementLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        findViewById(R.id.exit_logout).setOnClickListener(this);
        // The method reference sends this row's clicks to the same onClick as the others.
        findViewById(R.id.setting_complaints).setOnClickListener(this::onClick);
    }

    // 初始化控件；
    @Override
    public void initView() {
        super.initView();
        presenter = new CancellationPresenter(this);
        TextView messageTitle = findViewById(R.id.message_title);
        messageTitle.setText("设置");
        versionText = findViewById(R.id.my_version_name);
        findViewById(R.id.img_back).setVisibility(View.VISIBLE);
        exitLoginText = findViewById(R.id.exit_login);
        userAgreementLayout = findViewById(R.id.user_agreement);
        privacyLayout = findViewById(R.id.privacy_policy);
        feedbackLayout = findViewById(R.id.feedback);
    }

    @Override
    public void onCancellationFailed(String msg) {}

    // 注销成功
    @Override
    public void onCancellation() {
        // Runs the same steps as the logout button, then shows a success message.
        ARouter.getInstance().build("/module_login_register/login").navigation();
        // An empty LoginResponse replaces the stored login data.
        ConfigHolder.saveLoginResponse(new LoginResponse());
        // 断开IM
        ImManager.getInstance().disconnect();
        // 清除本地缓存
        CacheUtil.clear();
        showMessage("注销成功");
    }

    // 为控件设置点击事件；
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent;
        switch (view.getId()){
            case R.id.exit_login:
                // Builds the logout confirmation dialog with the app's dialog style.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
                builder.setTitle("退出登录");
                builder.setMessage("你确定退出登录?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//点确定按钮
                        // exitDialog is assigned below before show, so it is set by the time
                        // either button is pressed.
                        exitDialog.dismiss();
                        ARouter.getInstance().build("/module_login_register/login").navigation();
                        ConfigHolder.saveLoginResponse(new LoginResponse());
                        // 断开IM
                        ImManager.getInstance().disconnect();
                        // 清除本地缓存
                        CacheUtil.clear();
                    }
                });
                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//点取消按钮;
                        exitDialog.dismiss();
                    }
                });
                exitDialog = builder.create();
                exitDialog.show();
                break;
            case R.id.user_agreement:      //展示用户条约
                intent = new Intent(context, AgreementActivity.class);
                // AgreementActivity is told which page to open through "ONPEN_TYPE": 2 for the
                // agreement, 1 for the privacy policy.
                intent.putExtra("ONPEN_TYPE", 2);
                startActivity(intent);
                break;
            case R.id.privacy_policy:      //展示隐私协议
                intent = new Intent(context, AgreementActivity.class);
                intent.putExtra("ONPEN_TYPE", 1);
                startActivity(intent);
                break;
            case R.id.feedback:            //意见反馈板块
                intent = new Intent(context, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.exit_logout:
                // Confirming calls the presenter; the outcome arrives later in onCancellation or
                // onCancellationFailed.
                new CancellationDialog(this, new CancellationDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.cancellation();
                    }
                }).show();
                break;
            case R.id.setting_complaints:
                // The complaint title and text come from the config data.
                // Submitted text is not used here.
                new ComplaintDialog(context, ConfigHolder.getConfigData().getConfigVo().getComplaintTitle(), ConfigHolder.getConfigData().getConfigVo().getComplaintContent(), new ComplaintDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String str) {

                    }
                }).show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

}
