/*
 * Callbacks that the third-party registration presenter uses: a LoginResponse on success, or the
 * failure message.
 */
package app.login.presenter.thirdparty;

import com.miriria.base_self_innovate.model.LoginResponse;

import app.module.base.common.BaseView;

public interface ThirdPartyLoginView extends BaseView {
    void onLoginSuccess(LoginResponse loginResponse);
    void onLoginFail(String msg);
}
