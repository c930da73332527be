package com.example.wx100_119.adapters;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.tanmi.R;
import com.example.wx100_119.utils.JsonUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.ChatUser;
import com.yy.chat.model.MyMessage;

import java.util.List;

/**
 * Lists the IM conversations: the peer's name, the last message and the unread count (hidden at 0).
 * The caller keeps only conversations whose last message has a custom element.
 */
public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {

    public Context context;

    public MessageAdapter(int layoutResId, List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TIMConversation item) {
        TIMMessage lastMsg = item.getLastMsg();
        TIMCustomElem customElem = (TIMCustomElem) lastMsg.getElement(0);
        MyMessage message = JsonUtil.fromJson(new String(customElem.getData()), MyMessage.class);
        // The peer is the recipient of the user's own message, otherwise its sender.
        ChatUser peer = lastMsg.isSelf() ? message.getToUser() : message.getChatUser();
        long unread = item.getUnreadMessageNum();
        helper.setText(R.id.msg_name, peer.getNick())
            .setText(R.id.msg_content, message.getContent())
            .setText(R.id.msg_unread, String.valueOf(unread))
            .setGone(R.id.msg_unread, unread > 0);
    }
}
