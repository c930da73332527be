/*
 * Checks that both title and content are filled, refuses a new tree hole once the MyTreeHoleEntity
 * table holds five rows, then inserts the row and closes with a result code. Both fields are
 * trimmed first, so input that is only whitespace counts as empty.
 */
package com.example.wx100_119.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.MyTreeHoleEntity;
import com.example.wx100_119.greendaodb.MyTreeHoleEntityDao;

/**
 * Creates one of the user's own tree holes; result 102 tells TreeHoleActivity to light it up.
 */
public class CreateTreeHoleActivity extends BaseActivity {

    public EditText titleEdit;
    public EditText contentEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_tree_hole;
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
        ((TextView) findViewById(R.id.message_title)).setText("创建树洞");
        titleEdit = findViewById(R.id.tree_hole_create_title);
        contentEdit = findViewById(R.id.tree_hole_create_content);
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.tree_hole_create_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String title = titleEdit.getText().toString().trim();
        String content = contentEdit.getText().toString().trim();
        if (hasEmpty(title, content)) {
            showTip("请填写标题和内容");
            return;
        }
        MyTreeHoleEntityDao dao = DataManager.getINSTANCE().getDaoSession().getMyTreeHoleEntityDao();
        // TreeHoleActivity has five indicator slots, one per own tree hole.
        if (dao.count() >= 5) {
            showTip("最多只能创建5个树洞");
            return;
        }
        // With 4 rows the count check passes and this insert makes the fifth; with 5 rows the
        // check above returns first and nothing is stored.
        dao.insert(new MyTreeHoleEntity(null, title, content));
        // Reached only after a successful insert, so the caller sees 102 only when a row was
        // added.
        setResult(102);
        finish();
    }
}
