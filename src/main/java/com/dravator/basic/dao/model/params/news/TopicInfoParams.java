/*
 * Holds a paged topic query that can be narrowed by a style card id and a keyword. pageNum and
 * pageSize are always sent. The two strings are added only when TextUtils.isEmpty reports them
 * non-empty. The parcel holds the parent's data, then pageNum, pageSize, styleCardId and keyword.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicInfoParams extends BaseParam {
    private String keyword;
    private int pageNum;
    private int pageSize;
    /**
     * 样式卡id
     */
    private String styleCardId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // TextUtils.isEmpty is true for both null and "", so either one leaves the key out. For
        // example, a styleCardId of "" adds nothing, while "abc" adds "styleCardId" = "abc".
        if (!TextUtils.isEmpty(styleCardId)) {
            map.put("styleCardId", styleCardId);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return map;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStyleCardId() {
        return styleCardId;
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

    public void setStyleCardId(String styleCardId) {
        this.styleCardId = styleCardId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The ints are written first and then styleCardId and keyword. The Parcel constructor
        // reads them in this same order.
        parcel.writeInt(this.pageNum);
        parcel.writeInt(this.pageSize);
        parcel.writeString(this.styleCardId);
        parcel.writeString(this.keyword);
    }

    public TopicInfoParams() {
    }

    public TopicInfoParams(Parcel parcel) {
        super(parcel);
        this.pageNum = parcel.readInt();
        this.pageSize = parcel.readInt();
        this.styleCardId = parcel.readString();
        this.keyword = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android needs to unparcel the class. It delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TopicInfoParams> CREATOR = new Parcelable.Creator<TopicInfoParams>() {
        @Override
        public TopicInfoParams createFromParcel(Parcel source) {
            return new TopicInfoParams(source);
        }

        @Override
        public TopicInfoParams[] newArray(int size) {
            return new TopicInfoParams[size];
        }
    };
}
