/*
 * Runs the existence-check logins for WeChat, QQ and SMS accounts and passes the outcome to an
 * AccountLoginView. Each method sends its request through UserRequests with a callback that maps
 * onBegin and onEnd to the view's onBegin and onFinish. On success the callback parses the
 * result's data into a LoginResponse. On failure it reports the message, first asking the view to
 * register when the code is 11004. The three methods differ only in the request they send and the
 * text they log.
 */
package app.login.presenter.account;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;

import app.module.base.common.BasePresenter;
import app.module.base.util.JsonUtil;
import app.module.base.util.LogUtils;
import app.login.network.UserRequests;

public class AccountLoginPresenter implements BasePresenter {

    /**
     * Set once in the constructor and used by every callback, and nothing here clears it, so every
     * response reaches this view.
     */
    public AccountLoginView view;

    public AccountLoginPresenter(AccountLoginView view) {
        this.view = view;
    }

    public void loginWechat(String wechatOpenId) {
        UserRequests.loginWechat(wechatOpenId, new NetWorkCallBack(
                new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult result) {
                        LogUtils.debug("loginWeChat:" + JsonUtil.toJson(result));
                        // Only the data part of the result is parsed into the LoginResponse; the
                        // whole result is used only for logging.
                        LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                        view.onLoginSuccess(loginResponse);
                    }

                    @Override
                    public void onFail(NetWordResult result, String msg) {
                        // For code 11004 the view receives onNeedRegister and then onLoginFail
                        // with the same message, so it gets both calls. Any other code gets only
                        // onLoginFail.
                        if (result.getCode() == 11004) {
                            view.onNeedRegister();
                        }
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

    public void loginQq(String qqOpenId) {
        UserRequests.loginQq(qqOpenId, new NetWorkCallBack(
                new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult result) {
                        LogUtils.debug("loginQQ:" + JsonUtil.toJson(result));
                        LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                        view.onLoginSuccess(loginResponse);
                    }

                    @Override
                    public void onFail(NetWordResult result, String msg) {
                        // The same two-call sequence as the WeChat path applies when the code is
                        // 11004.
                        if (result.getCode() == 11004) {
                            view.onNeedRegister();
                        }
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

    public void loginSms(String phone, String code) {
        UserRequests.loginSms(phone, code, new NetWorkCallBack(
                new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult result) {
                        LogUtils.debug("loginMsg:" + JsonUtil.toJson(result));
                        LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                        view.onLoginSuccess(loginResponse);
                    }

                    @Override
                    public void onFail(NetWordResult result, String msg) {
                        // The SMS login follows the same rule: a failure with code 11004 triggers
                        // onNeedRegister before onLoginFail.
                        if (result.getCode() == 11004) {
                            view.onNeedRegister();
                        }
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
