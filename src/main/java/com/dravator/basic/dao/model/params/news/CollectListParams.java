/*
 * Carries a page number and a page size for a paged list request. getMap turns them into string
 * request parameters, and the Parcel methods move them between Android components. The parent's
 * part is written and read first, then pageNum and pageSize in that order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CollectListParams extends BaseParam {

    private int pageNum;
    private int pageSize;

    /**
     * Calls the parent's getMap first, then adds both paging values to the inherited map. An unset
     * int goes out as "0", since String.valueOf(0) is "0".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * A return of 0 marks that the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public CollectListParams() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: the parent's part, then pageNum, then
     * pageSize. Swapping the two reads would silently exchange the values.
     */
    public CollectListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     * newArray returns an array of the requested size whose entries are null.
     */
    public static final Parcelable.Creator<CollectListParams> CREATOR = new Parcelable.Creator<CollectListParams>() {
        @Override
        public CollectListParams createFromParcel(Parcel source) {
            return new CollectListParams(source);
        }

        @Override
        public CollectListParams[] newArray(int size) {
            return new CollectListParams[size];
        }
    };
}
