/*
 * Presenter for the video list. getVideo sends one page request through
 * NetWorkRequest.getVideoList and relays the callback's begin and end to view.onBegin and
 * onFinish. A failure is logged and its message passed on; a success is parsed into a list for the
 * view. start and stop only toggle the view's begin and finish states and send no request.
 */
package com.example.wx100_119.mm_mvp.video;

import com.example.wx100_119.base.BasePresenter;
import com.example.wx100_119.model.vo.VideoListResponse;
import com.example.wx100_119.network.NetWorkRequest;
import com.example.wx100_119.utils.JsonUtil;
import com.example.wx100_119.utils.LogUtil;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import java.util.Arrays;

/**
 * Loads one page of videos and reports it, or the failure, to GetVideoView.
 */
public class GetVideoPresenter implements BasePresenter {

    public GetVideoView view;

    public GetVideoPresenter(GetVideoView view) {
        this.view = view;
    }

    /**
     * pageSize and page go to the request unchanged; a fresh callback is made on every call.
     */
    public void getVideo(int pageSize, int page) {
        NetWorkCallBack baseCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // The whole result is serialised for the log, while the view gets only the
                // message.
                LogUtil.d("getVideo  fail:" + JsonUtil.toJson(result));
                view.getVideoFailed(message);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The data is parsed as a JSON array. A null parse result reaches the view as
                // null; otherwise Arrays.asList gives a fixed-size list backed by the array, so
                // adding to it throws UnsupportedOperationException.
                VideoListResponse[] videos = JsonUtil.fromJson(result.getData(), VideoListResponse[].class);
                view.getVideoSuccess(videos == null ? null : Arrays.asList(videos));
            }
        });
        NetWorkRequest.getVideoList(pageSize, page, baseCallBack);
    }

    @Override
    public void start() {
        this.view.onBegin();
    }

    @Override
    public void stop() {
        this.view.onFinish();
    }
}
