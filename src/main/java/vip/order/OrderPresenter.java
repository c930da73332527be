/*
 * Submits a pay order for a plan and relays the network lifecycle to an OrderView: begin and end
 * map to onBegin and onFinish, success and failure map to onPaySuccess and onPayFailed.
 */
package vip.order;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_vip.network.NetWorkRequest;

import base.mvp.BasePresenter;
import base.util.JsonUtil;
import base.util.LogUtils;

public class OrderPresenter implements BasePresenter {

    public OrderView view;

    public OrderPresenter(OrderView view) {
        this.view = view;
    }

    public void submitPayOrder(long itemId, int payType, long dstUid, int num) {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult baseBean) {
                LogUtils.d("vipItem:" + JsonUtil.toJson(baseBean));
                // The payType captured from the call is passed back with the raw result, so the
                // view can tell which payment type this response answers.
                view.onPaySuccess(baseBean, payType);
            }

            @Override
            public void onFail(NetWordResult baseBean, String msg) {
                view.onPayFailed(msg);
            }

            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }
        });
        NetWorkRequest.payOrder(itemId, payType, dstUid, num, callBack);
    }

}
