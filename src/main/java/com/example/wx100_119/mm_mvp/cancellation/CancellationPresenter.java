/*
 * Sends an account cancellation request through NetWorkRequest and reports the outcome to a
 * CancellationViews. A success reply calls onCancellation, and a failure passes the message to
 * onError. The interface's default onError forwards that message to onCancellationFailed unless
 * the view overrides it.
 */
package com.example.wx100_119.mm_mvp.cancellation;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.example.wx100_119.network.NetWorkRequest;

import com.example.wx100_119.base.BasePresenter;

public class CancellationPresenter  implements BasePresenter {
    public com.example.wx100_119.mm_mvp.cancellation.CancellationViews cancellationViews;
    public CancellationPresenter(com.example.wx100_119.mm_mvp.cancellation.CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    /**
     * start and stop are empty, so their call order has no effect on this presenter.
     */
    @Override
    public void start() {

    }
    @Override
    public void stop() {

    }

    public void cancellation(){
        NetWorkCallBack baseCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            // Begin and end are not forwarded, so the view gets no loading start or finish signal
            // for this request.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String message) {
                cancellationViews.onError(message);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                cancellationViews.onCancellation();
            }
        });
        NetWorkRequest.cancellation(baseCallBack);
    }


}
