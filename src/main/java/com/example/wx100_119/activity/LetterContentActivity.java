/*
 * Displays one letter's title and text, taken either from a parcelable capsule extra or from
 * separate mailbox extras, under a small menu icon that opens reply and delete buttons. onCreate
 * runs initView, initData and initListener in that order, because initData reads the intent and
 * the text views that initView stores. In capsule mode the reply button never shows. Deleting asks
 * through a TipDialog, and its confirm callback returns the id with result code 100 and closes the
 * screen. The screen that started this one removes the record itself.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.data.CapsuleEntity;

import com.example.wx100_119.dialog.TipDialog;
import com.example.wx100_119.listener.IDialogBtnListener;

/**
 * Shows one mailbox letter or one time capsule. It implements IDialogBtnListener so the delete
 * dialog's confirm and cancel callbacks land here.
 */
public class LetterContentActivity extends BaseActivity implements IDialogBtnListener {

    public TextView contentText;             // 信件内容文本框；
    public TextView titleText;               // 信件标题
    public ImageView menuImage;              // 菜单图标
    public ImageView replyImage;             // 回信图标
    public ImageView deleteImage;            // 删除图标
    public Intent intent;                    // 信件详情界面的Intent；
    /**
     * Set from the capsule id or from the mailbox extra; 0 means no id was received, and confirm
     * refuses to delete in that case.
     */
    public long mailId;                      // 信件的身份标识
    public TipDialog deleteDialog;           // 删除信件的对话框；
    /**
     * Only filled in mailbox mode and passed on to the reply screen; it keeps its default 0 for
     * capsules.
     */
    public int dynamicType;                  // 信件的类型；
    /**
     * A non-null value switches the screen to capsule mode, which expandMenu also checks to keep
     * the reply button hidden.
     */
    public CapsuleEntity capsule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_letter_content;
    }

    @Override
    public void initData() {
        super.initData();
        // The capsule extra is checked first, so when it is present any mailbox extras are
        // ignored.
        capsule = intent.getParcelableExtra("CAPSULE_DATA");
        if (capsule != null) {
            // Four tab characters are put before the text as a first-line indent.
            contentText.setText("\t\t\t\t" + capsule.getContent());
            titleText.setText(capsule.getTitle());
            mailId = capsule.getId();
            // Reply is hidden from the start for capsules, since a capsule has no sender to
            // answer.
            replyImage.setVisibility(View.GONE);
        } else {
            // The key constants are the same ones MailboxActivity.openLetter writes with; a
            // missing type reads as 0.
            dynamicType = intent.getIntExtra(MailboxActivity.dynamicTypeKey, 0);
            String content = intent.getStringExtra(MailboxActivity.mailContentKey);
            String title = intent.getStringExtra(MailboxActivity.mailTitleKey);
            contentText.setText("\t\t\t\t" + content);
            titleText.setText(title);
            // mailId stays 0 when the extra is missing, and confirm treats 0 as "no letter" and
            // refuses to delete.
            mailId = intent.getLongExtra(MailboxActivity.mailIdKey, 0);
        }
    }

    // 为界面中的各个控件设置监听器；
    @Override
    public void initListener() {
        super.initListener();
        menuImage.setOnClickListener(this);
        replyImage.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
    }

    // 初始化信件内容界面中的控件；
    @Override
    public void initView() {
        super.initView();
        // Stored in a field because initData reads the extras from it afterwards.
        intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        contentText = findViewById(R.id.letter_content_tv);
        menuImage = findViewById(R.id.letter_content_menu_img);
        replyImage = findViewById(R.id.letter_content_menu_reply);
        deleteImage = findViewById(R.id.letter_content_menu_delete);
        titleText = findViewById(R.id.mail_title);
        TextView messageTitle = findViewById(R.id.message_title);
        messageTitle.setText("信件内容");
    }

    // 对信件内容界面中各个点击事件的处理；
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.letter_content_menu_img:
                // 如果当前回信和删除菜单是打开的，点击图片时将他们的菜单关闭，如果是关闭的将他们的菜单打开
                if (replyImage.getVisibility() == View.VISIBLE || deleteImage.getVisibility() == View.VISIBLE) {
                    collapseMenu();
                } else {
                    expandMenu();
                }
                break;
            case R.id.letter_content_menu_reply:
                // The reply screen gets the letter type, a fixed title, letter type 1 and this
                // letter's id under "MAIL_ID", the same string as MailboxActivity.mailIdKey.
                Intent replyIntent = new Intent(context, WriteActivity.class);
                replyIntent.putExtra(MailboxActivity.dynamicTypeKey, dynamicType);
                replyIntent.putExtra(WriteActivity.TITLE_EXTRA, "给TA回信");
                replyIntent.putExtra(WriteActivity.LETTER_TYPE_EXTRA, 1);    //标记是给对方回信
                replyIntent.putExtra("MAIL_ID", mailId);    //标记是给谁回信
                startActivity(replyIntent);
                collapseMenu();
                break;
            case R.id.letter_content_menu_delete:
                showDeleteDialog();
                collapseMenu();
                break;
            default:
                break;
        }
    }

    // 点击删除信件按钮弹出的对话框；
    public final void showDeleteDialog() {
        // A new dialog is built on each click; the field keeps the latest one so cancel can
        // dismiss it.
        deleteDialog = new TipDialog(context, 1);
        deleteDialog.setTitleText("提示");
        deleteDialog.setContentText("删除此陌生人的所有信件？");
        // Passing this routes the dialog's buttons to confirm and cancel below.
        deleteDialog.showDialog(this);
    }

    // 点击确认删除
    @Override
    public void confirm() {
        // 如果信件的身份标识不存在，则表示删除失败；
        if (mailId == 0) {
            showToast("删除失败");
            return;
        }
        // 把要删除的信件标识返回给上一个界面；
        Intent resultIntent = new Intent();
        resultIntent.putExtra("DELETE_LETTER_ID", mailId);
        // Result code 100 and the "DELETE_LETTER_ID" key are what MailboxActivity and
        // MyCapsuleActivity check in onActivityResult before deleting the record.
        setResult(100, resultIntent);
        finish();
    }

    // 点击取消删除；
    @Override
    public void cancel() {
        // Only cancel dismisses explicitly; confirm ends the screen with finish instead.
        deleteDialog.dismissDialog();
    }

    // 展开菜单项
    public final void expandMenu() {
        // 按钮被单击按钮旋转
        rotateMenuAnticlockwise();
        if (capsule == null) replyImage.setVisibility(View.VISIBLE);
        deleteImage.setVisibility(View.VISIBLE);
    }

    // 收起菜单项
    public final void collapseMenu() {
        rotateMenuClockwise();
        replyImage.setVisibility(View.GONE);
        deleteImage.setVisibility(View.GONE);
    }

    // 菜单图标顺时针旋转
    public final void rotateMenuClockwise() {
        // Rotates 0 to 45 degrees about the icon centre over 300 ms; fillAfter keeps the icon at
        // the end angle. Each animation starts from 0 rather than from the previous angle.
        RotateAnimation animation = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        menuImage.startAnimation(animation);
    }

    // 菜单图标逆时针旋转
    public final void rotateMenuAnticlockwise() {
        // The mirror of the clockwise turn, 0 to -45 degrees, used when the menu opens.
        RotateAnimation animation = new RotateAnimation(0, -45, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        menuImage.startAnimation(animation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first: it fetches the intent and views that initData and initListener
        // use.
        initView();
        initData();
        initListener();
    }
}
