/*
 * Collects device and app details into a string map and requests configuration data through
 * NetWorkRequest. The parsed ConfigResponse or the failure message goes to a ConfigView. onBegin
 * and onFinish bracket the request. start and stop only repeat those two signals.
 */
package com.example.wx100_119.mm_mvp.config;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.example.wx100_119.network.NetWorkRequest;

import lib.base.core.mvp.BasePresenter;
import lib.base.core.util.AppInfoUtil;
import lib.base.core.util.ConfigHolder;
import lib.base.core.util.DeviceType;
import lib.base.core.util.DeviceUtil;
import lib.base.core.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class ConfigPresenter implements BasePresenter{
    public ConfigView configView;

    public ConfigPresenter(ConfigView configView){
        this.configView=configView;
    }

    public void getConfigData(){
        String channel=DeviceUtil.getChannel(BaseApplication.getContext());
        // The byte value is turned into its decimal text by the os + "" concatenation below.
        byte os = DeviceType.ANDROID.getValue();
        // Device initialisation runs before the MAC address is read a few lines below.
        DeviceUtil.init();
        String appVersion = AppInfoUtil.getVersionName(BaseApplication.getContext());
        String mac = DeviceUtil.getMac(BaseApplication.getContext());
        // The uniqueId stays 0 unless the holder, its init data and a nonzero id all exist. The
        // null checks run left to right, so a missing holder never reaches getInitDataVo.
        long uniqueId = 0;
        if (ConfigHolder.getInstance() != null && ConfigHolder.getInstance().getInitDataVo() != null
                && ConfigHolder.getInstance().getInitDataVo().getUniqueId() != 0) {
            uniqueId = ConfigHolder.getInstance().getInitDataVo().getUniqueId();
        }

        String packName = AppInfoUtil.getPackageName(BaseApplication.getContext());
        String appName = AppInfoUtil.getAppName(BaseApplication.getContext());
        Map<String, String> params = new HashMap<String, String>();
        params.put("packName", packName);
        params.put("appVersion", appVersion);
        params.put("appChannel", channel);
        params.put("mingcheng", appName);
        params.put("os", os + "");
        // With uniqueId 0 the key is left out entirely, rather than sent as "0". An id of 42 is
        // sent as "42".
        if (uniqueId != 0) {
            params.put("uniqueId", uniqueId + "");
        }
        params.put("mac", mac);

        NetWorkCallBack baseCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                configView.onBegin();
            }

            @Override
            public void onEnd() {
                configView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                configView.getDataFailed(message);
            }

            // The data field is parsed as one ConfigResponse with no result code check before it
            // reaches the view.
            @Override
            public void onSuccess(NetWordResult result) {
                ConfigResponse data=JsonUtil.parse(result.getData(), ConfigResponse.class);

                configView.getDataSuccess(data);
            }

        });
        NetWorkRequest.loadConfigData(params,baseCallBack);
    }


    @Override
    public void start() {
        this.configView.onBegin();
    }

    @Override
    public void stop() {
        this.configView.onFinish();
    }
}
