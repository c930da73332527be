/*
 * Fetches user details for a target through NetWorkRequest.getUserInfo and reports them to a
 * FreezeView. Codes 0 and 1000 in onSuccess count as success, and the data is parsed into a
 * UserDetailResponse. Any other code, and every onFail, ends in getUserFreezeFailed. onBegin and
 * onFinish bracket the request. start and stop repeat those signals.
 */
package com.example.wx100_119.mm_mvp.freeze;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.example.wx100_119.base.BasePresenter;
import com.example.wx100_119.model.vo.UserDetailResponse;
import com.example.wx100_119.network.NetWorkRequest;
import com.example.wx100_119.utils.JsonUtil;
import com.example.wx100_119.utils.LogUtil;

public class FreezePresenter implements BasePresenter {

    public FreezeView freezeView;

    public FreezePresenter(FreezeView view) {

        freezeView = view;

    }


    public void getUser(long userId,long targetId) {
        NetWorkCallBack baseCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                freezeView.onBegin();
            }
            @Override
            public void onEnd() {
                freezeView.onFinish();
            }
            // Uses the callback's message, while the non-success branch below uses
            // result.getMessage().
            @Override
            public void onFail(NetWordResult result, String message) {
                LogUtil.d("getUser  fail:"+ JsonUtil.toJson(result));

                freezeView.getUserFreezeFailed(message);


            }
            @Override
            public void onSuccess(NetWordResult result) {
                // For example, code 1000 parses and delivers the user. Code 5 sends the server
                // message to getUserFreezeFailed instead.
                if (result.getCode() == 0 || result.getCode() == 1000){
                    LogUtil.d("getUser  success:"+ JsonUtil.toJson(result));
                    freezeView.getUserFreezeSucc(JsonUtil.parse(result.getData(), UserDetailResponse.class));
                }else {
                    LogUtil.d("getUser  fail:"+ JsonUtil.toJson(result));
                    freezeView.getUserFreezeFailed(result.getMessage());
                }
            }
        });
        NetWorkRequest.getUserInfo(userId,targetId,baseCallBack);
    }

    @Override
    public void start() {
        this.freezeView.onBegin();
    }
    @Override
    public void stop() {
        this.freezeView.onFinish();
    }
}
