package app.login.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import app.module.base.common.AppConfig;
import l.e_2;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every endpoint is a form-encoded POST taking one field map. UserRequests puts the encoded
 * payload under the single key "req".
 */
public interface ApiService {

    /**
     * Api 地址
     */
    class ApiConstants {

        /**
         * Copied from AppConfig once, when the class is initialized, so a rebuilt client still
         * uses this value.
         */
        public static final String baseUrl = AppConfig.baseUrl;
    }

    /**
     * 短信登录或 第三方登录 验证账号是否存在
     */
    @FormUrlEncoded
    @POST("/api/user/login")
    e_2<NetWordResult> login(@FieldMap Map<String, String> map);

    /**
     * 注册账号
     */
    @FormUrlEncoded
    @POST("/api/user/register")
    e_2<NetWordResult> register(@FieldMap Map<String, String> map);

    /**
     * 自动登录
     */
    @FormUrlEncoded
    @POST("/api/user/autoLogin")
    e_2<NetWordResult> autoLogin(@FieldMap Map<String, String> map);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("/v1/svc/sms")
    e_2<NetWordResult> sendSms(@FieldMap Map<String, String> map);

    /**
     * 校验短信验证码
     */
    @FormUrlEncoded
    @POST("/v1/svc/sms/verify")
    e_2<NetWordResult> verifySms(@FieldMap Map<String, String> map);

}
