/*
 * Holds the request fields for adding a content item to a collection. getMap adds them as string
 * key/value pairs to the map that BaseParam's getMap prepares. The Parcelable methods let the
 * object travel between Android components. The parcel layout is the parent's fields first, then
 * contentId, then contentType, and every reader must follow that order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddCollectParams extends BaseParam {
    // 稿件id
    private String contentId;

    /**
     * Optional: zero means unset and keeps the key out of the request map.
     */
    private int contentType;

    public AddCollectParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        // A zero type is left out, so contentType 3 sends "3" while 0 sends no contentType key at
        // all.
        if (0 != contentType) map.put("contentType", String.valueOf(contentType));
        return map;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /*----------------Parcelable----------------*/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeInt(this.contentType);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads back in the same order writeToParcel wrote, starting after the parent's part of
        // the parcel.
        super.readFromParcel(in);
        this.contentId = in.readString();
        this.contentType = in.readInt();
    }

    public AddCollectParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.contentType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddCollectParams> CREATOR = new Parcelable.Creator<AddCollectParams>() {
        @Override
        public AddCollectParams createFromParcel(Parcel source) {
            return new AddCollectParams(source);
        }

        @Override
        public AddCollectParams[] newArray(int size) {
            return new AddCollectParams[size];
        }
    };
}
