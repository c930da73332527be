package app.login.network;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

import app.module.base.common.AppConfig;
import app.module.base.util.LogUtils;
import e.k.a.e_2;

import h.b0;
import h.c0;
import h.u;
import h.v;
import h.x;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps one shared ApiService built from ApiConstants.baseUrl. The converter and call-adapter
 * factories are created once and reused by every rebuild.
 */
public class ApiClient {

    public static ApiService apiService;

    public static final Converter.Factory converterFactory = GsonConverterFactory.create(new e_2());
    public static final CallAdapter.Factory callAdapterFactory = RxJavaCallAdapterFactory.create();

    /**
     * While AppConfig.rebuildApi stays set, every call builds a new Retrofit and service. Nothing
     * here clears the flag.
     */
    public static ApiService getApiService() {
        // recreated when the config flag asks for a fresh service
        if (apiService == null || AppConfig.rebuildApi) {
            apiService = createRetrofit(ApiService.ApiConstants.baseUrl).create(ApiService.class);
        }
        return apiService;
    }

    public static Retrofit createRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();

        x.a okHttpBuilder = new x.a();

        okHttpBuilder.a(10L, TimeUnit.SECONDS);
        okHttpBuilder.c(10L, TimeUnit.SECONDS);
        okHttpBuilder.b(10L, TimeUnit.SECONDS);
        // Every response passes through LoggingInterceptor, so the services always receive decoded
        // text.
        okHttpBuilder.a(new LoggingInterceptor());

        return builder.client(okHttpBuilder.a())
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    public static class LoggingInterceptor implements u {

        @Override
        public b0 intercept(u.a chain) throws IOException {
            // The request is logged at info level before it is sent.
            LogUtils.info("request:" + chain.request().toString());

            b0 response = chain.a(chain.request());
            v mediaType = response.h().contentType();
            String content = response.h().string();

            // 响应解密
            String str = NetWorkStringUtil.responseString(content);

            // 重新包装返回数据
            if (response.h() != null) {
                c0 body = c0.create(mediaType, str);
                b0.a builder = response.r();
                builder.a(body);
                response = builder.a();
            }
            return response;
        }

    }

}
