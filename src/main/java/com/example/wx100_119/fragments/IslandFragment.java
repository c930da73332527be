/*
 * Shows the stored island rows in a vertical list and offers a button that opens
 * CreateIslandActivity. initView finds the views. initData then opens the DAO, attaches the
 * adapter and runs loadIsland, and onStart runs loadIsland again each time the fragment starts.
 * loadIsland queries on a new thread, stores the reversed list in islandData and posts
 * ISLAND_DATA, and the handler hands that list to the adapter. The add button is hidden once
 * exactly four rows load or the CREATE_ISLAND preference reads true, and nothing here makes it
 * visible again.
 */
package com.example.wx100_119.fragments;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.tanmi.R;
import com.example.wx100_119.activity.CreateIslandActivity;
import com.example.wx100_119.adapters.IslandAdapter;
import com.example.wx100_119.base.BaseFragment;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.IslandEntity;
import com.example.wx100_119.greendaodb.DaoSession;
import com.example.wx100_119.greendaodb.IslandEntityDao;
import com.example.wx100_119.utils.SPUtils;
import com.example.wx100_119.view.FullyLinearLayoutManager;
import com.example.wx100_119.view.IslandRelativeLayout;

import java.util.Collections;
import java.util.List;

public class IslandFragment extends BaseFragment {

    /**
     * Message code the handler checks; messages with any other what value are ignored.
     */
    private static final int ISLAND_DATA = 101;

    private RecyclerView island_rv;
    private IslandRelativeLayout myIslandItem;
    private View addIsland;

    public static final String CREATE_ISLAND = "CREATE_ISLAND";
    public static final int CREATE_ISLAND_REQUEST_CODE = 110;

    private IslandAdapter mIslandAdapter;

    private DaoSession daoSession;
    private IslandEntityDao islandEntityDao;
    /**
     * Written by the load thread and read by the handler once its message arrives; null until the
     * first load finishes.
     */
    private List<IslandEntity> islandData;

    /**
     * Built without a looper argument, so handleMessage runs on the looper of the thread that
     * creates the fragment, which is what lets it change views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ISLAND_DATA) {
                mIslandAdapter.setData(islandData);
                //已有四个岛屿时隐藏添加按钮
                if (islandData.size() == 4) {
                    addIsland.setVisibility(View.GONE);
                }
                // setData alone does not redraw, so this call makes the list rebind to the new
                // rows.
                mIslandAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_island;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        rootView.findViewById(R.id.img_back).setVisibility(View.INVISIBLE);
        TextView tvtitle = rootView.findViewById(R.id.message_title);
        tvtitle.setText("陌生岛屿");
        island_rv = rootView.findViewById(R.id.island);
        island_rv.setLayoutManager(new FullyLinearLayoutManager(context,
                RecyclerView.VERTICAL, false));

        addIsland = rootView.findViewById(R.id.add_island);
    }

    @Override
    protected void initData(View rootView) {
        // initData needs initView to have run first, since it attaches the adapter to island_rv;
        // every later load reuses this DAO.
        daoSession = DataManager.getINSTANCE().getDaoSession();
        islandEntityDao = daoSession.getIslandEntityDao();
        mIslandAdapter = new IslandAdapter(getActivity());
        island_rv.setAdapter(mIslandAdapter);
        loadIsland();
    }

    @Override
    public void onStart() {
        super.onStart();
        //岛屿列表手动刷新
        loadIsland();

        // Hides the button when the stored CREATE_ISLAND flag is true, whatever the island count.
        if (SPUtils.getBoolean(context, CREATE_ISLAND)) {
            addIsland.setVisibility(View.GONE);
        }
    }

    private void loadIsland() {
        // Each call starts its own thread and nothing cancels one, so calls can overlap and
        // whichever finishes last sets islandData.
        new Thread(() -> {
            List<IslandEntity> islands = islandEntityDao.queryBuilder().list();
            // Reverses the order the query returned, so the row it returned last is shown first.
            // The list is only shared once reversed, as two loads may run at once.
            Collections.reverse(islands);
            islandData = islands;
            // The message carries no data; the handler reads the list from islandData.
            handler.sendEmptyMessage(ISLAND_DATA);
        }).start();
    }

    @Override
    protected void initListener(View rootView) {
        super.initListener(rootView);
        addIsland.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_island) {
            Intent intent = new Intent(context, CreateIslandActivity.class);
            startActivityForResult(intent, CREATE_ISLAND_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the finished activity set its result code to
        // CREATE_ISLAND_REQUEST_CODE (110); a back press returns RESULT_CANCELED and skips this,
        // though onStart reloads anyway.
        if (resultCode == CREATE_ISLAND_REQUEST_CODE) {
            loadIsland();
        }
    }
}
