/*
 * Holds a user's profile and session values as a data-binding observable, so bound views refresh
 * when a setter reports a change. Each setter stores its value and calls notifyPropertyChanged
 * with a fixed int id, and setters whose values feed a derived getter also report that getter's
 * id. clone either copies a profile from another instance and marks the user logged in, or resets
 * the profile fields to empty values and logged out, then notifies all bindings at once. Several
 * getters replace a null or empty stored value with a default string.
 */
package com.qj.zddjq.data.beans;

import android.util.Log;

import androidx.annotation.IntDef;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.util3.TimeUtils2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UserInfoBean extends BaseObservable {

    /**
     * Values for vipType, limited at lint time by the VipType annotation; isVipType treats any
     * value above zero as VIP, not only VIP_TYPE.
     */
    public static final int NO_VIP_TYPE = 0;
    public static final int VIP_TYPE = 1;

    @IntDef({
            NO_VIP_TYPE,
            VIP_TYPE
    })
    @Retention(RetentionPolicy.SOURCE)  //限定使用的时机
    public @interface VipType {

    }

    /**
     * When hasLogin is true it copies every profile field except openId and vipDateStr, calling
     * setLogin(true) first so login and showMineTag notify; a null userInfoBean then throws
     * NullPointerException after login is already set. When hasLogin is false it writes fields
     * directly, so no per-field notification fires before the final broad one.
     */
    public void clone(UserInfoBean userInfoBean,boolean hasLogin){
        if(hasLogin){
         this.setLogin(true);
         this.id = userInfoBean.id;
         this.account = userInfoBean.account;
         this.nickName = userInfoBean.nickName;
         this.vipType = userInfoBean.vipType;
         this.vipTime = userInfoBean.vipTime;
         this.createTime = userInfoBean.createTime;
         this.token = userInfoBean.token;
         this.isNew = userInfoBean.isNew;
         this.bindIntegral = userInfoBean.bindIntegral;
         this.channel = userInfoBean.channel;
         this.state = userInfoBean.state;
         this.rechargeState = userInfoBean.rechargeState;
         this.userType = userInfoBean.userType;
         this.inub = userInfoBean.inub;
         this.code = userInfoBean.code;
            Log.e("UserInfoBean", "clone  true");
        }else{
            // On reset, strings become empty rather than null, numbers zero and flags false;
            // openId and vipDateStr keep their values.
            this.login = false;
            this.id = "";
            this.account = "";
            this.nickName="";
            this.vipType = 0;
            this.vipTime = "";
            this.createTime = "";
            this.token = "";
            this.isNew = false;
            this.bindIntegral = "";
            this.channel = "";
            this.state = 0;
            this.rechargeState = false;
            this.userType = 0;
            this.inub = 0;
            this.code = "";
        }
        // 0 notifies all bound properties
        notifyPropertyChanged(0);
    }

    /**
     * Backing fields for the bound getters; they may be null until set, and several getters below
     * substitute defaults.
     */
    private String id;
    private String account;//账号
    private String nickName;//昵称
    private String code;
    private int vipType;//用户类型(0VIP类型无，1VIP类型代表有)
    private String vipTime;//VIP到期时间
    private String createTime;
    private String token;
    private String openId;
    private boolean isNew;//是否新用户
    private String bindIntegral;
    private String channel;
    private int state;
    private boolean rechargeState;
    private int userType;
    private int inub;
    private boolean login;
    private String vipDateStr;

    @Bindable
    public String getAccount(){
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getBindIntegral(){
        // Only null falls back to the default label; an empty string, as the logged-out branch of
        // clone sets, is returned as is.
        return this.bindIntegral==null?"绑定成功赠送一天vip":this.bindIntegral;
    }

    public void setBindIntegral(String bindIntegral) {
        this.bindIntegral = bindIntegral;
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getChannel(){
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getCode(){
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getCreateTime(){
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getId(){
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(10);
    }

    @Bindable
    public int getInub(){
        return this.inub;
    }

    public void setInub(int inub) {
        this.inub = inub;
        notifyPropertyChanged(11);
    }

    @Bindable
    public boolean getIsNew(){
        return this.isNew;
    }

    public void setNew(boolean aNew) {
        this.isNew = aNew;
        notifyPropertyChanged(12);
    }

    @Bindable
    public boolean getIsRechargeState(){
        return this.rechargeState;
    }

    public void setRechargeState(boolean rechargeState) {
        this.rechargeState = rechargeState;
        notifyPropertyChanged(13);
    }

    public boolean isVipType(){
        // Any positive value counts, so vipType 2 is VIP here, while 0 or a negative value is not.
        return this.vipType>0;
    }

    @Bindable
    public boolean isShowMineTag(){
        // True only for a logged-in non-VIP user: logged in with vipType 0 gives true, vipType 1
        // gives false, and any value while logged out gives false.
        if(isLogin()){
            return !isVipType();
        }

        return false;
    }

    @Bindable
    public boolean isLogin(){
        return this.login;
    }

    /**
     * Also notifies showMineTag (20), which derives from login and vipType.
     */
    public void setLogin(boolean login) {
        this.login = login;
        notifyPropertyChanged(14);
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getNickName(){
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getOpenId(){
        return this.openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
        notifyPropertyChanged(16);
    }

    @Bindable
    public int getState(){
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getToken(){
        // Never returns null: a null token reads as an empty string.
        return  this.token==null?"":this.token;
    }
    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(24);
    }

    @Bindable
    public int getUserType(){
        return this.userType;
    }
    public void setUserType(int userType) {
        this.userType = userType;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getVipDateStr(){
        // A null or empty vipTime gives an empty string; otherwise the text from
        // TimeUtils2.formatDate is followed by a fixed suffix.
        if(this.vipTime!=null&&!this.vipTime.equals("")){
          return TimeUtils2.INSTANCE.formatDate(this.vipTime)+"到期";
        }else{
            return "";
        }
    }

    @Bindable
    public String getVipTime() {
        // Same null-or-empty check as getVipDateStr, so callers always get a non-null string.
        if(this.vipTime!=null&&!this.vipTime.equals("")){
        return this.vipTime;
        }else{
            return "";
        }
    }

    public void setVipDateStr(String vipDateStr) {
        this.vipDateStr = vipDateStr;
    }

    public void setVipTime(String vipTime) {
        // Unlike most setters, this one reports two property ids.
        this.vipTime = vipTime;
        notifyPropertyChanged(29);
        notifyPropertyChanged(28);
    }

    @Bindable
    public int getVipType(){
        return this.vipType;
    }
    public void setVipType(int vipType) {
        // Also reports id 20 because isShowMineTag depends on vipType, so a VIP change can show or
        // hide that tag.
        this.vipType = vipType;
        notifyPropertyChanged(30);
        notifyPropertyChanged(20);
    }

    @Override
    public String toString() {
        return "LoginRepBean{" +
                "id='" + id + '\'' +
                ", account='" + account + '\'' +
                ", nickName='" + nickName + '\'' +
                ", code='" + code + '\'' +
                ", vipType=" + vipType +
                ", vipTime='" + vipTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", token='" + token + '\'' +
                ", openId='" + openId + '\'' +
                ", isNew=" + isNew +
                ", bindIntegral=" + bindIntegral +
                ", channel='" + channel + '\'' +
                ", state=" + state +
                ", rechargeState=" + rechargeState +
                ", userType=" + userType +
                ", inub=" + inub +
                ", isLogin=" + login +
                '}';
    }
}
