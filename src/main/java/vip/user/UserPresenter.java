/*
 * Fetches a user's details for a given target id and relays the network lifecycle to a UserView,
 * mapping begin and end to onBegin and onFinish.
 */
package vip.user;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.module_vip.network.NetWorkRequest;

import base.mvp.BasePresenter;
import base.util.JsonUtil;
import base.util.LogUtils;

public class UserPresenter implements BasePresenter {

    public UserView view;

    public UserPresenter(UserView view) {
        this.view = view;
    }

    public void loadUser(long uid, long dstUserId) {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult baseBean) {
                LogUtils.d("getUser success:" + JsonUtil.toJson(baseBean));
                // The result's data payload is parsed into UserDetailResponse before it reaches
                // the view; the failure path passes only the message, never a parsed object.
                UserDetailResponse response = JsonUtil.fromJson(baseBean.getData(), UserDetailResponse.class);
                view.onUserLoaded(response);
            }

            @Override
            public void onFail(NetWordResult baseBean, String msg) {
                view.onUserLoadFailed(msg);
            }

            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }
        });
        NetWorkRequest.getUser(uid, dstUserId, callBack);
    }

}
