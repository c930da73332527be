package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK (not the real SDK): result callback of an IM call.
 */
public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
