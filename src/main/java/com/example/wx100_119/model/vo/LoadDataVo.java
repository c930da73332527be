/*
 * Holds jump targets and advert display data: a jump type with a browser link and an app link,
 * display and force states, two images, a link prefix, a protocol link and a unique id. Apart from
 * staticUrl, every field starts at null or 0. Setters store values without checks.
 */
package com.example.wx100_119.model.vo;

public class LoadDataVo {
    //跳转类型
    private int jumpType;

    //跳转地址
    private String jumpBrowserUrl;

    //app跳转地址
    private String jumpApkUrl;

    private int backState;

    //强制展示状态
    private int forceState;

    private int advertState;

    //背面,正面
    private String backFace;

    private String face;

    //外部跳转地址前缀
    private String staticUrl = "http://static.example//subpackage/";

    //协议url 
    private String protocolUrl;

    /**
     * A long that reads 0 until setUniqueId runs.
     */
    private long uniqueId;

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpBrowserUrl() {
        return jumpBrowserUrl;
    }

    public void setJumpBrowserUrl(String jumpBrowserUrl) {
        this.jumpBrowserUrl = jumpBrowserUrl;
    }

    public String getJumpApkUrl() {
        return jumpApkUrl;
    }

    public void setJumpApkUrl(String jumpApkUrl) {
        this.jumpApkUrl = jumpApkUrl;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public int getAdvertState() {
        return advertState;
    }

    public void setAdvertState(int advertState) {
        this.advertState = advertState;
    }
}
