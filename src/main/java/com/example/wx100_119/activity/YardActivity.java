/*
 * Builds five tab fragments and adds them once to the yard_content container under the tags tab0
 * to tab4. It switches tabs by showing one fragment and hiding the rest rather than replacing
 * them, so each tab keeps its view state. The buttons in tabIds and the fragments array match by
 * index, and the red-dot receiver stays registered from initView until onDestroy.
 */
package com.example.wx100_119.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.constant.Constant;
import com.example.wx100_119.fragments.IslandFragment;
import com.example.wx100_119.fragments.MessageFragment;
import com.example.wx100_119.fragments.MyFragment;
import com.example.wx100_119.fragments.VideoFragment;
import com.example.wx100_119.fragments.YardFragment;

/**
 * The main screen: five tabs, one fragment each. The message tab's red dot follows the
 * SHOW_MESSAGE_RED broadcast.
 */
public class YardActivity extends BaseActivity {

    /**
     * Index i here must match fragments[i] in initData, since showTab and onClick translate
     * between buttons and fragments by position.
     */
    public int[] tabIds = {R.id.tab_yard, R.id.tab_island, R.id.tab_video, R.id.tab_message, R.id.tab_my};
    public Fragment[] fragments;
    public View redDot;

    /**
     * A broadcast without an isShow extra hides the dot, because the default is false.
     */
    public BroadcastReceiver redDotReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            redDot.setVisibility(intent.getBooleanExtra("isShow", false) ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yard;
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
        redDot = findViewById(R.id.message_red_dot);
        // Registered before the fragments are added, so the message tab's first count is seen.
        registerReceiver(redDotReceiver, new IntentFilter(Constant.SHOW_MESSAGE_RED));
    }

    @Override
    protected void initData() {
        super.initData();
        // Fresh instances are made on every create; on a recreated activity the loop below swaps
        // in the restored fragments, and the fresh ones for those slots are never added.
        fragments = new Fragment[]{new YardFragment(), new IslandFragment(), new VideoFragment(), new MessageFragment(), new MyFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // A recreated activity gets its tabs back from the fragment manager; only missing ones are added.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.yard_content, fragments[i], "tab" + i);
            }
        }
        // commitNow applies the adds synchronously, so showTab can show and hide them right away.
        transaction.commitNow();
        // Starts on the first tab, also after recreation.
        showTab(0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabIds.length; i++) {
            // A click on a view whose id is not in tabIds matches nothing and leaves the current
            // tab unchanged.
            if (tabIds[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    /**
     * Shows fragments[index], hides the others, marks only the matching button as selected and
     * commits at once. An index outside the array's range hides every fragment and selects no
     * button.
     */
    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            findViewById(tabIds[i]).setSelected(i == index);
        }
        transaction.commitNow();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initView.
        unregisterReceiver(redDotReceiver);
        super.onDestroy();
    }
}
