/*
 * Submits feedback text and a contact string through NetWorkRequest and reports the result to a
 * FeedbackView. Success calls onFeedBakc, and failure passes the message to onError. Begin and end
 * are not forwarded, so no loading state is shown. start and stop do nothing.
 */
package com.example.wx100_119.mm_mvp.feedback;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.example.wx100_119.network.NetWorkRequest;

import com.example.wx100_119.base.BasePresenter;

public class FeedbackPresenter  implements BasePresenter {
    public com.example.wx100_119.mm_mvp.feedback.FeedbackView feedbackView;
    public FeedbackPresenter(com.example.wx100_119.mm_mvp.feedback.FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    @Override
    public void start() {

    }
    @Override
    public void stop() {

    }

    /**
     * The two strings are passed to NetWorkRequest.feedback unchanged, so any length or emptiness
     * check is left to the caller.
     */
    public void feedBack(String content ,String wechat){
        NetWorkCallBack baseCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String message) {
                feedbackView.onError(message);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                feedbackView.onFeedBakc();
            }
        });
        NetWorkRequest.feedback(content,wechat,baseCallBack);
    }


}
