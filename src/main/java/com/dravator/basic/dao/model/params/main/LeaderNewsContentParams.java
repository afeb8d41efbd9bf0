/*
 * Parameters for a content request filtered by keyword and labelCode, built on BaseListParam. Both
 * strings go into the inherited request map. They are carried through the parcel after the base
 * fields, keyword first and labelCode second.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class LeaderNewsContentParams extends BaseListParam {

    private String keyword;
    private String labelCode;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // No emptiness check is made, so a null keyword or labelCode is stored under its key with
        // a null value instead of being omitted.
        map.put("keyword", keyword);
        map.put("labelCode", labelCode);
        return map;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(keyword);
        dest.writeString(labelCode);
    }

    /**
     * Reads in write order: base data, keyword, labelCode; any change here must be matched in
     * writeToParcel.
     */
    public LeaderNewsContentParams(Parcel source) {
        super(source);
        keyword = source.readString();
        labelCode = source.readString();
    }

    public static final Creator<LeaderNewsContentParams> CREATOR = new Creator<LeaderNewsContentParams>() {
        public LeaderNewsContentParams createFromParcel(Parcel source) {
            return new LeaderNewsContentParams(source);
        }

        public LeaderNewsContentParams[] newArray(int size) {
            return new LeaderNewsContentParams[size];
        }
    };

    public LeaderNewsContentParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
