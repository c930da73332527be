/*
 * A plain mutable data holder: each accessor reads or writes one field directly, and nothing is
 * checked or derived. toString prints every field.
 */
package com.example.wx100_119.activity.bean;

public class LoadDataBean {

    /**
     * Defaults to 0 until setUniqueId is called; the int fields backState and forceState likewise
     * start at 0.
     */
    private long uniqueId;
    private String face;
    private String backFace;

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

    /**
     * 七牛fileKey
     */
    private String fileKey;
    /**
     * 静态资源地址
     */
    private String staticUrl = "http://static.example//subpackage/";
    /**
     * 用户协议地址
     */
    private String protocolUrl;

    /**
     * 后台状态
     */
    private int backState;
    /**
     * 强制更新状态
     */
    private int forceState;


    /**
     * These nine strings start as null and are printed by toString.
     */
    private String imId;
    private String imSign;
    private String imKey;

    private String payId;
    private String paySign;
    private String payKey;

    private String weId;
    private String weSign;
    private String weKey;




    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    /**
     * This replaces the non-null default, so passing null leaves staticUrl null, and toString then
     * prints staticUrl='null'.
     */
    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Concatenation prints a null field as the word null inside the quotes, for example
     * face='null' before setFace runs; numbers print bare, as in backState=0.
     */
    @Override
    public String toString() {
        return "DRLoadDataBean{" +
                "uniqueId=" + uniqueId +
                ", backFace='" + backFace + '\'' +
                ", face='" + face + '\'' +
                ", staticUrl='" + staticUrl + '\'' +
                ", protocolUrl='" + protocolUrl + '\'' +
                ", backState=" + backState +
                ", forceState=" + forceState +
                ", fileKey='" + fileKey + '\'' +
                ", imId='" + imId + '\'' +
                ", imSign='" + imSign + '\'' +
                ", imKey='" + imKey + '\'' +
                ", payId='" + payId + '\'' +
                ", paySign='" + paySign + '\'' +
                ", payKey='" + payKey + '\'' +
                ", weId='" + weId + '\'' +
                ", weSign='" + weSign + '\'' +
                ", weKey='" + weKey + '\'' +
                '}';
    }
}
