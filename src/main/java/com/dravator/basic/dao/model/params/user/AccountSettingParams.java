/*
 * Adds one mediaId to the base request parameters for the account setting request. It is
 * Parcelable by writing and reading mediaId after the base fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AccountSettingParams extends BaseParam {
    private String mediaId;

    public AccountSettingParams() {

    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // mediaId is put even when null, so the key is present in every map this returns.
        map.put("mediaId", mediaId);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
    }

    /**
     * Reads mediaId after the base fields, the slot writeToParcel gave it.
     */
    public AccountSettingParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccountSettingParams> CREATOR = new Parcelable.Creator<AccountSettingParams>() {
        @Override
        public AccountSettingParams createFromParcel(Parcel source) {
            return new AccountSettingParams(source);
        }

        @Override
        public AccountSettingParams[] newArray(int size) {
            return new AccountSettingParams[size];
        }
    };
}
