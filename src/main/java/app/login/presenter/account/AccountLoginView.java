/*
 * Callbacks that the account login presenter drives, including a prompt to register that comes
 * before the failure report.
 */
package app.login.presenter.account;

import com.miriria.base_self_innovate.model.LoginResponse;

import app.module.base.common.BaseView;

public interface AccountLoginView extends BaseView {
    void onLoginSuccess(LoginResponse loginResponse);
    void onNeedRegister();
    void onLoginFail(String msg);
}
