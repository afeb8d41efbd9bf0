/*
 * Holds the page number and page size for a paged request. Both are sent as decimal strings in the
 * inherited map and carried as ints in a Parcel.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IntegralDetailParams extends BaseParam {
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // No default page is applied. An unconfigured instance sends pageNum "0" and pageSize "0",
        // while setPageNum(2) and setPageSize(20) send "2" and "20".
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

    public IntegralDetailParams() {
    }

    /**
     * Private, so outside code can rebuild instances only through CREATOR. It reads pageNum then
     * pageSize to match writeToParcel.
     */
    private IntegralDetailParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Creator<IntegralDetailParams> CREATOR = new Creator<IntegralDetailParams>() {
        @Override
        public IntegralDetailParams createFromParcel(Parcel source) {
            return new IntegralDetailParams(source);
        }

        @Override
        public IntegralDetailParams[] newArray(int size) {
            return new IntegralDetailParams[size];
        }
    };
}
