/*
 * Describes one street by an id, name, plate id, double latitude and longitude, and a boolean
 * flag. It parcels these fields for StreetListResponse and SpecifyStreetResponse. The boolean is
 * written as a single byte because only the byte writer is used for it here.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A street (community) with its location and the plate its posts go to; from is set when it
 * was picked on a street-group page.
 */
public class StreetBean implements Parcelable {

    private String id;
    private String name;
    private String plateId;
    /**
     * latitude and longitude default to 0.0 when absent, and nothing here checks their range.
     */
    private double latitude;
    private double longitude;
    /**
     * from defaults to false until it is set.
     */
    private boolean from;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isFrom() {
        return from;
    }

    public void setFrom(boolean from) {
        this.from = from;
    }

    public StreetBean() {
    }

    /**
     * Reads three strings, two doubles and then one byte, the same order writeToParcel uses.
     */
    public StreetBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.plateId = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        // Any non-zero byte reads as true, although writeToParcel only ever writes 1 or 0.
        this.from = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.plateId);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // Encodes true as 1 and false as 0; for example, true becomes 1 and reads back as true.
        dest.writeByte(this.from ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createTypedArrayList and readParcelable call this CREATOR to rebuild streets.
     */
    public static final Parcelable.Creator<StreetBean> CREATOR = new Parcelable.Creator<StreetBean>() {
        @Override
        public StreetBean createFromParcel(Parcel source) {
            return new StreetBean(source);
        }

        @Override
        public StreetBean[] newArray(int size) {
            return new StreetBean[size];
        }
    };
}
