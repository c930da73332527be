/*
 * Profile tab that shows the signed-in user's nickname, signature, avatar and VIP status from
 * ConfigHolder, and opens settings or the VIP page on tap. initView looks up the views and hides
 * the VIP row when the user data offers no VIP entrance. updateUserInfo writes to those views, so
 * it must run only after initView. updateUserInfo runs from initData and again on every onStart,
 * and onResume also resets the VIP label, so changes made on other screens show when the tab
 * returns.
 */
package com.example.wx100_119.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chat.tanmi.R;
import com.example.wx100_119.model.vo.UserVo;
import com.example.wx100_119.activity.SettingsActivity;
import com.example.wx100_119.base.BaseFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.wx100_119.utils.ConfigHolder;
import com.example.wx100_119.utils.LogUtil;
import com.example.wx100_119.utils.DateUtil;
import com.example.wx100_119.data.UserEntity;

import java.io.File;

public class MyFragment extends BaseFragment {
    public MyFragment() {
        new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1){
                    if (userEntity == null){
                        LogUtil.error("userEntity is empty");
                        return;
                    }
                    nameView.setText(userEntity.getUserName());
                    descView.setText(userEntity.getUserDesc());
                    if ( userEntity.getIconType() == 0) { //本地图片
                        avatarView.setImageURI(Uri.fromFile(new File(userEntity.getIconPath())));
                    } else {
                        avatarView.setImageResource(userEntity.getIconResId());
                    }
                }
            }
        };
    }


    public TextView nameView;
    public TextView descView;
    public ImageView avatarView;
    public UserEntity userEntity;
    public TextView vipView;
    public View vipLayout;
    public UserVo userVo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Settings opens through an explicit Intent, and the VIP label opens the /vip/vip path
        // through ARouter. Other ids do nothing beyond the base handler.
        switch (v.getId()) {
            case R.id.setting:
                startActivity(new Intent(context, SettingsActivity.class));
                break;
            case R.id.vip_tv:
                ARouter.getInstance().build("/vip/vip").navigation(context);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A vip value of 0 shows the not-opened text. Any other value shows the VIP end time,
        // formatted as year-month-day, followed by the expiry suffix.
        vipView.setText(ConfigHolder.getUserData().getUserVo().getVip() == 0 ? "未开通" :
            DateUtil.formatDate(ConfigHolder.getUserData().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
    }

    @Override
    public void onStart() {
        super.onStart();
        updateUserInfo();
    }

    /**
     * 数据初始化接口
     *
     * @param rootView
     */
    @Override
    public void initData(View rootView) {
        super.initData(rootView);
        updateUserInfo();
    }

    /**
     * 注册监听接口
     *
     * @param rootView
     */
    @Override
    public void initListener(View rootView) {
        super.initListener(rootView);
        // Only the VIP label is wired here; initView sets the settings click.
        vipView.setOnClickListener(this);
    }

    /**
     * 初始化view
     *
     * @param rootView
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Reuses the shared title bar: sets its heading and hides its back button.
        TextView view = rootView.findViewById(R.id.message_title);
        view.setText("我的");
        rootView.findViewById(R.id.img_back).setVisibility(View.GONE);
        nameView = rootView.findViewById(R.id.user_name);
        descView = rootView.findViewById(R.id.user_desc);
        avatarView = rootView.findViewById(R.id.user_icon);
        vipView = rootView.findViewById(R.id.vip_tv);
        vipLayout = rootView.findViewById(R.id.rl_vip);
        rootView.findViewById(R.id.setting).setOnClickListener(this);
        if (!ConfigHolder.getUserData().getSwitchVo().isHasVipEntrance()) {
            //没有会员入口时隐藏
            vipLayout.setVisibility(View.GONE);
        }
    }


    public final void updateUserInfo() {
        userVo = ConfigHolder.getUserData().getUserVo();
        nameView.setText(userVo.getNick());
        // Makes the signature view visible only when the signature is non-empty and never hides it
        // here. The text is set in every case, including null or empty.
        if (null != userVo.getSing() && !TextUtils.isEmpty(userVo.getSing()))
            descView.setVisibility(View.VISIBLE);
        descView.setText(userVo.getSing());
        // Glide loads the face URL into the avatar and ties the request to this fragment's
        // lifecycle.
        Glide.with(this).load(userVo.getFace()).into(avatarView);
        // Same VIP text rule as in onResume.
        vipView.setText(ConfigHolder.getUserData().getUserVo().getVip() == 0 ? "未开通" :
            DateUtil.formatDate(ConfigHolder.getUserData().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");

    }
}
