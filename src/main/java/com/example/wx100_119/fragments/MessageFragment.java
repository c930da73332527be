/*
 * Shows the signed-in user's IM conversations in a list, keeps the unread red-dot state in step,
 * and opens a chat when a row is tapped. onCreateView builds the three presenters, starts the
 * conversation presenter and loads the list, and updateMessage reloads it each time a new message
 * arrives. loadConversations takes the list from TIMManager, drops conversations that have no
 * usable last message or whose last message asks for a user refresh, sums the unread counts and
 * broadcasts whether the dot should show. A tap marks the conversation read and requests the
 * peer's details, and getUserDetailSuccess then routes to the chat screen.
 */
package com.example.wx100_119.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.tanmi.R;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.example.wx100_119.model.vo.UserDetailResponse;
import com.example.wx100_119.adapters.MessageAdapter;
import com.example.wx100_119.mm_mvp.freeze.FreezePresenter;
import com.example.wx100_119.mm_mvp.freeze.FreezeView;
import com.example.wx100_119.dialog.FreezeDialog;
import com.example.wx100_119.utils.ConfigHolder;
import com.example.wx100_119.utils.JsonUtil;
import com.example.wx100_119.utils.LogUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;

import shared.base.core.constant.ContentType;
import shared.base.core.constant.MessageType;
import shared.chat.common.mvp.message.MessagePresenter;
import shared.chat.common.mvp.message.MessageView;
import shared.chat.im.mvp.conversation.ConversationPresenter;
import shared.chat.im.mvp.conversation.ConversationView;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements MessageView, ConversationView, FreezeView {

    //活动
    public Activity activity;
    //消息列表控件
    public RecyclerView recyclerView;
    public MessageAdapter adapter;
    //所有会话列表
    public List<TIMConversation> conversations = new ArrayList<>();
    public ConversationPresenter conversationPresenter;
    //消息的presenter
    public MessagePresenter presenter;

    public FreezePresenter freezePresenter;

    //是否显示红点
    public boolean showRedDot = false;
    public boolean needUpdateUserInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        LogUtil.debug("messageFragment onCreateView");
        View view = getLayoutInflater().inflate(R.layout.fragment_msg, container, false);
        activity = getActivity();
        // Walks up to the outermost parent Activity. Adapter inflation and the red-dot broadcast
        // use that Activity.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        recyclerView = view.findViewById(R.id.msgRcv);
        freezePresenter = new FreezePresenter(this);
        presenter = new MessagePresenter(this);
        conversationPresenter = new ConversationPresenter(this);
        // loadConversations needs activity, recyclerView and freezePresenter already assigned, so
        // it runs last.
        conversationPresenter.start();
        refreshConversations();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds a new adapter on each resume, so the list is bound again to the current
        // conversations.
        setupAdapter();
    }

    /**
     * 当消息到来时，重新加载会话列表
     *
     * @param message 会话中的新消息
     */
    @Override
    public void updateMessage(TIMMessage message) {
        loadConversations();
    }

    /**
     * 刷新会话列表
     */
    public final void loadConversations() {
        List<TIMConversation> timConversations = TIMManager.getInstance().getConversationList();
        conversations.clear();
        // The list is refilled in full before filtering, so entries removed on an earlier pass
        // come back and are checked again.
        conversations.addAll(timConversations);
        setupAdapter();
        int size = conversations.size();
        int unReadCount = 0;
        // Loops from the end so remove(i) does not shift entries still to be visited. For example,
        // with 3 conversations, removing index 2 leaves indices 0 and 1 where they were.
        for (int i = size - 1; i >= 0; i--) {
            TIMConversation conversation = conversations.get(i);
            if (conversation.getLastMsg() == null || conversation.getLastMsg().getElementCount() == 0) {
                conversations.remove(i);
                continue;
            }

            // Treats the first element of the last message as a custom element holding JSON for a
            // MyMessage, and decodes it to check for the user-refresh command.
            TIMCustomElem customElem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
            MyMessage gsonMessage = JsonUtil.fromJson(new String(customElem.getData()), MyMessage.class);
            if (gsonMessage.getMessageType() == MessageType.COMMAND.getCode() &&
                gsonMessage.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getCode()) {
                conversations.remove(i);
                // The flag is cleared once the freeze state is requested below.
                needUpdateUserInfo = true;
                continue;
            }
            // Counts unread messages only for conversations that stay in the list.
            // getUnreadMessageNum returns a long, and the sum is cast to int after each addition.
            unReadCount = (int) (unReadCount + conversation.getUnreadMessageNum());
        }

        if (needUpdateUserInfo) {
            needUpdateUserInfo = false;
            // The signed-in user's own id goes in both arguments, so this checks the current
            // user's freeze state. The answer arrives in getUserFreezeSucc.
            freezePresenter.getUser(ConfigHolder.getUserData().getUserVo().getUserId(),
                ConfigHolder.getUserData().getUserVo().getUserId());
        }

        // For example, unread counts of 2 and 0 sum to 2, so the dot is shown; all zeros hide it.
        if (unReadCount > 0) {
            showRedDot = true;
        } else {
            showRedDot = false;
        }
        sendRedDotBroadcast();
    }

    @Override
    public void getUserFreezeSucc(UserDetailResponse response) {
        LogUtil.debug("freezeSucc:" + JsonUtil.toJson(response));
        // The dialog appears only when the server reports a freeze that the locally stored user
        // data does not have yet.
        if (response.isFreeze() && !ConfigHolder.getUserData().isFreeze()) {
            new FreezeDialog(getContext(), ConfigHolder.getConfigData().getConfigVo().getFreezeHint()).show();
        }
    }

    /**
     * 刷新会话列表
     */
    public final void refreshConversations() {
        loadConversations();
    }

    /**
     * 将会话列表填充到控件中
     */
    public final void setupAdapter() {
        // Each call inflates a fresh empty view and builds a new MessageAdapter over
        // conversations, which replaces any earlier adapter on the RecyclerView.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.gg_rcv_msg_empty, null, false);
        adapter = new MessageAdapter(R.layout.gg_rcv_msg_item, conversations, activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TIMCustomElem customElem =
                    (TIMCustomElem) conversations.get(position).getLastMsg().getElement(0);
                MyMessage gsonMessage = JsonUtil.fromJson(new String(customElem.getData()), MyMessage.class);

                // If the current user sent the last message, the other party is its toUser;
                // otherwise it is its chatUser. That id is the one getUserDetail looks up.
                long toUserId = conversations.get(position).getLastMsg().isSelf() ? gsonMessage.getToUser().getUserId()
                    : gsonMessage.getChatUser().getUserId();
                // Both callbacks do the same work, so the chat opens whether or not marking as
                // read succeeds. Each requests the peer's details, refreshes the tapped row with a
                // payload and recounts unread messages across the whole list for the red dot.
                conversations.get(position)
                    .setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            presenter.getUserDetail(ConfigHolder.getUserData().getUserVo().getUserId(), toUserId);
                            MessageFragment.this.adapter.notifyItemChanged(position, "refreshSelf");
                            int unReadCount = 0;
                            for (TIMConversation conversation : conversations) {
                                unReadCount = (int) (unReadCount + conversation.getUnreadMessageNum());
                            }
                            showRedDot = unReadCount > 0;
                            sendRedDotBroadcast();
                        }

                        @Override
                        public void onSuccess() {
                            presenter.getUserDetail(ConfigHolder.getUserData().getUserVo().getUserId(), toUserId);
                            MessageFragment.this.adapter.notifyItemChanged(position, "refreshSelf");
                            int unReadCount = 0;
                            for (TIMConversation conversation : conversations) {
                                unReadCount = (int) (unReadCount + conversation.getUnreadMessageNum());
                            }
                            showRedDot = unReadCount > 0;
                            sendRedDotBroadcast();
                        }
                    });
            }
        });
    }

    /**
     * 打开聊天进行聊天
     */
    @Override
    public void getUserDetailSuccess(UserDetailResponse response) {
        // Opens the chat route with the peer's user id, nickname and IM id taken from the detail
        // response.
        ARouter.getInstance().build("/chat/chat").withLong("toUserId", response.getUserVo().getUserId()).
            withString("toUserName", response.getUserVo().getNick()).
            withString("toUserImId", response.getUserVo().getImId()).navigation();
    }

    @Override
    public void getUserDetailFailed(String errorMessage) {

    }

    @Override
    public void showToast(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendChatSuccess(NetWordResult response) {

    }

    @Override
    public void sendChatFailed(String errorMessage) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void reportSucce() {

    }

    @Override
    public void showVipDlg() {

    }

    @Override
    public void getUserFreezeFailed(String errorMessage) {

    }

    /**
     * 发送消息广播，提示要不要显示红点
     */
    public final void sendRedDotBroadcast() {
        // Sends the current showRedDot value in the isShow extra through the outermost activity
        // found in onCreateView.
        Intent intent = new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED");
        intent.putExtra("isShow", showRedDot);
        activity.sendBroadcast(intent);
    }
}
