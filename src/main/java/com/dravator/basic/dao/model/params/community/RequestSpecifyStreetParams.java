/*
 * Holds a user id and a position for a street lookup. getMap builds the request map from the
 * logged-in user held by UserManager plus the coordinates. writeToParcel and the Parcel
 * constructor carry all three fields, so userId survives a Parcel round trip, yet getMap never
 * reads it.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.user2.UserManager;

public class RequestSpecifyStreetParams extends BaseParam {

    /**
     * userId : 发送请求的用户id
     * longitude : 经度
     * latitude : 纬度
     */

    private String userId;
    private String longitude;
    private String latitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // the logged-in user's id is sent, not the userId field
        this.map.put("userId", UserManager.getInstance().getUserId());
        // Coordinates are added only when non-empty. With longitude "" and latitude "30.5", the
        // map gets only a "latitude" entry besides userId.
        if (!TextUtils.isEmpty(longitude)) {
            this.map.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(latitude)) {
            this.map.put("latitude", latitude);
        }
        return this.map;
    }

    public String getUserId() {
        return userId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The order userId, longitude, latitude is mirrored by the reads in the Parcel
        // constructor; changing one side alone shifts every value.
        parcel.writeString(userId);
        parcel.writeString(longitude);
        parcel.writeString(latitude);
    }

   public RequestSpecifyStreetParams(){}

    public RequestSpecifyStreetParams(Parcel parcel) {
        super(parcel);
        userId = parcel.readString();
        longitude = parcel.readString();
        latitude = parcel.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance, and it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RequestSpecifyStreetParams> CREATOR = new Parcelable.Creator<RequestSpecifyStreetParams>() {
        @Override
        public RequestSpecifyStreetParams createFromParcel(Parcel parcel) {
            return new RequestSpecifyStreetParams(parcel);
        }

        @Override
        public RequestSpecifyStreetParams[] newArray(int i) {
            return new RequestSpecifyStreetParams[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
