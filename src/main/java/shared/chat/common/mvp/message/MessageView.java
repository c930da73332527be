package shared.chat.common.mvp.message;

import com.example.wx100_119.base.BaseView;
import com.example.wx100_119.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.base_network.NetWordResult;

/**
 * Callbacks of the message list: the peer's detail (or the failure message), toasts, and the
 * chat/report/VIP results of the chat side.
 */
public interface MessageView extends BaseView {

    void getUserDetailSuccess(UserDetailResponse response);

    void getUserDetailFailed(String errorMessage);

    void showToast(String errorMessage);

    void sendChatSuccess(NetWordResult response);

    void sendChatFailed(String errorMessage);

    void reportSucce();

    void showVipDlg();
}
