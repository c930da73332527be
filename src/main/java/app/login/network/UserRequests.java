/*
 * Builds and sends the login, registration, SMS and auto-login calls, all following the same path.
 * Each starts from CommonParams.commonParam(), adds its own fields, serializes the map to JSON,
 * passes it through NetWorkStringUtil.requestString and posts the result as the single form field
 * req. The call is subscribed on the IO scheduler, its results are delivered on the Android main
 * thread to the subscriber supplied by the NetWorkCallBack, and the subscription is registered
 * with RxUtils. A third-party or SMS login goes to the login endpoint without a sex value and to
 * the register endpoint with one.
 */
package app.login.network;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import app.module.base.util.JsonUtil;
import app.module.base.util.LogUtils;
import app.module.base.util.SignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserRequests {

    /**
     * Generic so that any Observable type can be paired with a matching Subscriber. subscribeOn
     * moves the network work to the IO pool and observeOn moves the callbacks to the main thread,
     * so view updates made in the callbacks run on the UI thread.
     */
    public static <M> void subscribe(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    /**
     * QQ 账号登录验证是否存在
     */
    public static void loginQq(String qqOpenId, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("qq", qqOpenId);
        LogUtils.debug("LoginQQ:" + JsonUtil.toJson(map));
        String req = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", req);
        // AccountLoginPresenter treats a failure from this endpoint with code 11004 as a request
        // to register.
        subscribe(ApiClient.getApiService().login(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * WeChat 账号登录验证是否存在
     */
    public static void loginWechat(String wechatOpenId, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("wechat", wechatOpenId);
        LogUtils.debug("LoginWechat:" + JsonUtil.toJson(map));
        String req = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", req);
        subscribe(ApiClient.getApiService().login(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * QQ 账号登录注册账号
     */
    public static void loginQqWithSex(String qqOpenId, int sex, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("qq", qqOpenId);
        // Every field in the map is a String, so sex is sent as its decimal text; for example, 1
        // becomes "1".
        map.put("sex", sex + "");
        LogUtils.debug("LoginQQ:" + JsonUtil.toJson(map));
        String req = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", req);
        subscribe(ApiClient.getApiService().register(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 短信登录验证是否存在
     */
    public static void loginSms(String phone, String code, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        // The country code is fixed here, so this helper can only send numbers under that one
        // code.
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("code", code);
        LogUtils.debug("LoginMsg:" + JsonUtil.toJson(map));
        String req = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", req);
        subscribe(ApiClient.getApiService().login(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 短信登录注册账号
     */
    public static void loginSmsWithSex(String phone, String code, int sex, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("code", code);
        map.put("sex", sex + "");
        LogUtils.debug("LoginMsg:" + JsonUtil.toJson(map));
        String req = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", req);
        subscribe(ApiClient.getApiService().register(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * WeChat 账号登录注册账号
     */
    public static void loginWechatWithSex(String wechatOpenId, int sex, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("wechat", wechatOpenId);
        map.put("sex", sex + "");
        LogUtils.debug("LoginWechat:" + JsonUtil.toJson(map));
        String req = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", req);
        subscribe(ApiClient.getApiService().register(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 获取短信验证码
     */
    public static void sendSms(String phone, NetWorkCallBack callBack) {
        String countryCode = "86";
        // The time and randStr that feed the signature are placed unchanged in the map below.
        // Generating either value a second time would make the sent field differ from the signed
        // one.
        long time = System.currentTimeMillis();
        String randStr = UUID.randomUUID().toString();
        // Removing the dashes turns the 36-character UUID text into 32 hex characters.
        randStr = randStr.replaceAll("-", "");
        // The signature input combines the phone, the random string, the time in milliseconds and
        // the country code passed as an int.
        String signStr = SignUtil.buildSignSource(phone, randStr, time, 86);
        String sign = SignUtil.digest(signStr.getBytes());
        // Any letters in the digest text are upper-cased before it is sent as sign.
        sign = sign.toUpperCase();
        sign = "" + sign;

        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", countryCode);
        map.put("phone", phone);
        map.put("time", time + "");
        map.put("randStr", randStr);
        map.put("sign", sign);
        // Unlike the login helpers, this helper does not log the SMS map before encoding.
        String req = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", req);
        subscribe(ApiClient.getApiService().sendSms(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 校验短信
     */
    public static void verifySms(String phone, String code, NetWorkCallBack callBack) {
        String countryCode = "86";
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", countryCode);
        map.put("phone", phone);
        map.put("code", code);
        // This logs with Map.toString instead of JSON, so the output reads as {key=value, ...}.
        LogUtils.debug(map.toString());
        String req = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", req);
        subscribe(ApiClient.getApiService().verifySms(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 通过 userId 自动登录
     */
    public static void autoLogin(long userId, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        LogUtils.debug("autoLogin" + JsonUtil.toJson(map));
        String req = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", req);
        // The userInfo() entries go beside req in the outer form, not inside the encoded payload.
        // Because they are added after req, an entry with that same key would replace it.
        requestMap.putAll(CommonParams.userInfo());
        subscribe(ApiClient.getApiService().autoLogin(requestMap), callBack.getNetWorkSubscriber());
    }

}
