/*
 * Holds user account fields on top of BaseResponse and parcels them after the base data in
 * declaration order. convert2UserInfo copies a subset into a new UserInfoBean, getPhone returns a
 * decoded phone when the stored one fails the phone-number check, and getIsFirstLogin turns the
 * stored int into a boolean. The parcel carries the raw phone field, so a round trip keeps the
 * stored form and decoding still happens only in getPhone.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;

import app.util.Base64Util;
import app.util.StringUtils2;

public class LoginResult extends BaseResponse {

    private String id;
    private String username;
    private String realname;
    private int sex;
    private String comment;
    private String phone;
    private String inviteCode;
    private String password;
    private String headimg;
    private String background;
    private String lotteryUrl;
    private String us;
    private int isFirstLogin;

    /**
     * Copies nine fields into a fresh object on each call; realname, lotteryUrl, us and
     * isFirstLogin are not carried over, and phone is taken from the field directly rather than
     * through getPhone, so the UserInfoBean receives the stored form.
     */
    public UserInfoBean convert2UserInfo() {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setBackground(this.background);
        userInfoBean.setComment(this.comment);
        userInfoBean.setHeadimg(this.headimg);
        userInfoBean.setId(this.id);
        userInfoBean.setInviteCode(this.inviteCode);
        userInfoBean.setPassword(this.password);
        userInfoBean.setPhone(this.phone);
        userInfoBean.setSex(this.sex);
        userInfoBean.setUsername(this.username);
        return userInfoBean;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    // The stored phone may be encoded; decode it unless it is already a plain number.
    public String getPhone() {
        // TextUtils.isEmpty covers both null and the empty string, which are returned unchanged;
        // only a non-empty value that StringUtils2.isPhoneNumber rejects is passed to
        // Base64Util.decodeString.
        if (!TextUtils.isEmpty(phone) && !StringUtils2.isPhoneNumber(phone)) {
            return Base64Util.decodeString(phone);
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    /**
     * True only when the stored value is exactly 1; 0, 2 or a negative value all give false. There
     * is no setter, so within this class only the Parcel constructor assigns it.
     */
    public boolean getIsFirstLogin() {
        return isFirstLogin == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; the reads in the Parcel constructor must follow the same string
        // and int sequence one for one, or every later field shifts.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.username);
        dest.writeString(this.realname);
        dest.writeInt(this.sex);
        dest.writeString(this.comment);
        dest.writeString(this.phone);
        dest.writeString(this.inviteCode);
        dest.writeString(this.password);
        dest.writeString(this.headimg);
        dest.writeString(this.background);
        dest.writeString(this.lotteryUrl);
        dest.writeString(this.us);
        dest.writeInt(this.isFirstLogin);
    }

    public LoginResult() {
    }

    public LoginResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.username = in.readString();
        this.realname = in.readString();
        this.sex = in.readInt();
        this.comment = in.readString();
        this.phone = in.readString();
        this.inviteCode = in.readString();
        this.password = in.readString();
        this.headimg = in.readString();
        this.background = in.readString();
        this.lotteryUrl = in.readString();
        this.us = in.readString();
        this.isFirstLogin = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a LoginResult through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LoginResult> CREATOR = new Parcelable.Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel source) {
            return new LoginResult(source);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };
}
