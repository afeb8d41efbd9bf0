/*
 * Extends BaseResponse with a single id string and moves both through a Parcel, with the base
 * fields written and read first by the super calls and id after them, so the two sides must stay
 * in step.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer to a collect or cancel-collect request; id is the content that was collected.
 */
public class NewsCollectBean extends BaseResponse {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public NewsCollectBean() {
    }

    /**
     * id may be null; readString returns null where writeString wrote null.
     */
    public NewsCollectBean(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds through the Parcel constructor, so everything the base class reads is read here too
     * before id.
     */
    public static final Parcelable.Creator<NewsCollectBean> CREATOR = new Parcelable.Creator<NewsCollectBean>() {
        @Override
        public NewsCollectBean createFromParcel(Parcel source) {
            return new NewsCollectBean(source);
        }

        @Override
        public NewsCollectBean[] newArray(int size) {
            return new NewsCollectBean[size];
        }
    };
}
