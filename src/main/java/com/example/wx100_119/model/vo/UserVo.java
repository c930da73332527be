/*
 * Plain holder of a user's id, nickname, signature, avatar address, membership state, membership
 * expiry and IM account. vip, vipEndTime and imId have getters but no setters, so only code that
 * writes the fields directly can change them.
 */
package com.example.wx100_119.model.vo;

/**
 * A user as the server and the app's own user data describe it.
 */
public class UserVo {
    private long userId;
    private String nick;
    //个性签名
    private String sing;
    //头像地址
    private String face;
    //会员状态 0：未开通
    private int vip;
    //会员到期时间
    private long vipEndTime;
    //IM账号
    private String imId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSing() {
        return sing;
    }

    public void setSing(String sing) {
        this.sing = sing;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    /**
     * Returns the raw membership state, where 0 means no membership; no other value is interpreted
     * here.
     */
    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public String getImId() {
        return imId;
    }
}
