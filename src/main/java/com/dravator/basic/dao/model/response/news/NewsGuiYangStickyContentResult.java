/*
 * A list of StickNewsGuiYangBean items with a version for the whole collection, parceled after
 * BaseResponse's data. The list goes through Parcel's untyped writeList/readList, so each element
 * is written with its type tag. readFromParcel and the Parcel constructor share one read sequence.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NewsGuiYangStickyContentResult extends BaseResponse {

    /**
     * Holds whatever list was set; it is not copied on set or get.
     */
    private List<StickNewsGuiYangBean> list;
    private long version;// 集合的版本号

    public NewsGuiYangStickyContentResult() {
        super();
    }

    public List<StickNewsGuiYangBean> getList() {
        return list;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Replaces the list with a new ArrayList rather than appending to the current one.
        super.readFromParcel(in);

        // readList adds elements into the list it is given, so a fresh ArrayList is needed first;
        // a null list written by writeList comes back as an empty list, not null.
        this.list = new ArrayList<StickNewsGuiYangBean>();
        in.readList(this.list, StickNewsGuiYangBean.class.getClassLoader());
        this.version = in.readLong();
    }

    public void setList(List<StickNewsGuiYangBean> list) {
        this.list = list;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written after the superclass data and before version, the order both readers
        // expect.
        super.writeToParcel(dest, flags);
        // writeList tags every element with its type through writeValue, so each element must be a
        // type Parcel can write.
        dest.writeList(this.list);
        dest.writeLong(this.version);
    }

    /**
     * Same steps as readFromParcel, after super(in) restores the superclass data.
     */
    public NewsGuiYangStickyContentResult(Parcel in) {
        super(in);
        this.list = new ArrayList<StickNewsGuiYangBean>();
        in.readList(this.list, StickNewsGuiYangBean.class.getClassLoader());
        this.version = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Factory Android uses to rebuild instances and arrays of this type from a Parcel.
     */
    public static final Creator<NewsGuiYangStickyContentResult> CREATOR = new Creator<NewsGuiYangStickyContentResult>() {
        @Override
        public NewsGuiYangStickyContentResult createFromParcel(Parcel source) {
            return new NewsGuiYangStickyContentResult(source);
        }

        @Override
        public NewsGuiYangStickyContentResult[] newArray(int size) {
            return new NewsGuiYangStickyContentResult[size];
        }
    };
}
