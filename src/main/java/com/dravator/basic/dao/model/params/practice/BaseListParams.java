/*
 * Assembles a paged list query with an optional type filter and name search, and makes it
 * Parcelable. The phone sent in getMap comes from the UserManager singleton at call time, while
 * the phone field, with its getter and setter, travels through the Parcel. Writer and reader share
 * one order: base fields, phone, baseTypeArr, queryName, pageNum, pageSize.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.user2.UserManager;

public class BaseListParams extends BaseParam {
    private String phone;
    private String baseTypeArr;
    private String queryName;
    private int pageNum;
    private int pageSize;

    public String getBaseTypeArr() {
        return baseTypeArr;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Phone is resolved when the map is built, so it follows the current user session.
        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());
        // Both filters are skipped when null or empty, so the request only names the filters the
        // caller actually set.
        if (!TextUtils.isEmpty(baseTypeArr)) {
            map.put("baseTypeArr", baseTypeArr);
        }
        if (!TextUtils.isEmpty(queryName)) {
            map.put("queryName", queryName);
        }
        // Paging values are always present; unset ints become "0".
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

    public String getPhone() {
        return phone;
    }

    public String getQueryName() {
        return queryName;
    }

    public void setBaseTypeArr(String baseTypeArr) {
        this.baseTypeArr = baseTypeArr;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.baseTypeArr);
        dest.writeString(this.queryName);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public BaseListParams() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, because each readString and readInt consumes
     * the next slot; a new field must go at the same position on both sides.
     */
    public BaseListParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.baseTypeArr = in.readString();
        this.queryName = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Creator<BaseListParams> CREATOR = new Creator<BaseListParams>() {
        @Override
        public BaseListParams createFromParcel(Parcel source) {
            return new BaseListParams(source);
        }

        @Override
        public BaseListParams[] newArray(int size) {
            return new BaseListParams[size];
        }
    };
}
