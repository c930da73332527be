/*
 * Pairs a user with a balance and a frozen flag, like LoginResponse but without the token,
 * switches and register flag. Both objects start null and freeze starts false.
 */
package com.example.wx100_119.model.vo;

public class UserDetailResponse {

    private UserVo userVo;

    private BalanceVo balanceVo;

    //是否被冻结
    private boolean freeze = false;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }

    public void setBalanceVo(BalanceVo balanceVo) {
        this.balanceVo = balanceVo;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }
}
