/*
 * Adds paging to the shared request parameters. getMap fills the base entries first, then writes
 * pageNum and pageSize. The parcel methods append the same two ints after the base fields.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;

import java.util.HashMap;

/**
 * <p>
 * Description:基本的list请求参数
 *
 */
public class BaseListParam extends BaseParam {

    public int pageNum;

    /**
     * Defaults to 10; getMap also resets any value of zero or less back to 10 before sending it.
     */
    public int pageSize = 10;

    /**
     * Leaves pageNum at 0 and pageSize at 10; the base constructor still runs implicitly and fills
     * siteId, appId and the other shared values.
     */
    public BaseListParam() {
    }

    public BaseListParam(int pageNum) {
        super();
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        // Fixes the field itself, not only the map entry: with pageSize set to -5, both the field
        // and the map read 10 after this call.
        if (pageSize <= 0) {
            pageSize = 10;
        }
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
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

    public BaseListParam(Parcel in) {
        super(in);
        // Reads in the order writeToParcel wrote: the base fields, then pageNum, then pageSize.
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Reads the base fields through super first, then pageNum and pageSize, matching writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

}
