/*
 * Adds a room id, room name and lianmaiId string to BaseResponse and makes them Parcelable.
 * writeToParcel appends the three after the parent's data, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CreateAVRoomResponse extends BaseResponse {

    private String roomId;
    private String roomName;
    private String lianmaiId;

    public CreateAVRoomResponse() {
    }

    public String getLianmaiId() {
        return lianmaiId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setLianmaiId(String lianmaiId) {
        this.lianmaiId = lianmaiId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public static final Creator<CreateAVRoomResponse> CREATOR = new Creator<CreateAVRoomResponse>() {
        @Override
        public CreateAVRoomResponse createFromParcel(Parcel source) {
            return new CreateAVRoomResponse(source);
        }

        @Override
        public CreateAVRoomResponse[] newArray(int size) {
            return new CreateAVRoomResponse[size];
        }
    };

    /**
     * roomId, roomName, lianmaiId is the order writeToParcel uses; swapping two reads would
     * silently exchange their values, since all three are strings.
     */
    public CreateAVRoomResponse(Parcel in) {
        super(in);
        roomId = in.readString();
        roomName = in.readString();
        lianmaiId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data first, matching the super(in) call that starts the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(lianmaiId);
    }
}
