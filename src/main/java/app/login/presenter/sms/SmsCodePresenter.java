/*
 * Drives the two SMS steps, first requesting a code and then checking it, and routes each outcome
 * to its own SmsCodeView method. Both calls go through UserRequests with callbacks that map begin
 * and end to onBegin and onFinish. Sending reports only success or the failure message, while
 * verification passes the raw NetWordResult on success so the view reads it itself.
 */
package app.login.presenter.sms;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import app.module.base.common.BasePresenter;
import app.login.network.UserRequests;

public class SmsCodePresenter implements BasePresenter {

    public SmsCodeView view;

    public SmsCodePresenter(SmsCodeView view) {
        this.view = view;
    }

    public void sendSms(String phone) {
        UserRequests.sendSms(phone, new NetWorkCallBack(
                new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onSmsSent();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // Sending and verifying report failures through separate view methods, so the view
                // can tell which step failed.
                view.onSmsFail(msg);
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

    public void verifySms(String phone, String code) {
        UserRequests.verifySms(phone, code, new NetWorkCallBack(
                new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult result) {
                        // Nothing is parsed here; unlike the login presenters, this passes the
                        // whole NetWordResult to the view.
                        view.onVerifySuccess(result);
                    }

                    @Override
                    public void onFail(NetWordResult result, String msg) {
                        view.onVerifyFail(msg);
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
