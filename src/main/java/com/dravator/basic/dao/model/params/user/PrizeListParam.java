/*
 * Builds the parameters for the list of draws the user took part in. It takes the common list
 * parameters and adds the stored user's id and phone, looked up again on every getMap call. The
 * thirdId and phone fields are parcelled after the parent's data, in the same order they are read
 * back.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.PublicCloudListCommonParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.util.AppContextHolder;

import java.util.HashMap;

import app.repository.LocalDataManager;

/**
 * 参与过的抽奖列表
 */
public class PrizeListParam extends PublicCloudListCommonParams {
    private String thirdId;//我用id
    private String phone;//	我用u手机号

    public PrizeListParam() {

    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();

        // User info is read fresh on each call, so a change of stored user shows up in the next
        // map.
        UserInfoBean userInfo = (new LocalDataManager(AppContextHolder.getContext())).getUserInfo();
        // If no user is stored or its id is empty, neither thirdId nor phone is added; when the id
        // is present, the phone is added even if it is empty.
        if (null != userInfo && !TextUtils.isEmpty(userInfo.getId())) {
            map.put("thirdId", userInfo.getId());
            map.put("phone", userInfo.getPhone());
        }
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public PrizeListParam(Parcel in) {
        super(in);
        // The order must match writeToParcel: thirdId, then phone.
        thirdId = in.readString();
        phone = in.readString();
    }

    public static final Parcelable.Creator<PrizeListParam> CREATOR = new Parcelable.Creator<PrizeListParam>() {
        @Override
        public PrizeListParam createFromParcel(Parcel in) {
            return new PrizeListParam(in);
        }

        @Override
        public PrizeListParam[] newArray(int size) {
            return new PrizeListParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(thirdId);
        parcel.writeString(phone);
    }

}
