/*
 * Registers new accounts for WeChat, QQ and SMS sign-in, each with a sex value, and reports to a
 * ThirdPartyLoginView. Every method calls the matching WithSex helper in UserRequests, which posts
 * to the register endpoint. Its callback parses a successful result's data into a LoginResponse,
 * passes the failure message on, and maps begin and end to onBegin and onFinish. It mirrors the
 * account login presenter but checks no result code on failure.
 */
package app.login.presenter.thirdparty;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;

import app.module.base.common.BasePresenter;
import app.module.base.util.JsonUtil;
import app.module.base.util.LogUtils;
import app.login.network.UserRequests;

public class ThirdPartyLoginPresenter implements BasePresenter {

    public ThirdPartyLoginView view;

    public ThirdPartyLoginPresenter(ThirdPartyLoginView view) {
        this.view = view;
    }

    /**
     * sex is passed through unchanged and sent as its decimal text; no range is checked here.
     */
    public void loginWechat(String wechatOpenId, int sex) {
        UserRequests.loginWechatWithSex(wechatOpenId, sex, new NetWorkCallBack(
                new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult result) {
                        LogUtils.debug("loginWeChat:" + JsonUtil.toJson(result));
                        // The registration reply is parsed into the same LoginResponse type as a
                        // login, so the view can handle both the same way.
                        LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                        view.onLoginSuccess(loginResponse);
                    }

                    @Override
                    public void onFail(NetWordResult result, String msg) {
                        // Every failure, whatever its code, goes to onLoginFail with only the
                        // message.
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

    /**
     * The QQ version of the same flow, which sends qq instead of wechat as the id field.
     */
    public void loginQq(String qqOpenId, int sex) {
        UserRequests.loginQqWithSex(qqOpenId, sex, new NetWorkCallBack(
                new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult result) {
                        LogUtils.debug("loginQQ:" + JsonUtil.toJson(result));
                        LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                        view.onLoginSuccess(loginResponse);
                    }

                    @Override
                    public void onFail(NetWordResult result, String msg) {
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

    /**
     * The phone and code go to the register endpoint together with sex, and UserRequests fixes the
     * country code.
     */
    public void loginSms(String phone, String code, int sex) {
        UserRequests.loginSmsWithSex(phone, code, sex, new NetWorkCallBack(
                new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult result) {
                        LogUtils.debug("loginMsg:" + JsonUtil.toJson(result));
                        LoginResponse loginResponse = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                        view.onLoginSuccess(loginResponse);
                    }

                    @Override
                    public void onFail(NetWordResult result, String msg) {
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
