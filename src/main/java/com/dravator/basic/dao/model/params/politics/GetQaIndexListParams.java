/*
 * Paging-only parameters: a page number and a page size, both sent as decimal strings and
 * parcelled after the base fields. getMap stores the base class's map in the map field and adds
 * both entries to it. It then returns the value of a second super.getMap() call.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetQaIndexListParams extends BaseParam {

    /**
     * Both stay 0 until set, and are then sent as "0".
     */
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        map = super.getMap();
        // For example, pageNum 3 and pageSize 10 become "3" and "10".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return super.getMap();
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


    public GetQaIndexListParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The constructor reads these two ints in the same order; swapping them would exchange
        // page number and size without any error.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetQaIndexListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetQaIndexListParams> CREATOR = new Creator<GetQaIndexListParams>() {
        @Override
        public GetQaIndexListParams createFromParcel(Parcel source) {
            return new GetQaIndexListParams(source);
        }

        @Override
        public GetQaIndexListParams[] newArray(int size) {
            return new GetQaIndexListParams[size];
        }
    };
}
