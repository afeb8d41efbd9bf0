/*
 * BaseResponse whose payload obj is a ReviewerListObj. Writing calls the parent first and then
 * writes obj as a nested Parcelable, and both the Parcel constructor and readFromParcel read back
 * in that order.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ReviewerListResult extends BaseResponse {

    private ReviewerListObj obj;

    public ReviewerListObj getObj() {
        return obj;
    }

    public void setObj(ReviewerListObj obj) {
        this.obj = obj;
    }

    public ReviewerListResult() {
    }

    public ReviewerListResult(Parcel in) {
        super(in);
        // Passing ReviewerListObj's class loader lets readParcelable resolve the class name stored
        // in the Parcel and use its CREATOR; a null obj comes back as null.
        obj = in.readParcelable(ReviewerListObj.class.getClassLoader());
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        obj = source.readParcelable(ReviewerListObj.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flags are handed on to obj's own writeToParcel.
        dest.writeParcelable(obj, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReviewerListResult> CREATOR = new Creator<ReviewerListResult>() {
        @Override
        public ReviewerListResult createFromParcel(Parcel in) {
            return new ReviewerListResult(in);
        }

        @Override
        public ReviewerListResult[] newArray(int size) {
            return new ReviewerListResult[size];
        }
    };
}
