package common.base.core.im;

import com.example.wx100_119.utils.LogUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import java.util.Observable;

/**
 * The program's one link to the IM: hands each new IM message to its observers (the
 * ConversationPresenters) and logs the IM out on disconnect.
 */
public class ImManager extends Observable {

    private static final ImManager INSTANCE = new ImManager();

    private ImManager() {
        TIMManager.getInstance().addMessageListener(messages -> {
            for (TIMMessage message : messages) {
                setChanged();
                notifyObservers(message);
            }
            return false;
        });
    }

    public static ImManager getInstance() {
        return INSTANCE;
    }

    public void disconnect() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.e("im logout failed:" + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtil.d("im logout");
            }
        });
    }
}
