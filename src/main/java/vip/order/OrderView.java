/*
 * Receives the results of OrderPresenter.submitPayOrder, along with the pay type that was
 * requested.
 */
package vip.order;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import base.mvp.BaseView;

public interface OrderView extends BaseView {

    void onPaySuccess(NetWordResult baseBean, int payType);

    void onPayFailed(String msg);

}
