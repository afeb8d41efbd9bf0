/*
 * Sends BaseResponse's fields and then one id string through a Parcel, reading with the base
 * constructor before readString just as writeToParcel calls the base writer before writeString.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer to a praise or cancel-praise request; id is the content the praise was for.
 */
public class NewsPraiseBean extends BaseResponse {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public NewsPraiseBean() {
    }

    /**
     * A null id round-trips as null.
     */
    public NewsPraiseBean(Parcel in) {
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

    public static final Parcelable.Creator<NewsPraiseBean> CREATOR = new Parcelable.Creator<NewsPraiseBean>() {
        @Override
        public NewsPraiseBean createFromParcel(Parcel source) {
            return new NewsPraiseBean(source);
        }

        // Called when a Parcel holds an array of these; every slot starts as null until it is
        // filled.
        @Override
        public NewsPraiseBean[] newArray(int size) {
            return new NewsPraiseBean[size];
        }
    };
}
