/*
 * Lets the user write a letter, a reply or a time-capsule message, and saves it or passes it on
 * when the commit image is tapped. initData reads the extras that set letterType, type and mailId,
 * and the commit listener branches on letterType. A value of 1 stores a reply and a yard dynamic
 * through createDynamic. A value of 2 builds a CapsuleEntity and hands it to EnveloperActivity.
 * Any other value stores a LetterEntity and opens EnveloperActivity. onTouchEvent hides the soft
 * keyboard when a touch lands outside the focused EditText.
 */
package com.example.wx100_119.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.tanmi.R;
import com.example.wx100_119.data.CapsuleEntity;
import com.example.wx100_119.greendaodb.DaoSession;

import com.example.wx100_119.utils.ConfigHolder;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.LetterEntity;
import com.example.wx100_119.data.ReplyEntity;
import com.example.wx100_119.data.YardDynamicData;
import com.example.wx100_119.utils.DateUtil;
import com.example.wx100_119.utils.SPUtils;

/**
 * 写信
 */
public class WriteActivity extends AppCompatActivity {
    public Context context;
    public TextView contentView;
    public EditText titleEditText;
    public TextView userNameView;
    public TextView timeView;
    public ImageView commitButton;
    public TextView titleView;
    public TextView tipView;

    public String dateString;
    /**
     * Comes from the MailboxActivity.dynamicTypeKey extra and defaults to 0. createDynamic maps 1
     * to 4 to a message; any other value gets an empty message, which is still stored.
     */
    public int type;
    public Intent envelopeIntent = new Intent();
    public long mailId;
    /**
     * Static, so every instance shares it and it keeps the last value set. initData overwrites it
     * only when the activity has an intent.
     */
    public static int letterType;
    public static String TITLE_EXTRA = "TITLE";
    public static String LETTER_TYPE_EXTRA = "LETTER_TYPE";
    /**
     * Stays 0 unless capsule mode receives a non-empty CAPSULE_DATE extra, which
     * DateUtil.parseTime converts into the stored value.
     */
    public long capsuleDate;

    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            userNameView.setText(ConfigHolder.getInstance().getUserVo().getNick());
            type = intent.getIntExtra(MailboxActivity.dynamicTypeKey, 0);
            String title = intent.getStringExtra(TITLE_EXTRA);
            titleView.setText(title);
            letterType = intent.getIntExtra(LETTER_TYPE_EXTRA, 0);
            mailId = intent.getLongExtra("MAIL_ID", 0);
            System.out.println(letterType);
            // With letterType 0 the switch matches no case, so a nonzero mailId alone changes
            // nothing here. Mode 1 only shows the tip view, and mode 2 only parses the date.
            if (mailId != 0 || letterType != 0) {
                switch (letterType) {
                    case 1://回复
                        tipView.setVisibility(View.VISIBLE);
                        break;
                    case 2://写胶囊
                        String date = intent.getStringExtra("CAPSULE_DATE");
                        if (date != null && !TextUtils.isEmpty(date)) {
                            capsuleDate = DateUtil.parseTime(date);
                        }
                        break;
                }
            }
        }

        dateString = DateUtil.currentTime();
        timeView.setText("" + dateString);
    }

    public final void initListener() {
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentView.getText().toString().trim();
                String title = titleEditText.getText().toString().trim();
                // Only the trimmed content is required; an empty title is saved as it is. Content
                // made only of spaces trims to empty, so the toast shows and nothing is stored.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                switch (letterType) {
                    default://写信
                        // Inserts the letter with a null id, records the current time in
                        // preferences under WRITE_MESSAGE_TIME, then opens the envelope screen and
                        // closes this one.
                        LetterEntity letterEntity = new LetterEntity(null, content, System.currentTimeMillis(), ConfigHolder.getInstance().getUserVo().getNick(), title);
                        DataManager.getINSTANCE().getDaoSession().getLetterEntityDao().insert(letterEntity);
                        envelopeIntent.setClass(context, EnveloperActivity.class);
                        SPUtils.putLong(context, "WRITE_MESSAGE_TIME", System.currentTimeMillis());
                        startActivity(envelopeIntent);
                        finish();
                        break;
                    case 1://回复
                        createDynamic();
                        finish();
                        Toast.makeText(context, "回复成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2://创建胶囊
                        envelopeIntent.putExtra(LETTER_TYPE_EXTRA, 2);
                        Toast.makeText(context, "创建胶囊", Toast.LENGTH_SHORT).show();
                        // The capsule is not inserted here. It travels to EnveloperActivity in the
                        // CREATE_CAPSULE_SUCCEED extra, together with LETTER_TYPE 2.
                        CapsuleEntity capsule = new CapsuleEntity(null, title, content, ConfigHolder.getInstance().getUserVo().getNick(), capsuleDate);
                        envelopeIntent.setClass(context, EnveloperActivity.class);
                        envelopeIntent.putExtra("CREATE_CAPSULE_SUCCEED", capsule);
                        startActivity(envelopeIntent);
                        finish();
                        break;
                }
            }
        });
    }

    public void initView() {
        contentView = findViewById(R.id.write_message_content);
        userNameView = findViewById(R.id.write_message_userName);
        timeView = findViewById(R.id.write_message_time);
        commitButton = findViewById(R.id.write_message_commit);
        titleView = findViewById(R.id.message_title);
        titleEditText = findViewById(R.id.mail_title);
        tipView = findViewById(R.id.write_message_tip);
    }

    public final void createDynamic() {
        String dynamicData = "";
        switch (type) {
            case 1:
                dynamicData = "你的邮筒收到一条新动态";
                break;
            case 2:
                dynamicData = "你的信箱收到一条新动态";
                break;
            case 3:
                dynamicData = "你的树洞收到一条新动态";
                break;
            case 4:
                dynamicData = "你的时间胶囊里新增了一条动态";
                break;
        }

        // One timestamp is shared by both records, so the reply and its dynamic carry the same
        // time. The reply is tied to mailId, which is 0 when the MAIL_ID extra was absent.
        long createTime = System.currentTimeMillis();
        ReplyEntity reply = new ReplyEntity(null, mailId, dynamicData, createTime, ConfigHolder.getInstance().getUserVo().getNick());
        DaoSession daoSession = DataManager.getINSTANCE().getDaoSession();
        daoSession.getReplyEntityDao().insert(reply);
        daoSession.getYardDynamicDataDao().insert(new YardDynamicData(null, type, createTime, dynamicData));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write);
        context = this;
        initView();
        initData();
        initListener();

    }

    /**
     * An activity's onTouchEvent only receives touches that no view beneath it handled, so taps on
     * empty space reach here and hide the keyboard of a focused EditText.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, event))
                hideKeyboard(view.getWindowToken());
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside the
     * rectangle taken from getLocationInWindow. For an EditText at left 40, top 200, 300 wide and
     * 100 high, the inside is 40<x<340 and 200<y<300, so a touch at (50, 350) is outside. Because
     * the comparisons are strict, a touch exactly on an edge also counts as outside.
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int[] editTextLocation = {0, 0};
            view.getLocationInWindow(editTextLocation);
            int left = editTextLocation[0], top = editTextLocation[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public final void hideKeyboard(IBinder token) {
        // The check skips the call when there is no window token. HIDE_NOT_ALWAYS does not hide a
        // keyboard that was shown with SHOW_FORCED.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
