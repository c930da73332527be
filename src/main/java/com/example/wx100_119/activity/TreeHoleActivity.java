/*
 * Shows the tree-hole screen: a ViewPager of cards built from every stored TreeHoleEntity, and a
 * row of indicators where one is lit for each stored MyTreeHoleEntity. Both lists are read from
 * the greenDAO session on short-lived worker threads. Those threads then post message 100 (cards)
 * or 99 (indicators) to the handler, so views change only in handleMessage. Results from the
 * create and details screens come back through onActivityResult, which reloads one list or the
 * other depending on the request and result codes.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.activity.viewPaveAinm.ShadowTransformer;
import com.example.wx100_119.adapters.TreeHoleCardPagerAdapter;
import com.example.wx100_119.data.MyTreeHoleEntity;
import com.example.wx100_119.data.TreeHoleEntity;
import com.example.wx100_119.greendaodb.DaoSession;
import com.example.wx100_119.greendaodb.TreeHoleEntityDao;

import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.utils.LogUtil;

import java.util.List;

public class TreeHoleActivity extends BaseActivity {
    public Button createButton;
    public ViewPager viewPager;
    public LinearLayout indicatorTextLayout, indicatorLayout;
    /**
     * Replaced on the worker thread in loadTreeHoles and read by the handler on message 100.
     */
    public List<TreeHoleEntity> treeHoles;
    /**
     * Written on the worker thread in refreshMyTreeHoles and read on message 99 and by the
     * indicator click listeners, which fetch their entry by index at click time.
     */
    public List<MyTreeHoleEntity> myTreeHoles;
    public TreeHoleCardPagerAdapter cardAdapter;
    public ShadowTransformer pageTransformer;
    public TreeHoleEntityDao treeHoleEntityDao;

    public DaoSession daoSession;

    @Override
    public void initData() {
        super.initData();
        daoSession = DataManager.getINSTANCE().getDaoSession();
        treeHoleEntityDao = daoSession.getTreeHoleEntityDao();
        cardAdapter = new TreeHoleCardPagerAdapter(this);
        pageTransformer = new ShadowTransformer<>(viewPager, cardAdapter);
        viewPager.setAdapter(cardAdapter);
        viewPager.setPageTransformer(false, pageTransformer);
        // Keeps three pages on each side of the current card attached, so neighbouring cards stay
        // built while swiping.
        viewPager.setOffscreenPageLimit(3);

        loadTreeHoles();

        refreshMyTreeHoles();
    }

    @Override
    public void initListener() {
        super.initListener();
        createButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        TextView titleTxt = findViewById(R.id.message_title);
        titleTxt.setText("树洞");

        createButton = findViewById(R.id.tree_hole_create_btn);
        viewPager = findViewById(R.id.tree_hole_msg);
        indicatorTextLayout = findViewById(R.id.tree_hole_indicate_text);
        indicatorLayout = findViewById(R.id.tree_hole_indicate_ll);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_treehole;
    }


    /**
     * Request 101 is the code onClick uses to open CreateTreeHoleActivity, and request 102 is the
     * code the indicator clicks use to open TreeHoleDetailsActivity. The pair 101/101 reloads the
     * cards, 102/102 refreshes the indicators, and 101/102 shows a toast and refreshes the
     * indicators. Any other pair is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101 && requestCode == 101) {
            LogUtil.log("删除成功，重新加载数据");
            loadTreeHoles();
        }

        if (resultCode == 102 && requestCode == 102) {
            LogUtil.log("删除自己的树洞成功");
            refreshMyTreeHoles();
        }

        if (requestCode == 101 && resultCode == 102) {
            Toast.makeText(context, "创建成功", Toast.LENGTH_SHORT).show();
            refreshMyTreeHoles();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tree_hole_create_btn:
                Intent intent = new Intent(context, CreateTreeHoleActivity.class);
                startActivityForResult(intent, 101);
                break;
        }
    }

    /**
     * initView must come first, because initData uses viewPager and indicatorLayout found there
     * and initListener needs createButton.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    /**
     * Resets every indicator before the reload, so entries deleted since the last refresh no
     * longer show as selected or clickable. The loop is bounded by indicatorLayout's child count
     * but also indexes indicatorTextLayout, so the label layout needs at least as many children.
     */
    public final void refreshMyTreeHoles() {
        for (int index = 0; index < indicatorLayout.getChildCount(); index++) {
            indicatorTextLayout.getChildAt(index).setVisibility(View.INVISIBLE);
            indicatorLayout.getChildAt(index).setOnClickListener(null);
            indicatorLayout.getChildAt(index).setClickable(false);
            indicatorLayout.getChildAt(index).setBackgroundResource(R.drawable.tree_hole_indicator_n);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                myTreeHoles = daoSession.getMyTreeHoleEntityDao().queryBuilder().list();
                handler.sendEmptyMessage(99);
            }
        }).start();
    }

    public final void loadTreeHoles() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The old list is emptied and then replaced by a fresh query result. Message 100
                // is sent only when the query returns a non-null list.
                if (treeHoles != null)
                    treeHoles.clear();

                treeHoles = treeHoleEntityDao.queryBuilder().list();
                if (treeHoles != null) {
                    handler.sendEmptyMessage(100);
                }
            }
        }).start();
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 99:
                    // With no own entries, only the first indicator is reset again and the method
                    // returns.
                    if ((myTreeHoles == null || myTreeHoles.size() <= 0) && indicatorLayout.getChildCount() > 0) {
                        indicatorTextLayout.getChildAt(0).setVisibility(View.INVISIBLE);
                        indicatorLayout.getChildAt(0).setOnClickListener(null);
                        indicatorLayout.getChildAt(0).setClickable(false);
                        indicatorLayout.getChildAt(0).setBackgroundResource(R.drawable.tree_hole_indicator_n);
                        return;
                    }


                    // Marks one indicator per own entry, in list order. With two entries,
                    // indicators 0 and 1 get the selected background and show their labels, and
                    // tapping indicator 1 opens myTreeHoles.get(1). Both layouts need at least as
                    // many children as there are entries.
                    for (int index = 0; index < myTreeHoles.size(); index++) {
                        indicatorTextLayout.getChildAt(index).setVisibility(View.VISIBLE);
                        indicatorLayout.getChildAt(index).setBackgroundResource(R.drawable.tree_hole_indicator_s);
                        final int finalIndex = index;
                        indicatorLayout.getChildAt(index).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, TreeHoleDetailsActivity.class);
                                // TREE_HOLE_TYPE 1 makes the details screen read the extra as a
                                // MyTreeHoleEntity and hide its reply views.
                                intent.putExtra("TREE_HOLE_DATA", myTreeHoles.get(finalIndex));
                                intent.putExtra("TREE_HOLE_TYPE", 1);
                                startActivityForResult(intent, 102);
                            }
                        });
                    }
                    break;
                case 100:
                    // Cards are rebuilt from scratch so removed rows disappear, and
                    // notifyDataSetChanged makes the pager redraw them.
                    cardAdapter.clearCards();
                    for (TreeHoleEntity treeHoleEntity : treeHoles
                    ) {
                        cardAdapter.addEntity(treeHoleEntity);
                    }
                    cardAdapter.notifyDataSetChanged();
                    break;

            }
        }
    };

}
