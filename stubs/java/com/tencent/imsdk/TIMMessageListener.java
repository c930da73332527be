package com.tencent.imsdk;

import java.util.List;

/**
 * Stand-in for the IM SDK (not the real SDK): told of new messages, on the main thread.
 */
public interface TIMMessageListener {

    boolean onNewMessages(List<TIMMessage> messages);
}
