/*
 * Builds the request parameters for a paged list by adding a page number and a page size to the
 * base parameters, and carries both across Android parcels. getMap writes into the inherited map
 * after the base call. The parcel constructor reads the fields back in the same order
 * writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MyCommentsParams extends BaseParam {

    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        // The return value is ignored; the puts below rely on this call having filled the
        // inherited map field.
        super.getMap();
        // Ints are sent as decimal text, so page 3 becomes "3" and an unset value goes out as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public MyCommentsParams() {
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public MyCommentsParams(Parcel in) {
        super(in);
        // Must read in the order writeToParcel writes: base data, then pageNum, then pageSize.
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    public static final Parcelable.Creator<MyCommentsParams> CREATOR = new Parcelable.Creator<MyCommentsParams>() {
        @Override
        public MyCommentsParams createFromParcel(Parcel in) {
            return new MyCommentsParams(in);
        }

        @Override
        public MyCommentsParams[] newArray(int size) {
            return new MyCommentsParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(pageNum);
        parcel.writeInt(pageSize);
    }
}
