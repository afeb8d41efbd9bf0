/*
 * Holds the result of a third-party login on top of the BaseResponse fields: an access token, an
 * invite code, a lottery URL, the user profile and a first-login flag. It round-trips all of them
 * through a Parcel in one fixed order after the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ThirdLoginResult extends BaseResponse{

    private String us; //accesstoken

    private String inviteCode; //邀请码，用于大转盘邀请成员参与活动

    private String lotteryUrl; //大转盘url
    private UserInfoBean user;
    /**
     * Kept as an int from the response. It has no setter, and it is read only through
     * getIsFirstLogin and the Parcel code.
     */
    private int isFirstLogin;

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    /**
     * True only when the stored value is exactly 1, so 0, 2 or -1 all give false.
     */
    public boolean getIsFirstLogin() {
        return 1 == isFirstLogin;
    }

    public ThirdLoginResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base fields go first so the Parcel constructor, which calls super(in) before anything else,
     * reads them at the same positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.us);
        dest.writeString(this.inviteCode);
        dest.writeString(this.lotteryUrl);
        // writeParcelable stores the user's class name before its contents, and it also writes a
        // null user, which reads back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.isFirstLogin);
    }

    public ThirdLoginResult(Parcel in) {
        super(in);
        this.us = in.readString();
        this.inviteCode = in.readString();
        this.lotteryUrl = in.readString();
        // The class loader is needed to resolve the class name that writeParcelable stored.
        // Without it, unmarshalling UserInfoBean can fail.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.isFirstLogin = in.readInt();
    }

    public static final Parcelable.Creator<ThirdLoginResult> CREATOR = new Parcelable.Creator<ThirdLoginResult>() {
        @Override
        public ThirdLoginResult createFromParcel(Parcel source) {
            return new ThirdLoginResult(source);
        }

        @Override
        public ThirdLoginResult[] newArray(int size) {
            return new ThirdLoginResult[size];
        }
    };
}
