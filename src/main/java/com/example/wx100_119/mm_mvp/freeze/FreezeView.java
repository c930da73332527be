package com.example.wx100_119.mm_mvp.freeze;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import lib.base.core.mvp.BaseView;

/**
 * Callbacks for the freeze screen's user lookup: either the parsed details or the failure message.
 */
public interface FreezeView extends BaseView {
    void getUserFreezeSucc(UserDetailResponse info);

    void getUserFreezeFailed(String s);

}
