/*
 * Wraps an id and a type for a praise-count request. getMap adds both to the parent's map, and the
 * Parcelable methods copy the object across components.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddPraiseCountParams extends BaseParam {
    // id
    private String id;
    // 类型
    private String type;

    public AddPraiseCountParams() {
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both keys are always written, so an unset id or type ends up in the map as a null value
        // rather than being left out.
        map.put("id", id);
        map.put("type", type);
        return map;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /*----------------Parcelable----------------*/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first, then id and type follow. The Parcel constructor
        // reads them back in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.type);
    }

    public AddPraiseCountParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddPraiseCountParams> CREATOR = new Parcelable
            .Creator<AddPraiseCountParams>() {
        @Override
        public AddPraiseCountParams createFromParcel(Parcel source) {
            return new AddPraiseCountParams(source);
        }

        @Override
        public AddPraiseCountParams[] newArray(int size) {
            return new AddPraiseCountParams[size];
        }
    };
}
