/*
 * Fetches a chat peer's profile through NetWorkRequest.getUserDetail and relays the outcome to a
 * MessageView. The NetWorkCallBack adapter maps the request lifecycle onto the view: onBegin at
 * subscription, onFinish at completion or error, and in between either getUserDetailSuccess with
 * the parsed payload or getUserDetailFailed with a message. start and stop only signal begin and
 * finish to the view and do not touch any request.
 */
package shared.chat.common.mvp.message;

import com.example.wx100_119.base.BasePresenter;
import com.example.wx100_119.model.vo.UserDetailResponse;
import com.example.wx100_119.network.NetWorkRequest;
import com.example.wx100_119.utils.JsonUtil;
import com.example.wx100_119.utils.LogUtil;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

/**
 * Loads a peer's detail from the server for the message list and reports it to MessageView.
 */
public class MessagePresenter implements BasePresenter {

    public MessageView messageView;

    public MessagePresenter(MessageView view) {
        messageView = view;
    }

    /**
     * userId goes out as the "userId" field, replacing the common one, and toUserId goes out as
     * "targetId".
     */
    public void getUserDetail(long userId, long toUserId) {
        NetWorkCallBack baseCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                messageView.onBegin();
            }

            @Override
            public void onEnd() {
                messageView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                LogUtil.d("getUserDetail  fail:" + JsonUtil.toJson(result));
                // message is the server's text for a non-success code, or the exception's text
                // when no answer came, and either may be null.
                messageView.getUserDetailFailed(message);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // NetWorkCallBack only calls this for codes 0 and 1000.
                LogUtil.d("getUserDetail  success:" + JsonUtil.toJson(result));
                // data is JSON text, so null or empty data hands the view a null response.
                messageView.getUserDetailSuccess(JsonUtil.parse(result.getData(), UserDetailResponse.class));
            }
        });
        NetWorkRequest.getUserDetail(userId, toUserId, baseCallBack);
    }

    @Override
    public void start() {
        messageView.onBegin();
    }

    @Override
    public void stop() {
        messageView.onFinish();
    }
}
