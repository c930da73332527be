package shared.chat.im.mvp.conversation;

import com.example.wx100_119.base.BaseView;
import com.tencent.imsdk.TIMMessage;

/**
 * Told of each new IM message while its ConversationPresenter is started.
 */
public interface ConversationView extends BaseView {

    void updateMessage(TIMMessage message);
}
