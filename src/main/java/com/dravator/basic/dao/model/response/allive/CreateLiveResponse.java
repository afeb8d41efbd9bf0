/*
 * Adds five strings to BaseResponse (an id, a room number, a push address, a group id and a share
 * address) and makes them Parcelable. The parent data is written first, then the five strings, and
 * the Parcel constructor reached through CREATOR reads them in the same order.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CreateLiveResponse extends BaseResponse {

    private String id;
    private String roomNum;
    private String pushUrl;
    private String groupId;
    private String shareUrl;

    /**
     * Leaves all five strings null until the setters fill them.
     */
    public CreateLiveResponse() {
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public static final Creator<CreateLiveResponse> CREATOR = new Creator<CreateLiveResponse>() {
        @Override
        public CreateLiveResponse createFromParcel(Parcel source) {
            return new CreateLiveResponse(source);
        }

        @Override
        public CreateLiveResponse[] newArray(int size) {
            return new CreateLiveResponse[size];
        }
    };

    /**
     * Reads id, roomNum, pushUrl, groupId, shareUrl in writer order; because every field is a
     * string, a misordered read would not fail but would put, for example, the push address into
     * roomNum.
     */
    public CreateLiveResponse(Parcel in) {
        super(in);
        id = in.readString();
        roomNum = in.readString();
        pushUrl = in.readString();
        groupId = in.readString();
        shareUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first to match super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(roomNum);
        dest.writeString(pushUrl);
        dest.writeString(groupId);
        dest.writeString(shareUrl);
    }
}
