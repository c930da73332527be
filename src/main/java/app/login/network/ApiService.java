/*
 * Declares the backend endpoints as Retrofit form POST calls, each returning an rx Observable of
 * NetWordResult. Every method takes one field map that is sent as url-encoded form fields, and
 * UserRequests fills that map with a single req field holding the encoded payload. Paths are
 * resolved against the base URL taken from AppConfig.
 */
package app.login.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import app.module.base.common.AppConfig;
import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every path starts with a slash, so Retrofit resolves it from the root of the base URL and drops
 * any path segment the base URL carries.
 */
public interface ApiService {

    /**
     * Api 地址
     */
    class ApiConstants {

        /**
         * Read when the class is initialized, so a later change to AppConfig.baseUrl is not seen
         * through this constant.
         */
        public static final String baseUrl = AppConfig.baseUrl;
    }

    /**
     * 短信登录或 第三方登录 验证账号是否存在
     */
    @FormUrlEncoded
    @POST("/api/user/login")
    Observable<NetWordResult> login(@FieldMap Map<String, String> map);

    /**
     * 注册账号
     */
    @FormUrlEncoded
    @POST("/api/user/register")
    Observable<NetWordResult> register(@FieldMap Map<String, String> map);

    /**
     * 自动登录
     */
    @FormUrlEncoded
    @POST("/api/user/autoLogin")
    Observable<NetWordResult> autoLogin(@FieldMap Map<String, String> map);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("/v1/svc/sms")
    Observable<NetWordResult> sendSms(@FieldMap Map<String, String> map);

    /**
     * 校验短信验证码
     */
    @FormUrlEncoded
    @POST("/v1/svc/sms/verify")
    Observable<NetWordResult> verifySms(@FieldMap Map<String, String> map);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("/api/user/cancellation")
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> map);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("/api/feedback")
    Observable<NetWordResult> feedback(@FieldMap Map<String, String> map);

    /**
     * 用户信息（含冻结状态）
     */
    @FormUrlEncoded
    @POST("/api/user/info")
    Observable<NetWordResult> getUserInfo(@FieldMap Map<String, String> map);

    /**
     * 用户详情
     */
    @FormUrlEncoded
    @POST("/api/user/detail")
    Observable<NetWordResult> getUserDetail(@FieldMap Map<String, String> map);

    /**
     * 视频列表
     */
    @FormUrlEncoded
    @POST("/api/video/list")
    Observable<NetWordResult> getVideoList(@FieldMap Map<String, String> map);

}
