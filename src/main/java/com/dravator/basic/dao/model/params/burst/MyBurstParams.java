/*
 * Holds two paging integers for a list request and exposes them as string map entries or through a
 * Parcel. The Parcel constructor reads the base fields, then pageNum, then pageSize, exactly as
 * writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params.burst;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MyBurstParams extends BaseParam {
    private int pageNum;
    private int pageSize;

    public MyBurstParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The ints are converted with String.valueOf, so pageNum 2 and pageSize 20 become "2" and
        // "20". Fields that were never set go out as "0", because int fields default to zero.
        map.put("pageNum",String.valueOf(pageNum));
        map.put("pageSize",String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These two ints follow the base fields, and the Parcel constructor must read them in this
        // same order. Swapping the two lines in only one place would silently exchange page number
        // and page size.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public MyBurstParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyBurstParams> CREATOR = new Parcelable.Creator<MyBurstParams>() {
        @Override
        public MyBurstParams createFromParcel(Parcel source) {
            return new MyBurstParams(source);
        }

        @Override
        public MyBurstParams[] newArray(int size) {
            return new MyBurstParams[size];
        }
    };
}
