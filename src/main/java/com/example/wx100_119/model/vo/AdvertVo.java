/*
 * Holds the settings of one advert: its type, state, display time, forced flag and two image
 * strings. The fields are plain values with no checks; the ints and the long default to 0 and both
 * strings to null.
 */
package com.example.wx100_119.model.vo;

public class AdvertVo {

    //广告类型
    private int type;

    //广告状态
    private int advertState;

    //广告展示时长
    private long countdown;

    //是否强制展示
    private int forceState;

    //背面
    private String backFace;

    //正面
    private String face;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAdvertState() {
        return advertState;
    }

    public void setAdvertState(int advertState) {
        this.advertState = advertState;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    /**
     * forceState is an int rather than a boolean, so callers compare it with numbers instead of
     * testing it as true or false.
     */
    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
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
}
