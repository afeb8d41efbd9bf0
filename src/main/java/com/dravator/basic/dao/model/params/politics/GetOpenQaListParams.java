/*
 * List-query parameters keyed by an int type, with a keyword and paging values. getMap stores the
 * base class's returned map in the map field before adding entries. It also replaces a null
 * keyword with an empty string, so the "keyword" entry never holds null. The parcel pair writes
 * and reads the base fields, then politicType, keyword, pageNum and pageSize, in that order.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetOpenQaListParams extends BaseParam {

    private int politicType;
    private String keyword;
    private int pageNum;
    private int pageSize;

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Assigning the returned map keeps the map field pointing at what the base class gives
        // back; the entries below are added to that map.
        map = super.getMap();
        map.put("politicType", String.valueOf(politicType));
        map.put("pageNum",String.valueOf(pageNum));
        map.put("pageSize",String.valueOf(pageSize));
        // A null keyword is sent as "", and "tax" stays "tax".
        map.put("keyword", keyword==null?"":keyword);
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

    public GetOpenQaListParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.politicType);
        // Here the keyword is written as it is, so a null keyword stays null after parcelling;
        // only getMap substitutes the empty string.
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetOpenQaListParams(Parcel in) {
        super(in);
        this.politicType = in.readInt();
        // Must stay second after super(in), between the two ints, matching writeToParcel.
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetOpenQaListParams> CREATOR = new Creator<GetOpenQaListParams>() {
        @Override
        public GetOpenQaListParams createFromParcel(Parcel source) {
            return new GetOpenQaListParams(source);
        }

        @Override
        public GetOpenQaListParams[] newArray(int size) {
            return new GetOpenQaListParams[size];
        }
    };
}
