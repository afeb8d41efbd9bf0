/*
 * Carries a paged search by institute name and can be parceled. getMap sends the name together
 * with the page number and size. Base fields go first in the Parcel, then instituteName, pageNum
 * and pageSize, and the reader follows that order.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchParams extends BaseParam {
    private String instituteName;
    private int pageNum;
    private int pageSize;

    public String getInstituteName() {
        return instituteName;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // No empty check, so an unset name is stored as a null value, unlike the classes here that
        // skip blank filters.
        map.put("instituteName", instituteName);
        // Ints are turned into strings: pageNum 2 and pageSize 20 give "2" and "20", and unset
        // ones give "0".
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

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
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
        dest.writeString(this.instituteName);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public SearchParams() {
    }

    /**
     * Must match the write order exactly, since Parcel values carry no names.
     */
    public SearchParams(Parcel in) {
        super(in);
        this.instituteName = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Creator<SearchParams> CREATOR = new Creator<SearchParams>() {
        @Override
        public SearchParams createFromParcel(Parcel source) {
            return new SearchParams(source);
        }

        @Override
        public SearchParams[] newArray(int size) {
            return new SearchParams[size];
        }
    };
}
