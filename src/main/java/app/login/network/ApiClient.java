/*
 * Builds and caches the ApiService that Retrofit generates for the request helpers, using GSON for
 * conversion and RxJava Observables as return types. getApiService creates the service on first
 * use from the configured base URL, and builds a new one whenever AppConfig.rebuildApi is set.
 * createRetrofit wires an OkHttp client with 10-second connect, write and read timeouts and one
 * interceptor. That interceptor logs each request and replaces each response body with the string
 * returned by NetWorkStringUtil.responseString, keeping the original content type.
 */
package app.login.network;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

import app.module.base.common.AppConfig;
import com.example.wx100_119.utils.LogUtil;
import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static ApiService apiService;

    /**
     * Shared by every Retrofit built in createRetrofit, so all services convert JSON with the same
     * Gson setup.
     */
    public static final Converter.Factory converterFactory = GsonConverterFactory.create(new Gson());
    public static final CallAdapter.Factory callAdapterFactory = RxJavaCallAdapterFactory.create();

    public static ApiService getApiService() {
        // recreated when the config flag asks for a fresh service
        if (apiService == null || AppConfig.rebuildApi) {
            // While rebuildApi stays true, every call builds a new OkHttp client and service
            // instead of returning the cached one.
            apiService = createRetrofit(ApiService.ApiConstants.baseUrl).create(ApiService.class);
        }
        return apiService;
    }

    public static Retrofit createRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        okHttpBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(10L, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(10L, TimeUnit.SECONDS);
        okHttpBuilder.addInterceptor(new LoggingInterceptor());

        return builder.client(okHttpBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    public static class LoggingInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            LogUtil.info("request:" + chain.request().toString());

            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() consumes the body stream, which is why a new ResponseBody has to be built
            // below before the response is passed on.
            String content = response.body().string();

            // 响应解密
            String str = NetWorkStringUtil.responseString(content);

            // 重新包装返回数据
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(mediaType, str);
                Response.Builder builder = response.newBuilder();
                builder.body(body);
                response = builder.build();
            }
            return response;
        }

    }

}
