/*
 * Lists every stored time capsule in a ViewPager through MyCapsuleAdapter, or shows an empty-state
 * text when the CapsuleEntity table has none. The red title menu deletes the capsule on the
 * current page straight through the DAO and re-queries the table. onActivityResult handles a
 * delete that a detail screen returns. Leaving with back opens YardActivity.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.adapters.MyCapsuleAdapter;
import com.example.wx100_119.data.CapsuleEntity;
import com.example.wx100_119.greendaodb.CapsuleEntityDao;

import com.example.wx100_119.data.DataManager;

import java.util.List;

public class MyCapsuleActivity extends BaseActivity {

    public ViewPager capsulePager;                // 展示胶囊的ViewPage
    public CapsuleEntityDao capsuleDao;           // 胶囊的数据访问对象
    public MyCapsuleAdapter adapter;              // 展示胶囊的适配器
    public List<CapsuleEntity> capsules;          // 胶囊集合
    public TextView emptyText;                    // 空胶囊的文本内容
    public TextView deleteMenu;                   // 删除胶囊菜单

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_capsule;
    }

    @Override
    public void initData() {
        super.initData();
        capsuleDao = DataManager.getINSTANCE().getDaoSession().getCapsuleEntityDao();
        capsules = capsuleDao.queryBuilder().list();

        // With no capsules the adapter is never created, and onClick treats a null adapter as
        // nothing to delete.
        if (capsules.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
            capsulePager.setVisibility(View.GONE);
        } else {
            adapter = new MyCapsuleAdapter(this);
            adapter.setData(capsules);
            capsulePager.setAdapter(adapter);
        }
    }

    // 为界面中的各个控件设置监听器；
    @Override
    public void initListener() {
        super.initListener();
        deleteMenu.setOnClickListener(this);
    }

    // 初始化控件；
    @Override
    public void initView() {
        super.initView();
        capsulePager = findViewById(R.id.viewpager);
        emptyText = findViewById(R.id.not_capsule);

        TextView messageTitle = findViewById(R.id.message_title);
        messageTitle.setText("时间胶囊");
        deleteMenu = findViewById(R.id.title_menu2);
        deleteMenu.setVisibility(View.VISIBLE);
        deleteMenu.setTextColor(Color.RED);
        deleteMenu.setText("删除");
    }

    // 胶囊详情界面删除胶囊后的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 100/100 and the key "DELETE_LETTER_ID" match LetterContentActivity.confirm. An
        // id of 0 means none was sent.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) return;
            long id = data.getLongExtra("DELETE_LETTER_ID", 0);
            if (id == 0) return;
            // The toast is shown before the row is removed.
            Toast.makeText(context, "胶囊删除成功", Toast.LENGTH_SHORT).show();
            capsuleDao.deleteByKey(id);
            capsules.clear();
            // After each delete the list is replaced with a fresh query of the table.
            capsules = capsuleDao.queryBuilder().list();
            if (capsules.size() == 0) {
                emptyText.setVisibility(View.VISIBLE);
                capsulePager.setVisibility(View.GONE);
            } else {
                adapter.setData(capsules);
                adapter.notifyDataSetChanged();
            }
        }
    }

    // 点击事件的处理；
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_menu2:
                // 没有胶囊时不做处理
                if (adapter == null) {
                    break;
                }
                // The id is read while the page at the current position still shows that capsule,
                // and before removeItem changes the adapter.
                long id = adapter.getCapsuleId(capsulePager.getCurrentItem());
                adapter.removeItem(capsulePager.getCurrentItem());
                capsuleDao.deleteByKey(id);
                capsules.clear();
                capsules = capsuleDao.queryBuilder().list();
                // finish only schedules the close, so the adapter update and toast below still
                // run.
                if (capsules.size() == 0) {
                    finish();
                }
                adapter.setData(capsules);
                adapter.notifyDataSetChanged();
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    // 后退时打开院子界面；
    @Override
    public void onBackPressed() {
        // super finishes this screen, then YardActivity is started in its place.
        super.onBackPressed();
        startActivity(new Intent(context, YardActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

}
