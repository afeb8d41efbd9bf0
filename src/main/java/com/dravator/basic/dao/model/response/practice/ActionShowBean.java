/*
 * Parcelable item type with no fields beyond BaseResponse; ActionShowResponse stores lists of it
 * and rebuilds them through its CREATOR.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * One activity result shown after an activity.
 */
public class ActionShowBean extends BaseResponse {

    public ActionShowBean() {
    }

    public ActionShowBean(Parcel in) {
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

    /**
     * Android looks this field up by name when a parcel is read, and ActionShowResponse passes it
     * to createTypedArrayList, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ActionShowBean> CREATOR = new Parcelable.Creator<ActionShowBean>() {
        @Override
        public ActionShowBean createFromParcel(Parcel source) {
            return new ActionShowBean(source);
        }

        @Override
        public ActionShowBean[] newArray(int size) {
            return new ActionShowBean[size];
        }
    };
}
