/*
 * A parcelable value object for one place, which the picker sends back as its result. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them: five strings, then
 * latitude, then longitude. A change to one order must be matched in the other. getName and
 * getAddress return addressName and addresSnippet.
 */
package com.dravator.lbsamap.locationPoint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked place: its name, address, province, city and district, and coordinates.
 */
public class LocationPointEntity implements Parcelable {
    private String addressName;
    private String addresSnippet;
    private String provinceName;
    private String cityName;
    private String adName;
    private double latitude;
    private double longitude;

    public LocationPointEntity() {
    }

    /**
     * Strings written as null read back as null, and coordinates that were never set read back as
     * 0.
     */
    protected LocationPointEntity(Parcel in) {
        addressName = in.readString();
        addresSnippet = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        adName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressName);
        dest.writeString(addresSnippet);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(adName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this to rebuild instances, for example when the result intent's extra is
     * read.
     */
    public static final Creator<LocationPointEntity> CREATOR = new Creator<LocationPointEntity>() {
        @Override
        public LocationPointEntity createFromParcel(Parcel in) {
            return new LocationPointEntity(in);
        }

        @Override
        public LocationPointEntity[] newArray(int size) {
            return new LocationPointEntity[size];
        }
    };

    /**
     * The place's name.
     */
    public String getName() {
        return addressName;
    }

    /**
     * The place's street address.
     */
    public String getAddress() {
        return addresSnippet;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddresSnippet(String addresSnippet) {
        this.addresSnippet = addresSnippet;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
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
}
