/*
 * Adds no fields to BaseResponse, so its Parcel layout is the base class's alone and both parcel
 * methods only hand over to the parent.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer to a request a page made through the JS bridge.
 */
public class XcJsResultBean extends BaseResponse {

    public XcJsResultBean() {
    }

    /**
     * This constructor together with CREATOR lets a Parcel rebuild this exact subclass rather than
     * a bare BaseResponse.
     */
    public XcJsResultBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<XcJsResultBean> CREATOR = new Parcelable.Creator<XcJsResultBean>() {
        @Override
        public XcJsResultBean createFromParcel(Parcel source) {
            return new XcJsResultBean(source);
        }

        @Override
        public XcJsResultBean[] newArray(int size) {
            return new XcJsResultBean[size];
        }
    };
}
