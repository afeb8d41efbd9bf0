/*
 * Holds the nine style strings for the personal page: the nickname line, the update, logout,
 * login, register and other-login buttons, the level text and border, and the points font. Setters
 * and getters each touch one field. writeToParcel and the Parcel constructor copy all nine strings
 * in one shared order so an instance survives being passed between Android components.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalFont implements Parcelable {

    //昵称|手机号 字体
    private String nickFont;
    //更新按钮文字
    private String updateBtn;
    //退出按钮文字
    private String logoutBtn;
    //登录按钮文字
    private String loginBtn;
    //注册按钮文字
    private String registerBtn;
    //其他登录按钮文字
    private String otherBtn;
    //等级字体
    private String levelFont;
    //等级框文字
    private String levelBorder;
    //积分字体
    private String integralFont;

    public String getIntegralFont() {
        return integralFont;
    }

    public String getLevelBorder() {
        return levelBorder;
    }

    public String getLevelFont() {
        return levelFont;
    }

    public String getLoginBtn() {
        return loginBtn;
    }

    public String getLogoutBtn() {
        return logoutBtn;
    }

    public String getNickFont() {
        return nickFont;
    }

    public String getOtherBtn() {
        return otherBtn;
    }

    public String getRegisterBtn() {
        return registerBtn;
    }

    public String getUpdateBtn() {
        return updateBtn;
    }

    public void setIntegralFont(String integralFont) {
        this.integralFont = integralFont;
    }

    public void setLevelBorder(String levelBorder) {
        this.levelBorder = levelBorder;
    }

    public void setLevelFont(String levelFont) {
        this.levelFont = levelFont;
    }

    public void setLoginBtn(String loginBtn) {
        this.loginBtn = loginBtn;
    }

    public void setLogoutBtn(String logoutBtn) {
        this.logoutBtn = logoutBtn;
    }

    public void setNickFont(String nickFont) {
        this.nickFont = nickFont;
    }

    public void setOtherBtn(String otherBtn) {
        this.otherBtn = otherBtn;
    }

    public void setRegisterBtn(String registerBtn) {
        this.registerBtn = registerBtn;
    }

    public void setUpdateBtn(String updateBtn) {
        this.updateBtn = updateBtn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickFont);
        dest.writeString(this.updateBtn);
        dest.writeString(this.logoutBtn);
        dest.writeString(this.loginBtn);
        dest.writeString(this.registerBtn);
        dest.writeString(this.otherBtn);
        dest.writeString(this.levelFont);
        dest.writeString(this.levelBorder);
        dest.writeString(this.integralFont);
    }

    /**
     * Every field is null after this constructor until it is set.
     */
    public PersonalFont() {
    }

    /**
     * Reads nine strings in write order; a null written for any field comes back as null, so
     * callers must handle null colours either way.
     */
    public PersonalFont(Parcel in) {
        this.nickFont = in.readString();
        this.updateBtn = in.readString();
        this.logoutBtn = in.readString();
        this.loginBtn = in.readString();
        this.registerBtn = in.readString();
        this.otherBtn = in.readString();
        this.levelFont = in.readString();
        this.levelBorder = in.readString();
        this.integralFont = in.readString();
    }

    /**
     * The framework calls this to run the Parcel constructor and to allocate arrays for typed
     * lists.
     */
    public static final Parcelable.Creator<PersonalFont> CREATOR = new Parcelable.Creator<PersonalFont>() {
        @Override
        public PersonalFont createFromParcel(Parcel source) {
            return new PersonalFont(source);
        }

        @Override
        public PersonalFont[] newArray(int size) {
            return new PersonalFont[size];
        }
    };
}
