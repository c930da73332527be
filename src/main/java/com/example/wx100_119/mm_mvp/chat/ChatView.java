/*
 * Callbacks ChatPresenter uses for message sending, incoming messages, the VIP prompt and report
 * results.
 */
package com.example.wx100_119.mm_mvp.chat;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.tencent.imsdk.TIMMessage;

import lib.base.core.mvp.BaseView;

public interface ChatView extends BaseView {

    void showVipDlg();

    void sendChatSuccess(NetWordResult result);

    void sendChatFailed(String msg);

    void updateMessage(TIMMessage msg);

    void reportSucce();
}
