package com.miriria.base_self_innovate.base_network;

import rx.Subscriber;

/**
 * Turns a request's result into BaseCallBack calls: onBegin when subscribed, onSuccess for codes
 * 0 and 1000, onFail with the result and its message for any other code or with the error's
 * message when the request fails, then onEnd.
 */
public class NetWorkCallBack {

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult result, String message);

        void onSuccess(NetWordResult result);
    }

    /** Code handed to onFail when the request itself failed (no answer from the server). */
    public static final int ERROR_REQUEST = -1;

    public BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                callBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult result) {
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFail(result, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                callBack.onFail(new NetWordResult(ERROR_REQUEST, e.getMessage(), null), e.getMessage());
                callBack.onEnd();
            }

            @Override
            public void onCompleted() {
                callBack.onEnd();
            }
        };
    }
}
