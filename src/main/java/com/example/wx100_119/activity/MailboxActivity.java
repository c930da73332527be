/*
 * Pages through every stored letter like a mailbox, one letter per tap on the envelope. It loads
 * the whole LetterEntity table through the greenDAO session from DataManager and keeps a cursor,
 * currentIndex, over that list. Each open shows the letter inline and starts LetterContentActivity
 * with request code 100. A result code of 100 carries an id, which is deleted from the table
 * before the list is reloaded. Whenever the list is empty, a tip dialog whose confirm closes the
 * activity is shown.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.common.Connstant;
import com.example.wx100_119.greendaodb.LetterEntityDao;

import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.LetterEntity;
import com.example.wx100_119.dialog.TipDialog;
import com.example.wx100_119.listener.IDialogBtnListener;

import java.util.List;

public class MailboxActivity extends BaseActivity {

    /**
     * The key constants are shared with LetterContentActivity and WriteActivity, which read or
     * write extras under the same names.
     */
    public static String mailIdKey = "MAIL_ID";
    public static String mailTitleKey = "MAIL_TITLE";
    public static String mailContentKey = "MAIL_CONTENT";
    public static String mailTimeKey = "MAIL_TIME";
    /**
     * Same string as mailTimeKey, so the second putExtra in openLetter overwrites the first under
     * the one key.
     */
    public static String mailTimeExtraKey = "MAIL_TIME";
    public static String dynamicTypeKey = "DYNAMIC_TYPE";

    public LetterEntityDao letterDao;        // 数据库
    public List<LetterEntity> letters;      // 信件集合
    /**
     * Always points at the letter the next open will show; openLetter wraps it back to 0.
     */
    public int currentIndex;                 // 用于展示信件的索引，每次点击查看信件都通过这个位置来获取集合中的信件；
    /**
     * A cached letters.size(); it must be refreshed whenever letters is reloaded, as initData and
     * onLetterDeleted do.
     */
    public int letterCount;                  // 总的信件数；
    public TextView contentText;             // 信件内容
    public RelativeLayout envelopeRect;      // 信封区域
    public LetterEntity currentLetter;       // 当前信件

    // 信件删除后的回调
    public final void onLetterDeleted(Intent data) {
        // 0 is the default when the key is missing and also the value LetterContentActivity
        // refuses to send.
        long id = data.getLongExtra("DELETE_LETTER_ID", 0);
        if (id == 0) {
            Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
            return;
        }
        letterDao.deleteByKey(id);
        // The list is re-read from the database instead of being edited in place, so it matches
        // the table after the delete.
        letters = letterDao.queryBuilder().list();
        letterCount = letters.size();
        // openLetter has already moved past the shown letter, so stepping back makes the cursor
        // land on the letter that followed it. Example: with 3 letters, showing index 1 leaves the
        // cursor at 2; after the delete it becomes 1, the former index 2. Showing the last letter
        // had already wrapped the cursor to 0, and then it stays 0.
        if (currentIndex != 0) {
            currentIndex--;
        }
        // If that was the last letter, the empty dialog offers to leave the mailbox.
        showEmptyDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mailbox;
    }

    @Override
    public void initData() {
        super.initData();
        // 1.获取数据库中的信件
        letterDao = DataManager.getINSTANCE().getDaoSession().getLetterEntityDao();
        letters = letterDao.queryBuilder().list();
        // showEmptyDialog reads letters directly, so it does not depend on letterCount being set
        // yet.
        showEmptyDialog();
        letterCount = letters.size();
    }

    // 为界面中的各个控件设置监听器；
    @Override
    public void initListener() {
        super.initListener();
        envelopeRect.setOnClickListener(this);
    }

    // 初始化控件；
    @Override
    public void initView() {
        super.initView();
        TextView messageTitle = findViewById(R.id.message_title);
        messageTitle.setText("邮筒");
        findViewById(R.id.mailbox_close).setOnClickListener(this);   // 关闭信封
        findViewById(R.id.mailbox_open).setOnClickListener(this);    // 打开信封
        envelopeRect = findViewById(R.id.enveloper_rect);
        contentText = findViewById(R.id.mailbox_content);
    }

    // 信件界面的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches openLetter's startActivityForResult; result code 100 comes from
        // LetterContentActivity.confirm.
        if (requestCode == 100 && resultCode == 100 && data != null) {
            onLetterDeleted(data);
        }
    }

    // 点击事件处理；
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // 单击展示当前信件，连续单击循环展示信件
            case R.id.mailbox_open:
            case R.id.enveloper_rect:
                openLetter();
                break;
            // 点击关闭信封时跳到下一封信
            case R.id.mailbox_close:
                showNextLetter();
                break;
            default:
                break;
        }
    }

    // 跳到下一封信件；
    public final void showNextLetter() {
        // 1.如果当前索引和信件数量一致，则表示所有信件已经显示过一次；将当前索引置零从头开始
        if (currentIndex == letterCount) {
            currentIndex = 0;
        }
        // 2.如果当前索引比信件数量小，则表示没有显示完所有信件；当前索引加一，显示下一条信件
        if (currentIndex < letterCount) {
            currentIndex++;
        }

        // 3.隐藏详情显示，播放相应的动画效果
        contentText.setVisibility(View.GONE);
        // Slides the envelope 200 px left over 500 ms; with fillAfter false it snaps back when the
        // animation ends.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE
                ,0, Animation.ABSOLUTE, -200, Animation.ABSOLUTE, 0
                , Animation.ABSOLUTE, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(false);
        envelopeRect.startAnimation(translateAnimation);
    }

    // 信件为空时显示提示对话框
    public final void showEmptyDialog() {

        if (letters.size() == 0) {
            TipDialog dialog = new TipDialog(this, 0);
            dialog.setTitleText("提示");
            dialog.setContentText("当前没有信");
            // Confirm closes the mailbox; cancel adds no action here.
            dialog.showDialog(new IDialogBtnListener() {
                @Override
                public void confirm() {
                    finish();
                }
                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    // 打开信件详情界面
    public final void openLetter() {
        // 0.如果没有信件， 跳出一个对话框
        showEmptyDialog();
        if (letters.size() == 0) {
            return;
        }
        // 索引越界时从头开始
        if (currentIndex >= letterCount) {
            currentIndex = 0;
        }
        // 1.显示详情显示区域
        contentText.setVisibility(View.VISIBLE);
        currentLetter = letters.get(currentIndex);

        // 2.当前索引加一，方便下一个单击显示下一封信件
        currentIndex++;
        if (currentIndex == letterCount) {
            currentIndex = 0;
        }
        // 3.展示当前信件的内容
        contentText.setText(currentLetter.getContent());
        // 4.用动画效果来显示信件详情
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 100);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(false);
        envelopeRect.startAnimation(translateAnimation);
        // 跳转到信件详情界面
        Intent intent = new Intent(context, LetterContentActivity.class);
        intent.putExtra(dynamicTypeKey, Connstant.MAIL_BOX);
        intent.putExtra(mailContentKey, currentLetter.getContent());
        intent.putExtra(mailTimeKey, currentLetter.getPublishTime());
        intent.putExtra(mailTimeExtraKey, currentLetter.getPublishTime());
        intent.putExtra(mailTitleKey, currentLetter.getMailTitle());
        intent.putExtra(mailIdKey, currentLetter.getId());
        // Request code 100 is what onActivityResult checks before handling a delete.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

}
