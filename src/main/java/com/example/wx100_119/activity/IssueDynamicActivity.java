/*
 * Shows a form for writing a post on an island. It reads the island id from the launching intent
 * and calls finish when the id is missing, which gives the default -1. On submit it checks that
 * the title and content are not blank and builds an unsaved IslandDynamicItem for that island,
 * stamped with the current time. It returns the item to the caller with result code 1 under
 * "ISSUE_DYNAMIC_SUCCEED", and the caller does the database insert.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.data.IslandDynamicItem;

public class IssueDynamicActivity extends BaseActivity {

    public EditText titleEdit,contentEdit;
    public TextView issueButton;
    public Intent intent;
    public long islandId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_dynamic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initData() {
        super.initData();
        intent = getIntent();
        if (intent == null) {
            return;
        }
        islandId = intent.getLongExtra("ISLAND_ITEM_DETAILS_ID", -1);
        if (islandId < 0) {
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        issueButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        TextView messageTitle =  findViewById(R.id.message_title);
        messageTitle.setText("");
        titleEdit = findViewById(R.id.issue_dynamic_title);
        contentEdit = findViewById(R.id.issue_dynamic_content);
        issueButton = findViewById(R.id.dynamic_issue);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dynamic_issue: {
                submitDynamic();
                break;
            }
        }

    }

    public final void submitDynamic() {
        String title = titleEdit.getText().toString().trim();
        String content = contentEdit.getText().toString().trim();
        // Both fields were trimmed above, so input made only of spaces counts as empty here.
        if (hasEmpty(title,content)) {
            showTip("");
            return;
        }
        showTip("");
        // The null first argument leaves the key unset, so the caller's insert can assign it.
        IslandDynamicItem item = new IslandDynamicItem(null, islandId, title, content,
                System.currentTimeMillis(), 0,0);
        intent.putExtra("ISSUE_DYNAMIC_SUCCEED", item);
        // The launching intent is reused as the result, so it still carries ISLAND_ITEM_DETAILS_ID
        // alongside the new item.
        setResult(1, intent);
        finish();
    }
}
