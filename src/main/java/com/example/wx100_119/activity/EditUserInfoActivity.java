/*
 * Lets the signed-in user change their display name and avatar, both kept in a greenDAO user row.
 * initView loads that row by the user id held in ConfigHolder, and initData fills the name field
 * from it. Tapping the avatar row opens the system image picker. Its result goes to startCrop,
 * which asks a crop activity to write a 140 by 140 JPEG into the app's external pictures folder,
 * and the crop result shows that file in the avatar view. Nothing is written to the database until
 * the right-hand menu is tapped; then the name and any new avatar path are saved and the screen
 * closes.
 */
package com.example.wx100_119.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.greendaodb.UserEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.UserEntity;
import com.example.wx100_119.utils.ConfigHolder;

import java.io.File;

/****
 * 编辑用户信息
 */
public class EditUserInfoActivity extends BaseActivity {
    //裁剪后图片的文件名和文件
    public  String iconFileName;
    /**
     * Set by startCrop just before the crop is launched and set back to null when the crop is
     * cancelled. A non-null value at save time means a new avatar path will be stored.
     */
    public  File iconFile;
    public TextView rightMenuView;
    public EditText userNameInput;
    public UserEntity userEntity;
    public UserEntityDao userDao;
    public RelativeLayout userIconItem;
    public ImageView userIconView;
    @Override
    public int getLayoutId() {
       return R.layout.activity_edit_user_info;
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
        userNameInput.setText(userEntity.getUserName());
    }

    @Override
    public void initListener() {
        super.initListener();
        rightMenuView.setOnClickListener(this);
        userIconItem.setOnClickListener(this);

    }

    @Override
    public void initView() {
        super.initView();
       TextView messageTitle =  findViewById(R.id.message_title);
        messageTitle.setText("");

       rightMenuView = findViewById(R.id.title_menu2);
       rightMenuView.setText("");
       rightMenuView.setTextColor(Color.RED);
       rightMenuView.setVisibility(View.VISIBLE);


       userNameInput = findViewById(R.id.user_id);
       userDao = DataManager.getINSTANCE().getDaoSession().getUserEntityDao();
       QueryBuilder<UserEntity> uq = userDao.queryBuilder();
       uq.where(UserEntityDao.Properties.Id.eq(ConfigHolder.getInstance().getUserVo().getUserId()));
       // unique() returns the single row matching the current user id, and initData reads its name
       // straight away.
       userEntity = uq.unique();

       userIconItem = findViewById(R.id.user_item_icon);
        userIconView = findViewById(R.id.user_icon);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PICK_IMAGE: {
              // The picker puts the chosen image's content URI in data. A null intent, such as
              // when nothing was picked, ends handling here.
              if (data == null)
                  return;
              Uri selectImage = data.getData();
              startCrop(selectImage);
              break;
            }
            /**
             * 裁剪后
             */
            case 3:
                // A cancelled crop wrote no file, so the stored avatar stays.
                if (resultCode != RESULT_OK) {
                    iconFile = null;
                    break;
                }
                // iconFile was created in startCrop before request code 3 was started, so it names
                // the file the crop activity wrote.
                String path = iconFile.getAbsolutePath();
                Log.e(EditUserInfoActivity.class.getSimpleName(), iconFile.getAbsolutePath());
                userIconView.setImageURI(Uri.fromFile(new File(path)));
                break;
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
       switch (v.getId()) {
           case R.id.title_menu2: {
               String userName = userNameInput.getText().toString();
               // The trim is only used for the check. A name made only of spaces is rejected, but
               // an accepted name is stored with its surrounding spaces.
               if (TextUtils.isEmpty(userName.trim())) {
                   Toast.makeText(context, "用户名不能为空", Toast.LENGTH_SHORT).show();
                   return;
               }

               // Without a new cropped file, both icon fields of the entity keep their current
               // values.
               if (iconFile == null || TextUtils.isEmpty(iconFile.getAbsolutePath())) {

               } else {
                   userEntity.setIconPath(iconFile.getAbsolutePath());
                   userEntity.setIconResId(0);
               }
               userEntity.setUserName(userName);
               // update writes the changed entity back by its key. Leaving the screen any other
               // way discards the edits, since nothing was persisted earlier.
               userDao.update(userEntity);
               Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
               finish();
               break;
           }
           case R.id.user_item_icon: {
               pickImage();
               break;
           }
       }
    }
    public final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK,null);
        // 设置数据和类型
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
        // 开启一个带有返回值的Activity，请求码为PICK_IMAGE
        startActivityForResult(intent, PICK_IMAGE);
    }


    private static final int PICK_IMAGE = 100;
    /**
     * Called with the picker's URI. It first fixes the output file, so onActivityResult can find
     * it later through iconFile. It then launches the crop activity with temporary read and write
     * URI grants.
     */
    public void startCrop(Uri selectImage) {
        //保证有SDCard
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Using the current time in milliseconds gives each crop its own file name, so a new
            // avatar does not overwrite an earlier one.
            iconFileName = System.currentTimeMillis() + ".jpg";
            // 存放在/mnt/sdcard/Android/data/包名/files/Pictures目录下
            iconFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), iconFileName);
        } else {
            showTip("存储不可用");
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        //临时读写权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(selectImage, "image/*");
        intent.putExtra("crop", "true");
        // A 1:1 aspect ratio and a 140 by 140 output ask for a square avatar. With EXTRA_OUTPUT
        // and return-data false, the cropped image comes back as a file rather than as a bitmap in
        // the result intent.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        int size = 140;
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(iconFile));//指定裁剪照片路径
        intent.putExtra("return-data", false);//是否返回数据
        // Request code 3 sends the result to the crop branch of onActivityResult.
        startActivityForResult(intent, 3);
    }


}
