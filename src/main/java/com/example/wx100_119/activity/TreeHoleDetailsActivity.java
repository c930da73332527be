/*
 * Shows one tree-hole entry and lets the user delete it. The TREE_HOLE_TYPE extra, read in
 * initView, picks the mode. A value of 0 shows a TreeHoleEntity with its author, time and replies
 * and allows adding a reply. Any other value shows a MyTreeHoleEntity with those views hidden.
 * initView, initData and initListener must run in that order, because each later step uses the
 * type and views set earlier. Deleting removes the row by key and reports result 101 or 102 to the
 * caller before finishing.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.tanmi.R;
import com.example.wx100_119.adapters.TreeHoleReplyAdapter;
import com.example.wx100_119.data.MyTreeHoleEntity;
import com.example.wx100_119.data.TreeHoleEntity;
import com.example.wx100_119.data.TreeHoleReplyEntity;
import com.example.wx100_119.greendaodb.TreeHoleReplyEntityDao;
import com.example.wx100_119.view.FullyLinearLayoutManager;

import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.utils.DateUtil;

import java.util.List;

//树洞详情
public class TreeHoleDetailsActivity extends com.example.wx100_119.base.BaseActivity {
    /**
     * Set from TREE_HOLE_TYPE, with -1 when the extra is missing. Only 0 selects the reply mode;
     * every other value selects the own-entry mode.
     */
    public int type;
    public TextView titleView, contentView, replyCountView, timeView, userNameView, deleteButton, addReplyView;
    public TreeHoleEntity treeHole;
    /**
     * Assigned only when type is 0, so the reply queries that use it run only in that mode.
     */
    public TreeHoleReplyEntityDao replyEntityDao;
    public RecyclerView replyList;
    public TreeHoleReplyAdapter replyAdapter;
    public List<TreeHoleReplyEntity> replies;
    public Intent intent;
    public MyTreeHoleEntity myTreeHole;

    @Override
    public void initData() {
        super.initData();
        deleteButton.setText("删除");
        deleteButton.setTextColor(Color.RED);
        if (type == 0) {
            treeHole = intent.getParcelableExtra("TREE_HOLE_DATA");
            userNameView.setText(treeHole.getUserName());
            timeView.setText(DateUtil.formatTime(treeHole.getTime()));

            replyList.setLayoutManager(new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            replyAdapter = new TreeHoleReplyAdapter(this);
            replyList.setAdapter(replyAdapter);

            // Loads the replies linked to this entry's id, and the count line below shows
            // replies.size(). For three replies, the number shown is 3.
            replies = this.replyEntityDao._queryTreeHoleEntity_TreeHoleReplyEntityList(treeHole.getId());
            replyAdapter.setReplies(replies);
            replyAdapter.notifyDataSetChanged();
            replyCountView.setText("共 " + replies.size() + "条回复");

            titleView.setText(treeHole.getTitle());
            contentView.setText(treeHole.getContent());
        } else {
            myTreeHole = intent.getParcelableExtra("TREE_HOLE_DATA");
            titleView.setText(myTreeHole.getTitle());
            contentView.setText(myTreeHole.getContent());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the AddReplyActivity launch in onClick. Result 100 requeries the replies
        // by the entry's id and updates the count, so a newly added reply appears without
        // reopening the screen.
        if (requestCode == 100 && resultCode == 100) {
            replies.clear();
            replies = this.replyEntityDao._queryTreeHoleEntity_TreeHoleReplyEntityList(treeHole.getId());
            replyAdapter.setReplies(replies);
            replyCountView.setText("共 " + replies.size() + "条回复");
            replyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        deleteButton.setOnClickListener(this);

        // The add-reply view is only looked up in mode 0; in the other mode initView hides it, and
        // this field stays null.
        if (type == 0)
            addReplyView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_hole_details;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // title_menu2 is the delete button. The result code tells the caller which list to
            // reload: 101 after removing a TreeHoleEntity, 102 after removing a MyTreeHoleEntity.
            case R.id.title_menu2:
                if (type == 0) {
                    DataManager.getINSTANCE()
                            .getDaoSession()
                            .getTreeHoleEntityDao()
                            .deleteByKey(treeHole.getId());
                    setResult(101);
                } else {
                    DataManager.getINSTANCE()
                            .getDaoSession()
                            .getMyTreeHoleEntityDao()
                            .deleteByKey(myTreeHole.getId());
                    setResult(102);
                }
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case R.id.reply_details_add_reply:
                Intent intent = new Intent(context, AddReplyActivity.class);
                // The entry id lets AddReplyActivity attach the reply to this tree hole, and its
                // result returns under request 100.
                intent.putExtra("TREE_HOLE_DETAILS_ID", treeHole.getId());
                startActivityForResult(intent, 100);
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

    @Override
    public void initView() {
        super.initView();
        intent = getIntent();
        if (intent == null) finish();
        TextView titileTxt = findViewById(R.id.message_title);
        titileTxt.setText("树洞详情");

        deleteButton = findViewById(R.id.title_menu2);
        deleteButton.setVisibility(View.VISIBLE);
        titleView = findViewById(R.id.tree_hole_details_title);
        contentView = findViewById(R.id.tree_hole_details_content);

        // Read here, before initData and initListener, because both of them and the lookups below
        // branch on it.
        type = intent.getIntExtra("TREE_HOLE_TYPE", -1);
        if (type == 0) {
            replyEntityDao = DataManager.getINSTANCE().getDaoSession().getTreeHoleReplyEntityDao();
            userNameView = findViewById(R.id.tree_hole_details_userName);
            timeView = findViewById(R.id.tree_hole_details_time);
            replyCountView = findViewById(R.id.tree_hole_details_reply_count);
            replyList = findViewById(R.id.reply_details);
            addReplyView = findViewById(R.id.reply_details_add_reply);
        } else {
            // In own-entry mode these views are taken out of the layout instead of filled, and
            // their fields stay null.
            findViewById(R.id.tree_hole_details_userName).setVisibility(View.GONE);
            findViewById(R.id.tree_hole_details_time).setVisibility(View.GONE);
            findViewById(R.id.tree_hole_details_reply_count).setVisibility(View.GONE);
            findViewById(R.id.reply_details_add_reply).setVisibility(View.GONE);
        }
    }
}
