/*
 * Holds app-wide settings from one config payload: hint and label texts, app id and key fields,
 * VIP page settings, pay and login type lists, report categories and two state switches. Most
 * String fields start as empty strings, so text can be shown without a null check. vipJoinTitle
 * and the four app id, secret and key fields start null, as do registerPeople, payTypes,
 * loginTypes and reportType. Every setter stores its argument as given, so a field can still
 * become null after a set.
 */
package com.example.wx100_119.model.vo;

import com.example.wx100_119.model.SelectModel;

import java.util.List;

public class ConfigVo {

    //冻结提示
    private String freezeHint = "";

    //标题、内容
    private String content = "";
    private String title = "";

    //会员开通标题
    private String vipJoinTitle;
    //微信appId、secret
    private String wechatAppId;
    private String wechatAppSecret;

    //qq appId
    private String qqAppId;
    private String qqAppKey;

    //会员页面状态
    private int vipPageState;

    //会员开通人数
    private int joinNum;

    //注册人数
    private RegisterPeople registerPeople;

    //支付方式
    private List<Integer> payTypes;

    //登录方式
    private List<Integer> loginTypes;

    //VIP背景图
    private String vipBackUrl = "";

    //会员开通提示
    private String vipJoinHint = "";

    //商城
    private String mallContent= "";
    private String mallTitle = "";

    //投诉建议
    private List<SelectModel> reportType;
    private String complaintContent = "";
    private String complaintTitle = "";

    //打招呼开关
    private int greetSwitchState = 0;

    //青少年模式
    private int teenagerState;

    public String getFreezeHint() {
        return freezeHint;
    }

    public String getVipJoinTitle() {
        return vipJoinTitle;
    }

    public void setVipJoinTitle(String vipJoinTitle) {
        this.vipJoinTitle = vipJoinTitle;
    }

    public void setFreezeHint(String freezeHint) {
        this.freezeHint = freezeHint;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public void setWechatAppSecret(String wechatAppSecret) {
        this.wechatAppSecret = wechatAppSecret;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public String getQqAppKey() {
        return qqAppKey;
    }

    public void setQqAppKey(String qqAppKey) {
        this.qqAppKey = qqAppKey;
    }

    public int getVipPageState() {
        return vipPageState;
    }

    public void setVipPageState(int vipPageState) {
        this.vipPageState = vipPageState;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public List<Integer> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<Integer> payTypes) {
        this.payTypes = payTypes;
    }

    public List<Integer> getLoginTypes() {
        return loginTypes;
    }

    public void setLoginTypes(List<Integer> loginTypes) {
        this.loginTypes = loginTypes;
    }

    public String getMallContent() {
        return mallContent;
    }

    public void setMallContent(String mallContent) {
        this.mallContent = mallContent;
    }

    public String getMallTitle() {
        return mallTitle;
    }

    public void setMallTitle(String mallTitle) {
        this.mallTitle = mallTitle;
    }

    public List<SelectModel> getReportType() {
        return reportType;
    }

    public void setReportType(List<SelectModel> reportType) {
        this.reportType = reportType;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public void setComplaintTitle(String complaintTitle) {
        this.complaintTitle = complaintTitle;
    }

    public RegisterPeople getRegisterPeople() {
        return registerPeople;
    }

    public void setRegisterPeople(RegisterPeople registerPeople) {
        this.registerPeople = registerPeople;
    }

    public String getVipBackUrl() {
        return vipBackUrl;
    }

    public void setVipBackUrl(String vipBackUrl) {
        this.vipBackUrl = vipBackUrl;
    }

    public String getVipJoinHint() {
        return vipJoinHint;
    }

    public void setVipJoinHint(String vipJoinHint) {
        this.vipJoinHint = vipJoinHint;
    }

    public int getTeenagerState() {
        return teenagerState;
    }

    public void setTeenagerState(int teenagerState) {
        this.teenagerState = teenagerState;
    }

    public int getGreetSwitchState() {
        return greetSwitchState;
    }

    public void setGreetSwitchState(int greetSwitchState) {
        this.greetSwitchState = greetSwitchState;
    }

}
