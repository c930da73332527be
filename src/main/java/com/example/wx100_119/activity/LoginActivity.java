/*
 * Login screen for a single local user. Tapping login while the agreement box is unchecked opens
 * SplashDlg, whose agree callback only ticks the box, so a second tap is needed. With the box
 * ticked, login stores or reuses the user row, records the user id in BaseApplication and in
 * preferences, and opens YardActivity. Two links open AgreementActivity with ONPEN_TYPE 2 or 1.
 * The Route annotation registers the screen under an ARouter path.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.RequestListener;
import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.base.BaseApplication;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.UserEntity;
import com.example.wx100_119.dialog.SplashDlg;
import com.example.wx100_119.greendaodb.UserEntityDao;
import com.example.wx100_119.utils.SPUtils;

@Route(path = "/module_login_register/login")
public class LoginActivity extends BaseActivity {

    private UserEntityDao userEntityDao;
    private CheckBox checkBox;

    public RequestListener requestListener;
    public int checkUrlTimes = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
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
    }


    @Override
    protected void initView() {
        super.initView();


        //获取user的数据库管理类
        userEntityDao = DataManager.getINSTANCE().getDaoSession().getUserEntityDao();

        checkBox = findViewById(R.id.checkbox);
        findViewById(R.id.text_login).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkBox.isChecked()) {
                            showLoginDialog();
                        } else {
                            login();
                        }
                    }
                });

        // One Intent serves both links; each click puts ONPEN_TYPE again before starting, so the
        // value set by that click is the one sent.
        final Intent intent = new Intent(context, AgreementActivity.class);

        findViewById(R.id.text_xieyi).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent.putExtra("ONPEN_TYPE", 2);
                        startActivity(intent);
                    }
                });
        findViewById(R.id.text_yinsi).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent.putExtra("ONPEN_TYPE", 1);
                        startActivity(intent);
                    }
                });
    }

    /**
     * A single local user with fixed id 100000. The stored row is reused if present, else a
     * default profile is built. The id returned by insertOrReplace becomes the current user id in
     * memory and in preferences.
     */
    private void login() {
        long defaultUserId = 100000;

        // unique returns null when no row has this id, as on the first login.
        UserEntity userEntity = userEntityDao.queryBuilder().where(UserEntityDao.Properties.Id.eq(defaultUserId)).unique();

        if (userEntity == null) {
            userEntity = new UserEntity(defaultUserId, 1, R.drawable.island_icon_1, null, "陌生的过客", "快完善你的个人信息吧");
        }

        // insertOrReplace overwrites an existing row with the same id, so repeat logins keep one
        // row; its return value is that row's id, 100000 here.
        BaseApplication.userId = userEntityDao.insertOrReplace(userEntity);
        BaseApplication.userName = userEntity.getUserName();
        SPUtils.putLong(context, "USER_ID", BaseApplication.userId);

        startActivity(new Intent(this, YardActivity.class));
        // Finishing removes the login screen, so Back from YardActivity does not return here.
        finish();
    }


    private void showLoginDialog() {
        SplashDlg dlg = new SplashDlg(this, new SplashDlg.OnClickListener() {
            @Override
            public void agree() {
                checkBox.setChecked(true);
            }

            @Override
            public void cancel() {
            }
        });
        dlg.builder().show();
    }




}
