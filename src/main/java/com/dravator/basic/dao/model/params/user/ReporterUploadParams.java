/*
 * Builds the parameters for a reporter upload by adding a push token, latitude, longitude and
 * token to the base parameters. The four strings follow the base data in parcels. Both the parcel
 * constructor and readFromParcel read them back in the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReporterUploadParams extends BaseParam {

    private String deviceToken;
    /**
     * Coordinates are held and sent as text and are not parsed as numbers here.
     */
    private String latitude;
    private String longitude;
    private String token;

    @Override
    public HashMap<String, String> getMap() {
        // The result is ignored; the puts below rely on the inherited map filled by this call.
        super.getMap();
        // Unset fields go in as null values.
        map.put("deviceToken", deviceToken);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("token", token);
        return map;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getToken() {
        return token;
    }

    public ReporterUploadParams() {
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Refills an existing instance from a parcel, where the constructor builds a new one; it reads
     * the base data through super first, so the field reads start at the right position.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Same order as the constructor and writeToParcel: deviceToken, latitude, longitude,
        // token.
        deviceToken = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        token = in.readString();
    }

    public ReporterUploadParams(Parcel in) {
        super(in);
        // Must stay in step with readFromParcel; changing the order in one place and not the other
        // would mix up the values.
        deviceToken = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        token = in.readString();
    }

    public static final Parcelable.Creator<ReporterUploadParams> CREATOR = new Parcelable.Creator<ReporterUploadParams>() {
        @Override
        public ReporterUploadParams createFromParcel(Parcel in) {
            return new ReporterUploadParams(in);
        }

        @Override
        public ReporterUploadParams[] newArray(int size) {
            return new ReporterUploadParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(deviceToken);
        parcel.writeString(latitude);
        parcel.writeString(longitude);
        parcel.writeString(token);
    }
}
