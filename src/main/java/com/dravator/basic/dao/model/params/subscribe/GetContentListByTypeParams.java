/*
 * Carries the media, user, content-type and owner-flag values for a typed content-list request, on
 * top of the list base class. getMap adds mediaId, contentTypes and isOwner on every call, and
 * adds userId only when it is non-empty. The parcel holds the base fields followed by three
 * strings and one int, and the Parcel constructor reads them back in the same order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;


public class GetContentListByTypeParams extends BaseListParam {

    public String mediaId;
    public String userId;
    /**
     * Sent as one string exactly as set; nothing here splits or joins it.
     */
    public String contentTypes;
    public int isOwner;

    public GetContentListByTypeParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        map.put("contentTypes", contentTypes);
        // isOwner goes out as its decimal string, so the default of 0 becomes "0".
        map.put("isOwner", String.valueOf(isOwner));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
        dest.writeString(this.contentTypes);
        dest.writeInt(this.isOwner);
    }

    /**
     * Reads mediaId, userId, contentTypes and then isOwner, matching writeToParcel after the base
     * fields.
     */
    public GetContentListByTypeParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.userId = in.readString();
        this.contentTypes = in.readString();
        this.isOwner = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetContentListByTypeParams> CREATOR = new Parcelable.Creator<GetContentListByTypeParams>() {
        @Override
        public GetContentListByTypeParams createFromParcel(Parcel source) {
            return new GetContentListByTypeParams(source);
        }

        @Override
        public GetContentListByTypeParams[] newArray(int size) {
            return new GetContentListByTypeParams[size];
        }
    };

}
