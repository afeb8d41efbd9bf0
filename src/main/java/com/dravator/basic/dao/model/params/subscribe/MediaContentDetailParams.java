/*
 * Holds a content id, an optional cId and an integer skipType for a content detail request. getMap
 * always sends contentId and sends cId only when it is non-empty; skipType is stored and parceled
 * but not sent. The Parcel order is contentId, cId, skipType, which differs from the field order
 * and must stay matched between writer and reader.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaContentDetailParams extends BaseParam {
    private String contentId;
    private int skipType;
    private String cId;

    public String getContentId() {
        return contentId;
    }

    /**
     * A null or empty cId is left out. For example, contentId set and cId "" yields the base
     * entries plus contentId only.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        if (!TextUtils.isEmpty(cId)) {
            map.put("cId", cId);
        }
        return map;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * skipType is written last, after both strings, and the Parcel constructor reads it last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.cId);
        dest.writeInt(this.skipType);
    }

    public MediaContentDetailParams() {
    }

    public MediaContentDetailParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.cId = in.readString();
        this.skipType = in.readInt();
    }

    public static final Parcelable.Creator<MediaContentDetailParams> CREATOR = new Parcelable.Creator<MediaContentDetailParams>() {
        @Override
        public MediaContentDetailParams createFromParcel(Parcel source) {
            return new MediaContentDetailParams(source);
        }

        @Override
        public MediaContentDetailParams[] newArray(int size) {
            return new MediaContentDetailParams[size];
        }
    };
}
