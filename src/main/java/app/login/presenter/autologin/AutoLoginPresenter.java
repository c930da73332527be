/*
 * Logs in again by user id. It sends the auto-login request through UserRequests, then gives an
 * AutoLoginView either a LoginResponse parsed from the result's data or the failure message. Begin
 * and end are forwarded as onBegin and onFinish.
 */
package app.login.presenter.autologin;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;

import app.module.base.common.BasePresenter;
import app.module.base.util.JsonUtil;
import app.login.network.UserRequests;

public class AutoLoginPresenter implements BasePresenter {

    public AutoLoginView view;

    public AutoLoginPresenter(AutoLoginView view) {
        this.view = view;
    }

    public void autoLogin(long userId) {
        UserRequests.autoLogin(userId, new NetWorkCallBack(
                new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult result) {
                        LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                        view.onLoginSuccess(loginResponse);
                    }

                    @Override
                    public void onFail(NetWordResult result, String msg) {
                        // Unlike the account login presenter, this callback checks no result code,
                        // so every failure goes straight to onLoginFail.
                        view.onLoginFail(msg);
                    }

                    @Override
                    public void onBegin() {
                        view.onBegin();
                    }

                    @Override
                    public void onEnd() {
                        view.onFinish();
                    }
                }));
    }
}
