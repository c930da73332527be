/*
 * Drives a mailbox home screen that lists stored yard dynamics from the greenDAO database, shows
 * an empty-state text when there are none, and opens the mailbox, letter box, tree hole and
 * capsule screens. initView binds the views and the DAO session, and initData then wires the
 * adapter, its delete callback and the DAO. Each onStart reloads the last write time, the capsule
 * list and the dynamics off the main thread. Background queries hand their results back through
 * handler message 100, the only place the list and empty views are switched. Writing a letter is
 * limited to once a day and goes through a confirm dialog before opening WriteActivity.
 */
package com.example.wx100_119.fragments;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.tanmi.R;
import com.example.wx100_119.activity.CapsuleActivity;
import com.example.wx100_119.activity.LetterBoxActivity;
import com.example.wx100_119.activity.MailboxActivity;
import com.example.wx100_119.activity.MyCapsuleActivity;
import com.example.wx100_119.activity.TreeHoleActivity;
import com.example.wx100_119.activity.WriteActivity;
import com.example.wx100_119.adapters.YardDynamicAdapter;
import com.example.wx100_119.base.BaseFragment;
import com.example.wx100_119.data.CapsuleEntity;
import com.example.wx100_119.greendaodb.DaoSession;
import com.example.wx100_119.greendaodb.YardDynamicDataDao;

import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.YardDynamicData;
import com.example.wx100_119.dialog.TipDialog;
import com.example.wx100_119.listener.IDialogBtnListener;
import com.example.wx100_119.listener.IDeleteListener;
import com.example.wx100_119.utils.DateUtil;
import com.example.wx100_119.utils.SPUtils;

import java.util.List;

public class YardFragment extends BaseFragment implements IDialogBtnListener {

    public RecyclerView recyclerView;
    public ImageView writeButton;
    public ImageView mailButton;
    public ImageView treeHoleButton;
    public ImageView capsuleButton;

    /**
     * Read from SPUtils under WRITE_MESSAGE_TIME in initData and again on each onStart.
     */
    public long lastWriteTime;//上一次写信的时间

    public YardDynamicAdapter dynamicAdapter;
    public YardDynamicDataDao dynamicDao;

    public TextView emptyView;

    /**
     * Replaced wholesale by each query; it is written from background threads and read by the
     * handler.
     */
    public List<YardDynamicData> dynamics;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment; background work posts 100 here so that view changes happen on that
     * thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                // An empty list shows the empty text and hides the list; otherwise the adapter
                // gets the fresh list.
                if (dynamics.size() == 0 || dynamics == null) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    dynamicAdapter.setItems(dynamics);
                    dynamicAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    public DaoSession daoSession;

    /**
     * Filled by loadCapsules; decides which capsule screen the capsule button opens.
     */
    public List<CapsuleEntity> capsules;

    /**
     * Depends on initView having already set recyclerView and daoSession, because both are used
     * here.
     */
    @Override
    public void initData(View view) {
        super.initData(view);
        dynamicAdapter = new YardDynamicAdapter(context);
        dynamicAdapter.setListener(new IDeleteListener() {
            @Override
            public void deleteLetter(long id) {
                // Deletes the row by key, re-reads every row on the calling thread, and posts 100
                // so the list or the empty view reflects the removal.
                dynamicDao.deleteByKey(id);
                dynamics = dynamicDao.queryBuilder().list();
                handler.sendEmptyMessage(100);
            }
        });
        recyclerView.setAdapter(dynamicAdapter);

        dynamicDao = daoSession.getYardDynamicDataDao();
        lastWriteTime = SPUtils.getLong(context, "WRITE_MESSAGE_TIME");
    }

    @Override
    public void onStart() {
        super.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Re-reading WRITE_MESSAGE_TIME here means a value stored while another screen was
                // in front is picked up on return.
                lastWriteTime = SPUtils.getLong(context, "WRITE_MESSAGE_TIME");
                // loadCapsules starts its own thread, so capsules may not yet be refreshed when
                // the dynamics are posted.
                loadCapsules();
                DataManager.getINSTANCE().getDaoSession();
                dynamics = dynamicDao.queryBuilder().list();
                handler.sendEmptyMessage(100);
            }
        }).start();
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.message_title)).setText("信箱");
        view.findViewById(R.id.img_back).setVisibility(View.GONE);
        daoSession = DataManager.getINSTANCE().getDaoSession();
        recyclerView = view.findViewById(R.id.yard_dynamic);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        emptyView = view.findViewById(R.id.empty_msg);

        writeButton = view.findViewById(R.id.img_write);
        writeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens if the stored time lies in the future. Otherwise DateUtil turns
                // both days into strings, which are compared as integers: a write day equal to or
                // later than today shows the toast, and only an earlier day opens the warning
                // dialog. Integer.parseInt throws if either string is not numeric.
                if (System.currentTimeMillis() > lastWriteTime) {
                    String currentDay = DateUtil.getToday();
                    String writeDay = DateUtil.formatDay(lastWriteTime);
                    if (Integer.parseInt(currentDay) <= Integer.parseInt(writeDay)) {
                        Toast.makeText(context, "您今天已经写过信了,请于明天重试", Toast.LENGTH_SHORT).show();
                    } else {
                        showWarningDialog();
                    }
                }
            }
        });

        view.findViewById(R.id.img_mailbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MailboxActivity.class);
                startActivity(intent);
            }
        });

        mailButton = view.findViewById(R.id.img_mail);
        mailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LetterBoxActivity.class);
                startActivity(intent);
            }
        });

        treeHoleButton = view.findViewById(R.id.img_tree_hole);
        treeHoleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TreeHoleActivity.class);
                startActivity(intent);
            }
        });

        capsuleButton = view.findViewById(R.id.img_capsule);
        capsuleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Capsules that are null (before the first load finishes) or empty open
                // CapsuleActivity; otherwise MyCapsuleActivity opens.
                if (capsules == null || capsules.size() == 0) {
                    intent.setClass(context, CapsuleActivity.class);
                } else {
                    intent.setClass(context, MyCapsuleActivity.class);
                }
                startActivity(intent);
            }
        });
    }

    //每次onStart都要重新加载一次
    public final void loadCapsules() {
        new Thread(() -> {
            capsules = daoSession.getCapsuleEntityDao().queryBuilder().list();
        }).start();
    }

    public final void showWarningDialog() {
        TipDialog dialog = new TipDialog(context, 0);
        dialog.setTitleText("温馨提示");
        dialog.setContentText("用心交流才会收到回应，给陌生的朋友写信，每天只有一次机会哦");
        // This fragment is the button listener, so confirm and cancel below receive the user's
        // choice.
        dialog.showDialog(this);
    }

    @Override
    public void confirm() {
        // Confirming opens WriteActivity with the title extra; the stored write time is not
        // updated here.
        Intent intent = new Intent(context, WriteActivity.class);
        intent.putExtra(WriteActivity.TITLE_EXTRA, "给TA写信");
        startActivity(intent);
    }

    @Override
    public void cancel() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yard;
    }
}
