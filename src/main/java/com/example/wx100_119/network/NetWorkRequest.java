/*
 * Each public method runs the same sequence: common fields from CommonParams, then its own fields,
 * then request() to pack the map, then subscribe() with the subscriber of the caller's
 * NetWorkCallBack. Numbers become map values through + "" because the map holds only strings.
 * Every subscription made here goes to the single RxUtils instance.
 */
package com.example.wx100_119.network;

import com.example.wx100_119.utils.JsonUtil;
import com.example.wx100_119.utils.LogUtil;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import java.util.HashMap;
import java.util.Map;

import app.login.network.ApiClient;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's backend requests. Each one builds the common params and adds its own fields, then
 * serializes them to JSON, encodes that with NetWorkStringUtil.requestString and sends the result
 * as the form field "req". Callbacks arrive on the main thread.
 */
public class NetWorkRequest {

    /**
     * subscribeOn(io) keeps the HTTP call off the calling thread, and observeOn(mainThread) lets
     * the callbacks touch views; the Subscription goes to RxUtils rather than back to the caller.
     */
    public static <M> void subscribe(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    /**
     * Logs the plain JSON first, then returns a new one-entry map and leaves the given map
     * unchanged; a map like {platform=android, userId=7} goes out as req=<Base64 of its JSON's
     * UTF-8 bytes>.
     */
    public static Map<String, String> request(Map<String, String> map) {
        LogUtil.debug("request:" + JsonUtil.toJson(map));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", NetWorkStringUtil.requestString(JsonUtil.toJson(map)));
        return requestMap;
    }

    /**
     * 注销账号（当前登录的账号）
     */
    public static void cancellation(NetWorkCallBack callBack) {
        // Sends only the common fields, so the account closed is the one whose userId CommonParams
        // reads from ConfigHolder.
        Map<String, String> map = CommonParams.commonParam();
        subscribe(ApiClient.getApiService().cancellation(request(map)), callBack.getNetWorkSubscriber());
    }

    /**
     * 意见反馈
     */
    public static void feedback(String content, String wechat, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("content", content);
        map.put("wechat", wechat);
        subscribe(ApiClient.getApiService().feedback(request(map)), callBack.getNetWorkSubscriber());
    }

    /**
     * 用户信息，data 为 UserDetailResponse（含冻结状态）
     */
    public static void getUserInfo(long userId, long targetId, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        // This put replaces the "userId" that commonParam already added, since both use the same
        // key in one HashMap.
        map.put("userId", userId + "");
        map.put("targetId", targetId + "");
        subscribe(ApiClient.getApiService().getUserInfo(request(map)), callBack.getNetWorkSubscriber());
    }

    /**
     * 用户详情，data 为 UserDetailResponse
     */
    public static void getUserDetail(long userId, long targetId, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("targetId", targetId + "");
        subscribe(ApiClient.getApiService().getUserDetail(request(map)), callBack.getNetWorkSubscriber());
    }

    /**
     * 视频列表，page 从 0 起；data 为 VideoListResponse 的 JSON 数组
     */
    public static void getVideoList(int pageSize, int page, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        // pageSize 20 and page 0 go out as "pageSize":"20" and "page":"0"; because page counts
        // from 0, the following page is 1.
        map.put("pageSize", pageSize + "");
        map.put("page", page + "");
        subscribe(ApiClient.getApiService().getVideoList(request(map)), callBack.getNetWorkSubscriber());
    }
}
