/*
 * Callbacks for the auto-login presenter: a parsed LoginResponse on success, or the failure
 * message.
 */
package app.login.presenter.autologin;

import com.miriria.base_self_innovate.model.LoginResponse;

import app.module.base.common.BaseView;

public interface AutoLoginView extends BaseView {
    void onLoginSuccess(LoginResponse loginResponse);
    void onLoginFail(String msg);
}
