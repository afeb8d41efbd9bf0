/*
 * Builds the request map for getting a room address from a content id, a user name, an avatar URL
 * and an optional user id. A fixed channelType of "1" is always added. All four fields are
 * parcelled after the base part in the order contentId, userName, faceUrl, mUserId. That order
 * differs from the field declarations but matches the Parcel constructor.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetImAddrParams extends BaseParam {

    private String userName;

    /**
     * 作品id
     */
    private String contentId;
    /**
     * 用户头像
     */
    private String faceUrl;
    /**
     * 用户id，为空时不传
     */
    private String mUserId;

    public String getContentId() {
        return contentId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /**
     * The user id goes under the key "userId", taken from mUserId, and only when it is neither
     * null nor empty. The other three fields are always put, even when null, and channelType is
     * always the constant "1".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!TextUtils.isEmpty(mUserId)) {
            map.put("userId", mUserId);
        }
        map.put("channelType", "1");
        map.put("contentId", contentId);
        map.put("userName", userName);
        map.put("faceUrl", faceUrl);
        return map;
    }

    public String getUserName() {
        return userName;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * contentId is written before userName, unlike the declaration order. The Parcel constructor
     * follows this write order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.userName);
        dest.writeString(this.faceUrl);
        dest.writeString(this.mUserId);
    }

    public GetImAddrParams() {
    }

    /**
     * Reads contentId, userName, faceUrl, then mUserId after the base part, mirroring
     * writeToParcel.
     */
    public GetImAddrParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userName = in.readString();
        this.faceUrl = in.readString();
        this.mUserId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetImAddrParams> CREATOR = new Parcelable.Creator<GetImAddrParams>() {
        @Override
        public GetImAddrParams createFromParcel(Parcel source) {
            return new GetImAddrParams(source);
        }

        @Override
        public GetImAddrParams[] newArray(int size) {
            return new GetImAddrParams[size];
        }
    };
}
