package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK (not the real SDK): the in-memory conversation with one peer. Received
 * messages count as unread until a later or equal message is marked read.
 */
public class TIMConversation {

    final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(String peer) {
        this.peer = peer;
    }

    void add(TIMMessage message) {
        messages.add(message);
    }

    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getUnreadMessageNum() {
        long count = 0;
        for (TIMMessage message : messages) {
            if (!message.read) {
                count++;
            }
        }
        return count;
    }

    /**
     * Marks the given message and every earlier one read; a message not in this conversation
     * reports an error.
     */
    public void setReadMessage(TIMMessage message, TIMCallBack callBack) {
        int index = messages.indexOf(message);
        if (index < 0) {
            callBack.onError(1, "message not in conversation");
            return;
        }
        for (int i = 0; i <= index; i++) {
            messages.get(i).read = true;
        }
        callBack.onSuccess();
    }
}
