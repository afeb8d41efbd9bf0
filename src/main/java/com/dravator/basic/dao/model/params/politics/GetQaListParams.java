/*
 * List-query parameters: an int type, paging values and a keyword. getMap converts the ints to
 * decimal strings and puts the keyword in unchanged, so a null keyword stays null. The Parcel
 * holds the base fields, then politicType, pageNum, pageSize and, last, keyword. The Parcel
 * constructor reads in that same order.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetQaListParams extends BaseParam implements Parcelable {

    private int politicType;
    private int pageNum;
    private int pageSize;
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For example, politicType 2, pageNum 1 and pageSize 15 become "2", "1" and "15".
        map.put("politicType", String.valueOf(politicType));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // No empty-string default is applied, so an unset keyword is stored as a null value.
        map.put("keyword", keyword);
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPoliticType() {
        return politicType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
    }

    public GetQaListParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Here the keyword comes after the three ints; the constructor must keep that position
        // when reading.
        dest.writeInt(this.politicType);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
    }

    public GetQaListParams(Parcel in) {
        super(in);
        this.politicType = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses createFromParcel to rebuild an instance through the Parcel constructor above.
     */
    public static final Creator<GetQaListParams> CREATOR = new Creator<GetQaListParams>() {
        @Override
        public GetQaListParams createFromParcel(Parcel source) {
            return new GetQaListParams(source);
        }

        @Override
        public GetQaListParams[] newArray(int size) {
            return new GetQaListParams[size];
        }
    };
}
