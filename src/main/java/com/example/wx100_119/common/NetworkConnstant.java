/*
 * Holds app-wide settings as static fields: broadcast action names, load-type codes, route path
 * strings, a voice-file directory, server addresses and debug switches, plus a helper that reads
 * the installed version name. Final String and int literals are compile-time constants that javac
 * copies into each caller. USER_VOICE_LOCAL, the non-final fields and appVersion live in the class
 * itself and are set up when it is first initialized.
 */
package com.example.wx100_119.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

public class NetworkConnstant {
    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";//广点通banner广告ID
    public static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";//广点通开屏广告ID
    public static final String CONTENT_AD_POS_ID = "YOUR_CONTENT_AD_POS_ID";
    public static final String UNIFIED_VIDEO_PICTURE_ID_LARGE = "YOUR_UNIFIED_VIDEO_PICTURE_POS_ID";//为优量汇上传开屏id

    /**
     * Each action name is PACKAGE followed by a suffix, but WEPAY_DISSMISS's suffix reads WXPAY
     * rather than WEPAY, so match on the constant instead of rebuilding the text.
     */
    public static final String RECHARGE_SUCCESS = "com.tongda.tcrl.RECHARGE_SUCCESS";
    public static final String WEPAY_LOGIN_SUCCESS = "com.tongda.tcrl.WEPAY_LOGIN_SUCCESS";
    public static final String WEPAY_PAY_FAIL = "com.tongda.tcrl.WEPAY_PAY_FAIL";
    public static final String WEPAY_DISSMISS = "com.tongda.tcrl.WXPAY_DISSMISS";
    public static final String SHOW_MESSAGE_RED = "com.tongda.tcrl.SHOW_MESSAGE_RED";

    public static final String PACKAGE = "com.tongda.tcrl";//当前包名
    public static final String APPID = "YOUR_APP_ID";//当前APPID
    public static final int VERSION = 1;//版本号
    public static final int PACKAGE_ID = 0;//包ID
    /**
     * The two load-type codes only have to differ from each other, since they are compared as
     * plain ints: 1 means refresh, 2 means load more.
     */
    public static final int REQUEST_REFRESH = 1;///请求加载类型 刷新
    public static final int REQUEST_MORE = 2;//请求加载类型 加载更多
    /**
     * Built once at class initialization by appending a fixed relative part to the external
     * storage directory's path; it ends in a slash so a file name can be added directly, and it is
     * not recomputed if storage changes later.
     */
    public static final String USER_VOICE_LOCAL = Environment.getExternalStorageDirectory() + "/tongda/Downloader/voice/";//用户语音文件本地路径
    private static String appVersion = "";

    /**
     * DEBUG and RESET_URL are not final, so any code can change them at runtime and every later
     * reader sees the new value.
     */
    public static boolean DEBUG = false;//在这里配置测试环境

    public static boolean RESET_URL = false;//在这里设置重新赋值开关

    /**
     * 设置开屏图片
     */
    public static String PROXY_SERVER_URL1 = "https://assets-one.example/icon/1600070233432-100-119-1.jpg";
    /**
     * Unlike the constants above, both image addresses are mutable statics that can be reassigned
     * while the app runs.
     */
    public static String PROXY_SERVER_URL2 = "https://assets-two.example/icon/1600070233525-100-119-1.jpg";

    /**
     * Both start empty and hold a usable address only after some code assigns them.
     */
    public static String PROXY_SERVER_URL = "";
    public static String STATIC_URL = "";

    public static final String AROUTER_MAIN = "/app/main";//主界面
    public static final String AROUTER_LOGIN = "/login_register/login";//登录页面
    public static final String AROUTER_NOTE_LOGIN = "/login_register/note_login";//登录页面
    public static final String AROUTER_SEX = "/login_register/sex";//性别选择页面
    public static final String AROUTER_SETTING = "/app/setting";//应用设置页面
    public static final String AROUTER_GUIDE_VIP = "/login_register/guide_vip";//开通VIP会员界面
    public static final String AROUTER_ALBUM_LIST = "/photo_album/album_list";//相册列表页
    public static final String AROUTER_ALBUM_DETAIL = "/photo_album/album_detail";//相册详情页页
    public static final String AROUTER_BILL = "/photo_album/bill";//相册账单页
    public static final String AROUTER_COIN = "/photo_album/coin";//相册充值X币页
    public static final String AROUTER_OTHER_PERSON_INFO = "/editinformation/otherPersonInfo";//个人资料展示页
    public static final String AROUTER_VIDEO = "/video/video_detail";//行为验证界面
    public static final String AROUTER_TEENAGER = "/teenager/teenager";//青少年个人资料页
    public static final String AROUTER_CLOSE_TEENAGER = "/teenager/closeteenager";//关闭青少年模式界面
    public static final String AROUTER_QUIT_TEENAGER = "/teenager/quitteenager";//注册青少年模式界面
    public static final String AROUTER_ADDRESS = "/shop/address";//地址管理界面
    public static final String AROUTER_COMMODITY = "/shop/commodity";//商品详情页
    public static final String AROUTER_CONFIRM = "/shop/confirm";//订单确认页
    public static final String AROUTER_ORDER_LIST = "/shop/orderlist";//订单列表页
    public static final String AROUTER_VIP = "/vip/vip";//开通VIP界面
    public static final String AROUTER_CHAT = "/chat/chat";//私聊界面

    //读取应用版本名，失败时返回上次的值
    public static String getAppVersion(Context context) {
        try {
            // Looks up this app's own package with flags 0 and stores its versionName in the
            // shared appVersion field before returning it.
            appVersion = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure the stored value is left as is, so the result is whatever the last
            // successful call saved, or the initial empty value if none has succeeded.
            e.printStackTrace();
        }
        return appVersion;
    }
}
