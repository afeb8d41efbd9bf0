/*
 * Holds four strings (room number, content id, ids and type) and adds all of them to the request
 * map and to the Parcel after the parent's data. No value is checked or converted; getMap puts
 * each one as it was set, null included.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CanCommentParams extends BaseParam {

    private String roomNum;

    private String contentId;

    /**
     * ids is sent exactly as set, as one string value.
     */
    private String ids;

    private String type;

    @Override
    public HashMap<String, String> getMap() {
        // The parent runs first, so a key of the same name added here replaces the parent's value.
        super.getMap();
        map.put("roomNum", roomNum);
        map.put("contentId", contentId);
        map.put("ids", ids);
        map.put("type", type);
        return map;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getContentId() {
        return contentId;
    }

    public String getIds() {
        return ids;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CanCommentParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order roomNum, contentId, ids, type must match the parcel constructor; because
        // all four are strings, a mismatch would put values into the wrong fields without any
        // error.
        super.writeToParcel(dest, flags);
        dest.writeString(this.roomNum);
        dest.writeString(this.contentId);
        dest.writeString(this.ids);
        dest.writeString(this.type);
    }

    public CanCommentParams(Parcel in) {
        super(in);
        this.roomNum = in.readString();
        this.contentId = in.readString();
        this.ids = in.readString();
        this.type = in.readString();
    }

    /**
     * Lets Android rebuild this type from a Parcel through the parcel constructor, and make typed
     * arrays.
     */
    public static final Creator<CanCommentParams> CREATOR = new Creator<CanCommentParams>() {
        @Override
        public CanCommentParams createFromParcel(Parcel source) {
            return new CanCommentParams(source);
        }

        @Override
        public CanCommentParams[] newArray(int size) {
            return new CanCommentParams[size];
        }
    };
}
