/*
 * Holds a comment id and a child count for a top-level comment list request, on top of the paged
 * data of BaseListParam. Both values are sent through getMap and carried through the Parcel.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class GetFirstCommentListParams extends BaseListParam {
    private String id;
    /**
     * Starts at 2 for instances made with the no-argument constructor; the Parcel constructor
     * replaces it with whatever value was written.
     */
    private int childSize = 2;

    public int getChildSize() {
        return childSize;
    }

    public String getId() {
        return id;
    }

    /**
     * The id is put even when null, so it should be set before the map is built.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        // The request sends the childSize field, which defaults to 2 and also travels through the Parcel.
        map.put("childSize", String.valueOf(childSize));
        return map;
    }

    public void setChildSize(int childSize) {
        this.childSize = childSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.childSize);
    }

    public GetFirstCommentListParams() {
    }

    /**
     * Reads id and then childSize, in the write order. A Parcel produced by writeToParcel always
     * carries childSize, so the field's default plays no part here.
     */
    public GetFirstCommentListParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.childSize = in.readInt();
    }

    public static final Parcelable.Creator<GetFirstCommentListParams> CREATOR = new Parcelable.Creator<GetFirstCommentListParams>() {
        @Override
        public GetFirstCommentListParams createFromParcel(Parcel source) {
            return new GetFirstCommentListParams(source);
        }

        @Override
        public GetFirstCommentListParams[] newArray(int size) {
            return new GetFirstCommentListParams[size];
        }
    };
}
