/*
 * Builds the parameters for a paged entry list: a page number, a page size and an apiSign string.
 * All three are added to the parent's map and parceled after the parent's fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EntryListParams extends BaseParam {

    private int pageNum;
    private int pageSize;
    private String apiSign;

    public String getApiSign() {
        return apiSign;
    }

    /**
     * The three keys are always present. pageNum and pageSize go out as decimal text, so a pageNum
     * of 1 becomes "1". apiSign goes out as given, null included, so it should be set before the
     * map is built.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("apiSign", apiSign);
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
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
        dest.writeString(this.apiSign);
    }

    public EntryListParams() {
    }

    /**
     * The order must stay int, int, string, as in writeToParcel; reading apiSign before the ints
     * would misread the Parcel.
     */
    public EntryListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.apiSign = in.readString();
    }

    public static final Parcelable.Creator<EntryListParams> CREATOR = new Parcelable.Creator<EntryListParams>() {
        @Override
        public EntryListParams createFromParcel(Parcel source) {
            return new EntryListParams(source);
        }

        @Override
        public EntryListParams[] newArray(int size) {
            return new EntryListParams[size];
        }
    };
}
