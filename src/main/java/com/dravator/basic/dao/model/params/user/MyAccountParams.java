/*
 * Sends a mediaId and a numeric client type as request parameters and carries them through a
 * Parcel. getMap adds both to the inherited base map. The Parcel constructor reads mediaId, then
 * clientType, matching the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MyAccountParams extends BaseParam {

    private String mediaId;
    private int clientType;
    public MyAccountParams() {
    }


    public int getClientType() {
        return clientType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // Unlike the list query, 0 is not treated as unset here: a clientType that was never set
        // is sent as "0".
        map.put("clientType", String.valueOf(clientType));
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeInt(this.clientType);
    }

    public MyAccountParams(Parcel in) {
        super(in);
        // mediaId is read before clientType because it is written first; swapping them would read
        // an int out of a string slot.
        this.mediaId = in.readString();
        this.clientType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyAccountParams> CREATOR = new Creator<MyAccountParams>() {
        @Override
        public MyAccountParams createFromParcel(Parcel source) {
            return new MyAccountParams(source);
        }

        @Override
        public MyAccountParams[] newArray(int size) {
            return new MyAccountParams[size];
        }
    };
}
