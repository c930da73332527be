/*
 * Holds start-up data: advert display states and two images, a link prefix, a protocol link, three
 * id, key and sign groups (im, pay and we), a file key and a unique id. Setters store values
 * unchecked. Only staticUrl has a default, so every other String reads null and every number 0
 * until set. Its advert and link fields match those of LoadDataVo, but it has no jump fields.
 */
package com.example.wx100_119.model.vo;

public class InitDataVo {


    /**
     * An int state with no initializer, so it reads 0 until setBackState runs.
     */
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
    //文件上传key
    private String fileKey;
    //腾讯云IM id
    private String imId;
    private String imKey;
    private String imSign;
    //PAY id
    private String payId;
    private String payKey;
    private String paySign;
    //WX id
    private String weId;
    private String weKey;
    private String weSign;

    /**
     * Reads 0 until setUniqueId runs; nothing here checks that ids are unique.
     */
    private long uniqueId;

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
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

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getWeId() {
        return weId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }

    public String getWeKey() {
        return weKey;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }
}
