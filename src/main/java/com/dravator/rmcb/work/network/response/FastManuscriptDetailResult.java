/*
 * Extends BaseResponse with a single FastManuscriptBean payload in obj and keeps the whole result
 * parcelable. Every read and write path calls the BaseResponse version first and then handles obj,
 * so the parent's fields always precede obj in the Parcel.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class FastManuscriptDetailResult extends BaseResponse {

    private FastManuscriptBean obj;

    public FastManuscriptBean getObj() {
        return obj;
    }

    public void setObj(FastManuscriptBean obj) {
        this.obj = obj;
    }

    public FastManuscriptDetailResult() {
    }

    public FastManuscriptDetailResult(Parcel in) {
        super(in);
        // readParcelable needs a loader that can resolve FastManuscriptBean's class; that class's
        // own loader is passed for this.
        obj = in.readParcelable(FastManuscriptBean.class.getClassLoader());
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        obj = source.readParcelable(FastManuscriptBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name before its data, which readParcelable
        // uses to find the creator; a null obj is written as a null marker and read back as null.
        dest.writeParcelable(obj, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FastManuscriptDetailResult> CREATOR = new Creator<FastManuscriptDetailResult>() {
        @Override
        public FastManuscriptDetailResult createFromParcel(Parcel in) {
            return new FastManuscriptDetailResult(in);
        }

        @Override
        public FastManuscriptDetailResult[] newArray(int size) {
            return new FastManuscriptDetailResult[size];
        }
    };
}
