/*
 * Carries paging values and an optional search text for a list request, and exposes them both as a
 * string map and as a Parcelable. getMap lets the base class act first, then adds pageNum and
 * pageSize as decimal strings. The search text goes in under the key "keyword" only when it is
 * non-empty. Both ints default to 0 when no setter is called, so an untouched object sends "0" for
 * each.
 */
package com.dravator.basic.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ListParams extends BaseParam {

    private int pageNum;
    private int pageSize;
    private String searchKey;

    public ListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // The request key is "keyword" even though the field is searchKey, and a null or "" search
        // text leaves the key out. For example, pageNum 2, pageSize 20 and no search text add only
        // pageNum "2" and pageSize "20" beyond the base entries.
        if (!TextUtils.isEmpty(searchKey)) {
            map.put("keyword", searchKey);
        }
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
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
        dest.writeString(this.searchKey);
    }

    /**
     * Must read the two ints and the string in the same order writeToParcel wrote them after
     * super(in); otherwise pageNum and pageSize would swap.
     */
    public ListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.searchKey = in.readString();
    }

    public static final Parcelable.Creator<ListParams> CREATOR = new Parcelable.Creator<ListParams>() {
        @Override
        public ListParams createFromParcel(Parcel source) {
            return new ListParams(source);
        }

        @Override
        public ListParams[] newArray(int size) {
            return new ListParams[size];
        }
    };
}
