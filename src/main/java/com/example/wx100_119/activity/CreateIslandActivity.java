/*
 * Lets the user fill in a name, description and head count for a new island, optionally with a
 * square icon picked from the gallery and cropped, and inserts the result as an IslandEntity
 * through DataManager's DAO session. The icon path runs from onClick through a storage permission
 * check, openAlbum, onActivityResult for the album code and startPhotoZoom, then back to
 * onActivityResult for crop code 3. The field file links that crop flow to createIsland: when it
 * is non-null, its path becomes the icon; otherwise a built-in drawable is used. A successful save
 * also sets the CREATE_ISLAND preference, sets a result and closes the screen.
 */
package com.example.wx100_119.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.base.BaseActivity;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.IslandEntity;
import com.example.wx100_119.fragments.IslandFragment;
import com.example.wx100_119.utils.LogUtil;
import com.example.wx100_119.utils.SPUtils;

import java.io.File;

public class CreateIslandActivity extends BaseActivity {

    /**
     * Matched in onRequestPermissionsResult; it differs from the album code 100 and the crop code
     * 3 used with startActivityForResult.
     */
    private static final int REQUEST_PERMISSION_STORAGE_CODE = 101;

    private ImageView icon_img;
    private Button choseIcon_btn;
    private EditText islandName_et;
    private EditText islandDesc_et;
    private EditText islandPersonCount_et;
    private TextView createIsland_tv;

    private String islandName;
    private String islandDesc;
    private String islandPersonCount;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_island;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initListener, since the listeners are attached to the buttons
        // it looks up; in the other order those fields would still be null.
        initView();
        initData();
        initListener();
    }


    @Override
    protected void initView() {
        super.initView();

        //标题
        ((TextView) findViewById(R.id.message_title)).setText("创建岛屿");
        
        icon_img = findViewById(R.id.create_island_icon);
        choseIcon_btn = findViewById(R.id.create_island_chose_icon);
        islandName_et = findViewById(R.id.island_name);
        islandDesc_et = findViewById(R.id.island_desc);
        islandPersonCount_et = findViewById(R.id.island_person_count);
        createIsland_tv = findViewById(R.id.create_island);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Both views report to this activity, so their clicks meet in the onClick switch by view
        // id.
        choseIcon_btn.setOnClickListener(this);
        createIsland_tv.setOnClickListener(this);
        
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //创建岛屿
            case R.id.create_island:
                createIsland();
                break;
            //选择头像
            case R.id.create_island_chose_icon:
                // Runtime permission checks exist only from API 23; below it the album opens at
                // once. With the permission already granted the album opens at once too;
                // otherwise onRequestPermissionsResult opens it after a grant.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE_CODE);

                    } else {
                        openAlbum();
                    }
                } else {
                    openAlbum();
                }

                break;
        }
    }

    /**
     * 创建岛屿
     */
    private void createIsland() {
        // Trimming turns whitespace-only input such as "  " into "" before the hasEmpty check.
        islandName = islandName_et.getText().toString().trim();
        islandDesc = islandDesc_et.getText().toString().trim();
        islandPersonCount = islandPersonCount_et.getText().toString().trim();

        if (hasEmpty(islandName, islandDesc, islandPersonCount)) {
            showTip("请将补充完整");
            return;
        }

        IslandEntity islandEntity = new IslandEntity();
        islandEntity.setId(null);
        islandEntity.setIslandType(0);
        islandEntity.setIslandTitle(islandName);
        islandEntity.setIslandDesc(islandDesc);
        // parseInt throws NumberFormatException on non-digit or out-of-range text, such as "12a"
        // or "3000000000"; the form then stays open with a tip.
        try {
            islandEntity.setIslandPersonCount(Integer.parseInt(islandPersonCount));
        } catch (NumberFormatException e) {
            showTip("请输入正确的人数");
            return;
        }
        islandEntity.setReturnTime(System.currentTimeMillis());

        // The two icon fields are set as a pair: a cropped file path with resource id 0, or the
        // default drawable with an empty path. file is non-null only after startPhotoZoom built it
        // and the crop was not cancelled.
        if (file != null) {
            islandEntity.setIconPath(file.getAbsolutePath());
            islandEntity.setIconResId(0);
        } else {
            islandEntity.setIconResId(R.drawable.island_icon_1);
            islandEntity.setIconPath("");
        }

        LogUtil.e(islandEntity.toString());

        // The insert runs before the preference, tip and result, so an exception here leaves all
        // three undone.
        DataManager.getINSTANCE().getDaoSession().getIslandEntityDao().insert(islandEntity);

        //标记岛屿创建状态
        SPUtils.putBoolean(context, "CREATE_ISLAND", true);
        showTip("创建岛屿成功");

        // The caller receives IslandFragment.CREATE_ISLAND_REQUEST_CODE as the result code, with
        // no data Intent.
        setResult(IslandFragment.CREATE_ISLAND_REQUEST_CODE);
        finish();
    }


    /**
     * startPhotoZoom assigns this field and a cancelled crop clears it; createIsland reads it.
     */
    private File file;
    private String iconName;
    private final int REQUEST_ALBUM_CODE = 100;
    /**
     * 调用相册
     */
    private void openAlbum() {
        // Asks a gallery app to pick one image from external media; the chosen content Uri comes
        // back in the result Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_ALBUM_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_STORAGE_CODE:
                // An empty result array counts as a denial, as does any answer other than granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    showTip("没有访问权限");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the crop request. After a finished crop the image was written to file, so the
        // preview loads from there; the path is only stored later, in createIsland. A cancelled
        // crop wrote nothing, so the default icon comes back.
        if (requestCode == 3) {
            if (resultCode != RESULT_OK) {
                file = null;
                icon_img.setImageResource(R.drawable.island_icon_1);
                return;
            }
            // file was set by startPhotoZoom before the crop began, and the cropper wrote its
            // output there.
            String path = file.getAbsolutePath();
            Log.e(getClass().getSimpleName(), file.getAbsolutePath());

            icon_img.setImageURI(Uri.fromFile(new File(path)));
            return;
        }
        // Any request other than the album pick and the crop is ignored.
        if (requestCode != REQUEST_ALBUM_CODE) {
            return;
        }
        if (data == null) {
            return;
        }
        startPhotoZoom(data.getData());
    }

    //跳转截图功能
    public void startPhotoZoom(Uri uri) {
        // Each crop gets a new name made of the current milliseconds plus ".jpg". If storage is
        // not mounted, there is nowhere to write the crop, so none starts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            this.iconName = System.currentTimeMillis() + ".jpg";
            // The crop lands in the app's own Pictures folder on external storage, for example
            // .../Pictures/1234567890123.jpg.
            file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    this.iconName);
        } else {
            showTip("存储不可用");
            return;
        }

        // The crop asks for a 1:1 area scaled to 140 by 140 pixels and written to file through the
        // output extra; return-data false keeps the bitmap out of the result Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//读取系统图片
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//写入系统图片
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX,aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是裁剪图片宽高
        intent.putExtra("outputX", 140);
        intent.putExtra("outputY", 140);
        intent.putExtra("output", Uri.fromFile(file));
        intent.putExtra("return-data", false);
        // Request code 3 routes the answer to the crop branch of onActivityResult.
        startActivityForResult(intent, 3);
    }
}
