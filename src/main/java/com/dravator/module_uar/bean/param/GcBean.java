/*
 * Holds one longitude and latitude pair as doubles, parcelable so the coordinates can be passed
 * between Android components.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/** 经纬度坐标 **/
public class GcBean implements Parcelable {

    public GcBean(Parcel in){
        // Longitude is read before latitude to match writeToParcel; both are doubles, so swapping
        // the order would silently exchange the two coordinates.
        lng = in.readDouble();
        lat = in.readDouble();
    }
    private double lng;
    private double lat;

    /**
     * Both coordinates stay 0.0 until they are set.
     */
    public GcBean() {
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Takes longitude first, then latitude, the same order as in the parcel.
     */
    public GcBean(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
    }

    public static final Creator<GcBean> CREATOR = new Creator<GcBean>() {
        @Override
        public GcBean createFromParcel(Parcel in) {
            return new GcBean(in);
        }

        @Override
        public GcBean[] newArray(int size) {
            return new GcBean[size];
        }
    };
}
