/*
 * Collects one reply and saves it. The text is trimmed and checked for blankness, then stored as a
 * TreeHoleReplyEntity through DataManager's DAO session, and the screen closes with a result code.
 * The tree hole id is read once in initData and used only when the reply is saved.
 */
package com.example.wx100_119.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.TreeHoleReplyEntity;
import com.example.wx100_119.utils.ConfigHolder;

/**
 * Replies to the tree hole TREE_HOLE_DETAILS_ID in the user's name; result 100 reloads the replies.
 */
public class AddReplyActivity extends BaseActivity {

    public EditText contentEdit;
    public long treeHoleId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_reply;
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
        ((TextView) findViewById(R.id.message_title)).setText("回复");
        contentEdit = findViewById(R.id.add_reply_content);
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once here, and onClick uses this value when it saves the reply; a missing extra
        // gives 0.
        treeHoleId = getIntent().getLongExtra("TREE_HOLE_DETAILS_ID", 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.add_reply_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String content = contentEdit.getText().toString().trim();
        if (hasEmpty(content)) {
            showTip("回复内容不能为空");
            return;
        }
        // The author is the nick of ConfigHolder's current user and the time is the current time
        // in milliseconds; the row is written before the result is set.
        DataManager.getINSTANCE().getDaoSession().getTreeHoleReplyEntityDao().insert(new TreeHoleReplyEntity(null,
                ConfigHolder.getInstance().getUserVo().getNick(), treeHoleId, content, System.currentTimeMillis()));
        // Set before finish so the calling screen receives 100 when this one closes.
        setResult(100);
        finish();
    }
}
