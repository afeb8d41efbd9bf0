/*
 * Holds a category id and an int type for paging through a category on top of BaseListParam.
 * getMap() adds both as text entries. The Parcel methods carry categoryId before type, after the
 * base state, in the same order on both sides.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * One page of the programs of one category.
 */
public class VodMoreListParams extends BaseListParam {

    private String categoryId;
    /**
     * Unset, this is 0 and is still sent as "0".
     */
    private int type;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The type is sent through String.valueOf, for instance 3 becomes "3". A null categoryId is
     * put as a null value, not dropped.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("categoryId", categoryId);
        map.put("type", String.valueOf(type));
        return map;
    }

    public VodMoreListParams() {
    }

    /**
     * String first, then int, as writeToParcel writes them. The two reads cannot be reordered
     * alone.
     */
    public VodMoreListParams(Parcel in) {
        super(in);
        this.categoryId = in.readString();
        this.type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.categoryId);
        dest.writeInt(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VodMoreListParams> CREATOR = new Parcelable.Creator<VodMoreListParams>() {
        @Override
        public VodMoreListParams createFromParcel(Parcel source) {
            return new VodMoreListParams(source);
        }

        @Override
        public VodMoreListParams[] newArray(int size) {
            return new VodMoreListParams[size];
        }
    };
}
