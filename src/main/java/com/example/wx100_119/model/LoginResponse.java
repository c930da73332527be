/*
 * Carries the result of a login: user data, token, balance and feature switches, plus two flags.
 * The object fields start null and both booleans start false, so a response whose flags are never
 * set reads as an existing user who is not frozen.
 */
package com.example.wx100_119.model;

import com.example.wx100_119.model.vo.BalanceVo;
import com.example.wx100_119.model.vo.SwitchVo;
import com.example.wx100_119.model.vo.UserTokenVo;
import com.example.wx100_119.model.vo.UserVo;

public class LoginResponse {
    //是否新注册用户
    private boolean register = false;

    //用户数据
    private UserVo userVo;

    //用户Token
    private UserTokenVo userTokenVo;

    //余额
    private BalanceVo balanceVo;

    //功能入口开关
    private SwitchVo switchVo;

    //是否被冻结
    private boolean freeze = false;

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }

    public void setBalanceVo(BalanceVo balanceVo) {
        this.balanceVo = balanceVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public void setSwitchVo(SwitchVo switchVo) {
        this.switchVo = switchVo;
    }

    /**
     * Returns false unless setFreeze(true) has been called.
     */
    public boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }
}
