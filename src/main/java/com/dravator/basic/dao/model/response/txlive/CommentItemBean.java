/*
 * Declares a comment type that holds no fields, so its Parcel form is empty.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comment of a recorded live.
 */
public class CommentItemBean implements Parcelable {

    public CommentItemBean() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing. Any field added later must be read here
     * in the same order it is written there, or the Parcel will be misread.
     */
    public CommentItemBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommentItemBean> CREATOR = new Parcelable.Creator<CommentItemBean>() {
        @Override
        public CommentItemBean createFromParcel(Parcel source) {
            return new CommentItemBean(source);
        }

        @Override
        public CommentItemBean[] newArray(int size) {
            return new CommentItemBean[size];
        }
    };
}
