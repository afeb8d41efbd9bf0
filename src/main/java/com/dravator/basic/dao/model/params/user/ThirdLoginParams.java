/*
 * Collects the fields of a third-party login request into request parameters: openid, type,
 * profile values, phone, device token, refresh and access tokens, and oauthConsumerKey. getMap
 * puts every field into the inherited map and adds a fixed platform entry of "Android". The same
 * eleven fields are written to and read from a Parcel in one fixed order, so the object can be
 * passed between Android components.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ThirdLoginParams extends BaseParam {

    /**
     * Each field maps to a getMap key of the same name. None is checked, so any field left unset
     * is put into the map as a null value.
     */
    private String openid;
    private String type;
    private String username;
    private String sex;
    private String headimg;
    private String comment;
    private String phone;
    private String deviceToken;
    private String refreshToken;
    private String accessToken;
    private String oauthConsumerKey;

    public ThirdLoginParams() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getComment() {
        return comment;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getHeadimg() {
        return headimg;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base result is discarded, and all entries go into the inherited map field, which is
        // returned. Twelve keys are added: the eleven fields plus platform.
        super.getMap();
        map.put("openid", openid);
        map.put("type", type);
        map.put("username", username);
        map.put("sex", sex);
        map.put("headimg", headimg);
        map.put("comment", comment);
        map.put("phone", phone);
        map.put("deviceToken", deviceToken);
        // platform is a constant, not a field, so it can't be set and is never parcelled; every
        // map built here says Android.
        map.put("platform", "Android");
        map.put("refreshToken", refreshToken);
        map.put("accessToken", accessToken);
        map.put("oauthConsumerKey", oauthConsumerKey);
        return map;
    }

    public String getOauthConsumerKey() {
        return oauthConsumerKey;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSex() {
        return sex;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setOauthConsumerKey(String oauthConsumerKey) {
        this.oauthConsumerKey = oauthConsumerKey;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data comes first, then the fields in declaration order from openid through
        // oauthConsumerKey. The Parcel constructor below reads them in the same sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.openid);
        dest.writeString(this.type);
        dest.writeString(this.username);
        dest.writeString(this.sex);
        dest.writeString(this.headimg);
        dest.writeString(this.comment);
        dest.writeString(this.phone);
        dest.writeString(this.deviceToken);
        dest.writeString(this.refreshToken);
        dest.writeString(this.accessToken);
        dest.writeString(this.oauthConsumerKey);
    }

    /**
     * Rebuilds an instance from a Parcel. A new field's read must sit at the same position as its
     * write in writeToParcel, or every later field shifts by one.
     */
    public ThirdLoginParams(Parcel in) {
        super(in);
        this.openid = in.readString();
        this.type = in.readString();
        this.username = in.readString();
        this.sex = in.readString();
        this.headimg = in.readString();
        this.comment = in.readString();
        this.phone = in.readString();
        this.deviceToken = in.readString();
        this.refreshToken = in.readString();
        this.accessToken = in.readString();
        this.oauthConsumerKey = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android recreate ThirdLoginParams objects and arrays from a Parcel through the
     * constructor above.
     */
    public static final Parcelable.Creator<ThirdLoginParams> CREATOR = new Parcelable.Creator<ThirdLoginParams>() {
        public ThirdLoginParams createFromParcel(Parcel source) {
            return new ThirdLoginParams(source);
        }

        public ThirdLoginParams[] newArray(int size) {
            return new ThirdLoginParams[size];
        }
    };
}
