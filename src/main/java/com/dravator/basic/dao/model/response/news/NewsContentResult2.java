/*
 * A paged list of LiveNewBean items with an encrypted payload string, an untyped obj, a size and a
 * time stamp, parceled on top of BaseListResponse. The page flags and counters come from the
 * superclass. readFromParcel and the Parcel constructor repeat the same read sequence, and both
 * must mirror writeToParcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * Paged list result; its firstPage and lastPage flags are BaseListResponse's, where Gson parses
 * them.
 */
public class NewsContentResult2 extends BaseListResponse implements Cloneable {

    /**
     * obj is typed as Object but is parceled as a Parcelable, so it must be null or a Parcelable.
     */
    private String encryptData;
    private List<LiveNewBean> list;
    private Object obj;
    private int size;
    private long timeStamp;

    public NewsContentResult2() {
    }

    public String getEncryptData() {
        return encryptData;
    }

    public List<LiveNewBean> getList() {
        return list;
    }

    public Object getObj() {
        return obj;
    }

    public int getSize() {
        return size;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean noMoreData() {
        // Same rule as in NewsContentResult but uses BaseListResponse's getters: pages 4 with
        // pageNum 4 gives true, while pageNum 0 gives false.
        return getPages() <= getPageNum() && getPageNum() != 0;//请求的不是0页
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Used to refill an existing instance; it reads exactly what the Parcel constructor reads,
        // so both must change together.
        super.readFromParcel(in);

        this.encryptData = in.readString();
        // The two page flags are stored as single bytes; any nonzero byte reads back as true.
        setFirstPage(in.readByte() != 0);
        setLastPage(in.readByte() != 0);
        this.list = in.createTypedArrayList(LiveNewBean.CREATOR);
        // The class loader of NewsContentResult2 resolves whatever concrete Parcelable class was
        // written for obj.
        this.obj = in.readParcelable(NewsContentResult2.class.getClassLoader());
        this.size = in.readInt();
        this.timeStamp = in.readLong();
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    public void setList(List<LiveNewBean> list) {
        this.list = list;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order after the superclass data: encryptData, firstPage byte, lastPage byte, list, obj,
        // size, timeStamp.
        super.writeToParcel(dest, flags);
        dest.writeString(this.encryptData);
        dest.writeByte(isFirstPage() ? (byte) 1 : (byte) 0);
        dest.writeByte(isLastPage() ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.list);
        // The cast throws ClassCastException if obj holds a non-Parcelable value; null is written
        // as a null marker.
        dest.writeParcelable((Parcelable) this.obj, flags);
        dest.writeInt(this.size);
        dest.writeLong(this.timeStamp);
    }

    public NewsContentResult2(Parcel in) {
        // Reads in the same order as readFromParcel, starting with the superclass data.
        super(in);

        this.encryptData = in.readString();
        setFirstPage(in.readByte() != 0);
        setLastPage(in.readByte() != 0);
        this.list = in.createTypedArrayList(LiveNewBean.CREATOR);
        this.obj = in.readParcelable(NewsContentResult2.class.getClassLoader());
        this.size = in.readInt();
        this.timeStamp = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Factory Android uses to rebuild instances and arrays of this type from a Parcel.
     */
    public static final Creator<NewsContentResult2> CREATOR = new Creator<NewsContentResult2>() {
        @Override
        public NewsContentResult2 createFromParcel(Parcel source) {
            return new NewsContentResult2(source);
        }

        @Override
        public NewsContentResult2[] newArray(int size) {
            return new NewsContentResult2[size];
        }
    };
}
