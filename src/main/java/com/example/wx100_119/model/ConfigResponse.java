/*
 * Groups five value objects into one response: a startup advert, a quit advert, initial data,
 * configuration and IM settings. It only stores them, and no field is set when the object is
 * built, so each getter returns null until its setter has run.
 */
package com.example.wx100_119.model;

import com.example.wx100_119.model.vo.AdvertVo;
import com.example.wx100_119.model.vo.ConfigVo;
import com.example.wx100_119.model.vo.InitDataVo;
import com.example.wx100_119.model.vo.TxImVo;

public class ConfigResponse {

    /**
     * Both advert fields share the AdvertVo type, so which getter is called decides whether the
     * startup or the quit advert is read.
     */
    private AdvertVo startUpAdVo;
    private AdvertVo quitAdVo;
    private InitDataVo initDataVo;
    private ConfigVo configVo;
    private TxImVo txImVo;

    public AdvertVo getStartUpAdVo() {
        return startUpAdVo;
    }

    public void setStartUpAdVo(AdvertVo startUpAdVo) {
        this.startUpAdVo = startUpAdVo;
    }

    public AdvertVo getQuitAdVo() {
        return quitAdVo;
    }

    public void setQuitAdVo(AdvertVo quitAdVo) {
        this.quitAdVo = quitAdVo;
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public void setInitDataVo(InitDataVo initDataVo) {
        this.initDataVo = initDataVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public void setConfigVo(ConfigVo configVo) {
        this.configVo = configVo;
    }

    public TxImVo getTxImVo() {
        return txImVo;
    }

    public void setTxImVo(TxImVo txImVo) {
        this.txImVo = txImVo;
    }
}
