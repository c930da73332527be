/*
 * Loads one page of the circle list through NetWorkRequest and hands the parsed entries to a
 * CircleView. The view's onBegin and onFinish bracket the request. A failure passes its message to
 * getListFailed. start and stop only toggle the same begin and finish signals.
 */
package com.example.wx100_119.mm_mvp.circle;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.example.wx100_119.network.NetWorkRequest;

import lib.base.core.mvp.BasePresenter;
import lib.base.core.util.JsonUtil;

import java.util.List;

public class CirclePresenter implements BasePresenter {

    public CircleView circleView;

    public CirclePresenter(CircleView circleView){
        this.circleView =circleView;
    }

    /**
     * The four ints are passed to getCircleList in the order given, so callers must keep that
     * positional order.
     */
    public void getList(int pageIndex, int sex, int page, int queryUserId){
        NetWorkRequest.getCircleList(pageIndex,sex,page, queryUserId,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                circleView.onBegin();
            }

            @Override
            public void onEnd() {
                circleView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                circleView.getListFailed(message);
            }

            // No result code is checked here. The data field is parsed straight into a list of
            // CircleListRespone and passed on.
            @Override
            public void onSuccess(NetWordResult result) {

                List<CircleListRespone> circleList= JsonUtil.parseList(result.getData(), CircleListRespone.class);
                circleView.getListSuccess(circleList);
            }
        }));
    }


    @Override
    public void start() {
        this.circleView.onBegin();
    }
    @Override
    public void stop() {
        this.circleView.onFinish();
    }
}
