package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the IM SDK (not the real SDK): holds the conversations in memory, newest first.
 * The IM side (tests, or whoever simulates the peer) hands a message in with
 * {@link #deliver(String, TIMMessage)}; it joins the peer's conversation and the message
 * listeners hear of it on the main thread. {@link #logout(TIMCallBack)} drops every conversation.
 */
public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMConversation> conversations = new ArrayList<>();
    private final List<TIMMessageListener> listeners = new ArrayList<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            conversations.clear();
        }
        callBack.onSuccess();
    }

    /**
     * Delivers a message of the conversation with {@code peer} (a received one counts as unread;
     * a self one is the user's own, already read).
     */
    public void deliver(String peer, TIMMessage message) {
        synchronized (this) {
            TIMConversation conversation = null;
            for (TIMConversation c : conversations) {
                if (c.peer.equals(peer)) {
                    conversation = c;
                }
            }
            if (conversation == null) {
                conversation = new TIMConversation(peer);
            }
            conversations.remove(conversation);
            conversations.add(0, conversation);
            conversation.add(message);
        }
        Runnable notify = () -> {
            List<TIMMessageListener> copy;
            synchronized (this) {
                copy = new ArrayList<>(listeners);
            }
            for (TIMMessageListener listener : copy) {
                listener.onNewMessages(Collections.singletonList(message));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notify);
        }
    }
}
