/*
 * Receives the parsed user details or the failure message from UserPresenter.loadUser.
 */
package vip.user;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import base.mvp.BaseView;

public interface UserView extends BaseView {

    void onUserLoaded(UserDetailResponse data);

    void onUserLoadFailed(String msg);

}
