/*
 * Receives the circle list page, or the failure message, from CirclePresenter.
 */
package com.example.wx100_119.mm_mvp.circle;

import com.miriria.base_self_innovate.model.vo.CircleListRespone;

import lib.base.core.mvp.BaseView;

import java.util.List;

public interface CircleView extends BaseView {
    void getListFailed(String msg);
    void getListSuccess(List<CircleListRespone> circleList);
}
