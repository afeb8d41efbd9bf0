/*
 * Gathers a type, a content id, a channel type and an optional user id for a request map and for
 * Parcel transport. getMap always adds the first three, null or not, and adds the user id only
 * under a condition. The Parcel form always carries all four strings, in the order type,
 * contentId, channelType, myUserId after the parent's data, and the parcel constructor reads them
 * back the same way.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AlLiveGetUserSigParams extends BaseParam {

    private String type;
    private String contentId;
    private String channelType;
    //sent as "userId" only when set
    private String myUserId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("type", type);
        map.put("contentId", contentId);
        map.put("channelType", channelType);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out; if the map
        // already holds a userId entry from the parent, that entry stays unchanged.
        if (!TextUtils.isEmpty(myUserId)) {
            map.put("userId", myUserId);
        }
        return map;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getMyUserId() {
        return myUserId;
    }

    public String getType() {
        return type;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AlLiveGetUserSigParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.contentId);
        dest.writeString(this.channelType);
        // myUserId is parceled even when it is empty, so the set-or-empty distinction that getMap
        // checks still holds after a round trip.
        dest.writeString(this.myUserId);
    }

    public AlLiveGetUserSigParams(Parcel in) {
        super(in);
        this.type = in.readString();
        this.contentId = in.readString();
        this.channelType = in.readString();
        this.myUserId = in.readString();
    }

    /**
     * Lets Android rebuild this type from a Parcel through the parcel constructor, and make typed
     * arrays.
     */
    public static final Creator<AlLiveGetUserSigParams> CREATOR = new Creator<AlLiveGetUserSigParams>() {
        @Override
        public AlLiveGetUserSigParams createFromParcel(Parcel source) {
            return new AlLiveGetUserSigParams(source);
        }

        @Override
        public AlLiveGetUserSigParams[] newArray(int size) {
            return new AlLiveGetUserSigParams[size];
        }
    };
}
