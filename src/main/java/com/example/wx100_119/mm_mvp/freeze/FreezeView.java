/*
 * Receives the parsed user details, or an error message, from FreezePresenter's getUser request.
 */
package com.example.wx100_119.mm_mvp.freeze;

import com.example.wx100_119.base.BaseView;
import com.example.wx100_119.model.vo.UserDetailResponse;

public interface FreezeView extends BaseView {
    void getUserFreezeSucc(UserDetailResponse info);

    void getUserFreezeFailed(String errorMessage);

}
