/*
 * Collects the query values for a group's street list (user id, group id, longitude, latitude). It
 * exposes them as a request map through getMap, or as a Parcel through writeToParcel and the
 * matching Parcel constructor. Optional values are left out of the map when blank, while the group
 * id is always put.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestGroupStreetListParams extends BaseParam {

    private String userId;
    private String groupId;
    private String longitude;
    private String latitude;

    public RequestGroupStreetListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // TextUtils.isEmpty is true for null and for "". So a longitude of "" or null adds no
        // "longitude" key, while "120.1" is added as given.
        if (!TextUtils.isEmpty(userId)) {
            this.map.put("userId", userId);
        }
        if (!TextUtils.isEmpty(longitude)) {
            this.map.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(latitude)) {
            this.map.put("latitude", latitude);
        }
        // This entry is put without a check, so a null groupId still adds the key with a null
        // value.
        this.map.put("groupId", groupId);
        return this.map;

    }

    public String getGroupId() {
        return groupId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getUserId() {
        return userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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
        // The order userId, groupId, longitude, latitude must match the reads in the Parcel
        // constructor; changing one side alone shifts every value.
        parcel.writeString(userId);
        parcel.writeString(groupId);
        parcel.writeString(longitude);
        parcel.writeString(latitude);
    }

    public RequestGroupStreetListParams(Parcel parcel) {
        super(parcel);
        userId = parcel.readString();
        groupId = parcel.readString();
        longitude = parcel.readString();
        latitude = parcel.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this creator, which calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RequestGroupStreetListParams> CREATOR = new Parcelable.Creator<RequestGroupStreetListParams>() {
        @Override
        public RequestGroupStreetListParams createFromParcel(Parcel parcel) {
            return new RequestGroupStreetListParams(parcel);
        }

        @Override
        public RequestGroupStreetListParams[] newArray(int i) {
            return new RequestGroupStreetListParams[i];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
