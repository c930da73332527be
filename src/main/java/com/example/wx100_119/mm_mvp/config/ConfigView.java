/*
 * Receives the parsed configuration, or the failure message, from ConfigPresenter.
 */
package com.example.wx100_119.mm_mvp.config;

import com.miriria.base_self_innovate.model.ConfigResponse;

import lib.base.core.mvp.BaseView;

public interface ConfigView extends BaseView {

    void getDataFailed(String msg);
    void getDataSuccess(ConfigResponse data);
}
