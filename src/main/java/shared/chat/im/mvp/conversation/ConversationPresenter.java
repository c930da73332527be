/*
 * Registers with ImManager as a java.util.Observer between start and stop, and forwards each
 * TIMMessage it is notified of to its ConversationView.
 */
package shared.chat.im.mvp.conversation;

import com.example.wx100_119.base.BasePresenter;
import com.tencent.imsdk.TIMMessage;

import common.base.core.im.ImManager;

import java.util.Observable;
import java.util.Observer;

/**
 * Passes the IM's new messages on to ConversationView from start until stop.
 */
public class ConversationPresenter implements BasePresenter, Observer {

    public ConversationView conversationView;

    public ConversationPresenter(ConversationView view) {
        conversationView = view;
    }

    @Override
    public void start() {
        // addObserver ignores an observer already registered, so a second start does not deliver
        // messages twice.
        ImManager.getInstance().addObserver(this);
    }

    @Override
    public void stop() {
        ImManager.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // The cast relies on ImManager notifying with a TIMMessage.
        conversationView.updateMessage((TIMMessage) arg);
    }
}
