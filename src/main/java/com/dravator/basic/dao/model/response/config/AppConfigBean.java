/*
 * Wraps an AppTheme as the json payload of a BaseResponse and carries both through an Android
 * Parcel, with the base class state written first and the theme after it.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AppConfigBean extends BaseResponse {

    private AppTheme json;

    public AppTheme getJson() {
        return json;
    }

    public void setJson(AppTheme json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state must be written first because the Parcel constructor reads it through
        // super(in) before reading json; swapping these two lines would shift every value read
        // back.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.json, flags);
    }

    public AppConfigBean() {
    }

    public AppConfigBean(Parcel in) {
        super(in);
        this.json = in.readParcelable(AppTheme.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppConfigBean> CREATOR = new Parcelable.Creator<AppConfigBean>() {
        @Override
        public AppConfigBean createFromParcel(Parcel source) {
            return new AppConfigBean(source);
        }

        @Override
        public AppConfigBean[] newArray(int size) {
            return new AppConfigBean[size];
        }
    };
}
