/*
 * Builds a search request filtered by content types, keyword, color and an optional date range. It
 * extends a list-parameter base whose entries come first in both the map and the parcel. Apart
 * from the Parcel constructor, the only constructor requires contentTypes and keyword. getMap and
 * the three parcel methods all handle the same five fields. The parcel methods keep one order:
 * contentTypes, keyword, color, startDate, endDate.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class ClassifySearchNewsParam extends BaseListParam implements Parcelable {
    //内容类型
    private String contentTypes;
    private String keyword;
    private String color;
    //开始时间
    private String startDate;
    //结束时间
    private String endDate;

    public ClassifySearchNewsParam(String contentTypes, String keyword) {
        this.contentTypes = contentTypes;
        this.keyword = keyword;
    }

    public String getColor() {
        return color;
    }

    public String getContentTypes() {
        return contentTypes;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Assigns the parent's result to map, so the entries below are added to whatever map the
        // base list parameter returns.
        map = super.getMap();

        map.put("contentTypes", contentTypes);
        map.put("keyword", keyword);
        // These three keys are always put, even when null, unlike the dates below.
        map.put("color", color);
        // Dates are optional: a null or empty startDate or endDate leaves its key out, so setting
        // only endDate sends that bound alone.
        if (!TextUtils.isEmpty(startDate)) map.put("startDate", startDate);
        if (!TextUtils.isEmpty(endDate)) map.put("endDate", endDate);

        return map;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContentTypes(String contentTypes) {
        this.contentTypes = contentTypes;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /*----------------Parcelable----------------*/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentTypes);
        dest.writeString(this.keyword);
        dest.writeString(this.color);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Overwrites an existing instance from a parcel. It must read after the parent and in the
        // same order writeToParcel used.
        super.readFromParcel(in);
        this.contentTypes = in.readString();
        this.keyword = in.readString();
        this.color = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    public ClassifySearchNewsParam(Parcel in) {
        super(in);
        this.contentTypes = in.readString();
        this.keyword = in.readString();
        this.color = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ClassifySearchNewsParam> CREATOR = new Parcelable.Creator<ClassifySearchNewsParam>() {
        @Override
        public ClassifySearchNewsParam createFromParcel(Parcel source) {
            return new ClassifySearchNewsParam(source);
        }

        @Override
        public ClassifySearchNewsParam[] newArray(int size) {
            return new ClassifySearchNewsParam[size];
        }
    };
}
