/*
 * List-query parameters: an int content type, a keyword, a page number and a page size. getMap
 * converts the three ints with String.valueOf and adds the keyword as it is, so a null keyword
 * reaches the map as a null value. The parcel methods write the base fields, then contentType,
 * keyword, pageNum and pageSize. The Parcel constructor must read them in that order.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetContentListParams extends BaseParam implements Parcelable {

    /**
     * Unset ints stay 0 and are sent as "0".
     */
    private int contentType;

    private String keyword;

    private int pageNum;

    private int pageSize;

    public GetContentListParams() {
    }

    public int getContentType() {
        return contentType;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For example, contentType 1, pageNum 2 and pageSize 20 become "1", "2" and "20".
        map.put("contentType", String.valueOf(contentType));
        // Unlike the int fields, the keyword is not converted or defaulted; null goes in as null.
        map.put("keyword", keyword);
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

    public void setContentType(int contentType) {
        this.contentType = contentType;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Ints and a string alternate here, so reading them in another order would misread the
        // Parcel rather than just swap two values.
        dest.writeInt(this.contentType);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetContentListParams(Parcel in) {
        super(in);
        this.contentType = in.readInt();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses createFromParcel to rebuild an instance through the Parcel constructor above.
     */
    public static final Creator<GetContentListParams> CREATOR = new Creator<GetContentListParams>() {
        @Override
        public GetContentListParams createFromParcel(Parcel source) {
            return new GetContentListParams(source);
        }

        @Override
        public GetContentListParams[] newArray(int size) {
            return new GetContentListParams[size];
        }
    };
}
