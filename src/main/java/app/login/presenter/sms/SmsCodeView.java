/*
 * Separate success and failure callbacks for sending and for verifying an SMS code, as called by
 * the SMS presenter.
 */
package app.login.presenter.sms;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.module.base.common.BaseView;

public interface SmsCodeView extends BaseView {
    void onSmsSent();
    void onVerifySuccess(NetWordResult result);
    void onSmsFail(String msg);
    void onVerifyFail(String msg);

}
