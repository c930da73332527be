/*
 * Shows one island, received as a parcel, with its posted dynamic items listed below. initData
 * fills the header and calls loadDynamics, which queries the island's items on a background
 * thread. It then sends message 100 to the handler, where the list is given to the adapter. The
 * edit icon opens IssueDynamicActivity with the island id under request 101. A returned item is
 * inserted into the database and the list reloaded. Tapping the island row opens
 * IslandDetailsActivity with the same parcel.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.adapters.IslandDynamicItemAdapter;
import com.example.wx100_119.data.IslandDynamicItem;
import com.example.wx100_119.data.IslandEntity;
import com.example.wx100_119.greendaodb.DaoSession;
import com.example.wx100_119.view.FullyLinearLayoutManager;

import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.utils.DateUtil;
import com.example.wx100_119.utils.LogUtil;

import java.util.List;

/****
 * 岛的详情界面
 */
public class IslandItemDetails extends BaseActivity {

    public ImageView islandIconView;
    public TextView titleView;
    public TextView descView;
    public TextView personCountView;
    public TextView returnTimeView;
    public IslandEntity island;
    public RecyclerView dynamicListView;
    public RelativeLayout myIslandLayout;
    public IslandDynamicItemAdapter dynamicAdapter;
    public List<IslandDynamicItem> dynamicItems;
    public DaoSession daoSession;
    public ImageView menuIcon;
    @Override
    public int getLayoutId() {
        return R.layout.activity_island_item_details;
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
        daoSession = DataManager.getINSTANCE().getDaoSession();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        island = intent.getParcelableExtra("ISLAND_ITEM_DATA");
        if (island == null) {
            return;
        }
        // Type 0 keeps the layout's default icon; any other type shows the island's own icon
        // resource.
        if (island.getIslandType() != 0) {
           islandIconView.setBackgroundResource(island.getIconResId());
        }
        titleView.setText(island.getIslandTitle());
        descView.setText(island.getIslandDesc());
        personCountView.setText(island.getIslandPersonCount() + "");
        // getElapsedMinutes returns a numeric string, and integer division by 60 turns minutes
        // into whole hours. For example, "150" gives 2, shown as 2小时前.
        int rtime = Integer.parseInt(DateUtil.getElapsedMinutes(island.getReturnTime())) / 60;
        returnTimeView.setText( rtime + "小时前|岛主回来过");
        loadDynamics();
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, the main
     * thread. That lets this callback touch the adapter and views, which the worker thread in
     * loadDynamics must not do.
     */
    public  Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                dynamicAdapter.setItems(dynamicItems);
                for (IslandDynamicItem item : dynamicItems) {
                    LogUtil.log(item.toString());
                }
                dynamicAdapter.notifyDataSetChanged();
            }
        }
    };
    public final void  loadDynamics() {
        new Thread(()->{
            // The query runs off the UI thread. Its result is handed over through the shared
            // dynamicItems field, which handleMessage reads after message 100.
            dynamicItems = daoSession.getIslandDynamicItemDao()._queryIslandEntity_DynamicItemList(island.getId());
            handler.sendEmptyMessage(100);
        }).start();
    }

    @Override
    public void initListener() {
        super.initListener();
        menuIcon.setOnClickListener(this);
        myIslandLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();

         menuIcon = findViewById(R.id.title_menu);
        menuIcon.setImageResource(R.drawable.edit);
        menuIcon.setVisibility(View.VISIBLE);

         myIslandLayout = findViewById(R.id.my_island);
         islandIconView = findViewById(R.id.island_item_icon);
         titleView = findViewById(R.id.island_title);
         descView = findViewById(R.id.island_desc);
         personCountView =findViewById(R.id.island_person_count);
         returnTimeView = findViewById(R.id.return_time);
         dynamicListView = findViewById(R.id.island_dynamic_vessel);
         dynamicAdapter = new IslandDynamicItemAdapter(this);
         FullyLinearLayoutManager manager = new FullyLinearLayoutManager(context,RecyclerView.VERTICAL,false);
         dynamicListView.setLayoutManager(manager);
         dynamicListView.setAdapter(dynamicAdapter);

    }

     @Override
     public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
         super.onActivityResult(requestCode, resultCode, data);
         // Result code 1 is what IssueDynamicActivity sets on submit. Leaving it with back gives
         // RESULT_CANCELED, so nothing is inserted.
         if (requestCode == 101 && resultCode == 1 && data != null) {
              IslandDynamicItem item = data.getParcelableExtra("ISSUE_DYNAMIC_SUCCEED");
              daoSession.getIslandDynamicItemDao().insert(item);
              LogUtil.log("");
              loadDynamics();
         }
     }

     @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.my_island: {
                Intent intent = new Intent(context, IslandDetailsActivity.class);
                intent.putExtra("ISLAND_ITEM_DETAILS_DATA", island);
                startActivity(intent);
                break;
            }
            case R.id.title_menu: {
                Intent intent = new Intent(context, IssueDynamicActivity.class);
                // Only the id is passed on. The new item comes back in the result and is saved in
                // onActivityResult, not by IssueDynamicActivity.
                intent.putExtra("ISLAND_ITEM_DETAILS_ID", island.getId());
                startActivityForResult(intent, 101);
                break;
            }
        }

    }
}
