/*
 * Sends chat messages and abuse reports through NetWorkRequest, and feeds incoming messages from
 * the shared MessageObservable to a ChatView. start shows the loading state and registers this
 * presenter as an observer. stop hides it again and unregisters. Both network methods pair onBegin
 * with onFinish around the request and turn failures into view callbacks. update receives each new
 * message while the presenter is registered.
 */
package com.example.wx100_119.mm_mvp.chat;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.network.NetWorkRequest;

import lib.base.core.mvp.BasePresenter;
import lib.base.core.observer.MessageObservable;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.LogUtils;

import java.util.Observable;
import java.util.Observer;

public class ChatPresenter implements BasePresenter, Observer {

    public ChatView chatView;

    public ChatPresenter(ChatView chatView){
        this.chatView=chatView;
    }

    public void sendChat(final long fromUserId, final long targetId, final int messageType, String msgObj){
        NetWorkCallBack baseCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onBegin() {
                chatView.onBegin();
            }

            @Override
            public void onEnd() {
                chatView.onFinish();
            }

            // A failure with the VIP code calls both showVipDlg and sendChatFailed, so the view
            // must handle the two calls together.
            @Override
            public void onFail(NetWordResult result, String message) {
                LogUtils.d("sendChat  onfail:"+ JsonUtil.toJson(result));
                if(result.getCode()==110001){//vip

                    chatView.showVipDlg();
                }
                chatView.sendChatFailed(message);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtils.d("sendChat  success:"+ JsonUtil.toJson(result));
               // Only codes 0 and 1000 count as sent. Any other code that reaches onSuccess is
               // logged and produces no view callback, so the view's state is left unchanged.
               if(result.getCode()==0|| result.getCode()==1000){
                   chatView.sendChatSuccess(result);
               }
            }
        });
        NetWorkRequest.sendMessage(fromUserId,targetId,messageType,msgObj,baseCallBack);
    }

    public void report(long targetId,int reason,String content){
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                chatView.onBegin();
            }

            @Override
            public void onEnd() {
                chatView.onFinish();
            }

            // Report failures go to the generic onError, not to a report-specific callback.
            @Override
            public void onFail(NetWordResult result, String message) {
                chatView.onError(message);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                chatView.reportSucce();
            }
        });
        NetWorkRequest.report(targetId,reason,content,callBack);
    }


    /**
     * Registration with the singleton observable must be undone by stop. Otherwise the presenter,
     * and the ChatView it holds, keep receiving messages.
     */
    public void start() {
        chatView.onBegin();
        MessageObservable.getInstance().addObserver(this);
    }

    @Override
    public void stop() {
        chatView.onFinish();
        MessageObservable.getInstance().deleteObserver(this);
    }

    /**
     * The cast assumes every notification argument is a TIMMessage. Any other type throws
     * ClassCastException before the view is called.
     */
    @Override
    public void update(Observable observable, Object arg) {
        //接受到新消息
        TIMMessage message= (TIMMessage) arg;
        chatView.updateMessage(message);
    }
}
