/*
 * Holds the settings for a location-picking page and carries them between components as a
 * Parcelable: a theme color, a distance for POI bounds, empty-view layouts for the map POI list
 * and the keyword search list, a keyword-highlight flag and a LatLng. Callers build it with the
 * no-argument constructor and setters, then put it in a Bundle. The Parcel constructor rebuilds it
 * by reading the fields back in the order writeToParcel wrote them.
 */
package com.dravator.lbsamap.locationPoint.LocationPointSelect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import com.amap.api.maps.model.LatLng;

public class LocationPageConfig implements Parcelable {

    /**
     * A color resource id; LocationSearchFragment treats 0 as not set and leaves its adapter's
     * text color alone.
     */
    @ColorRes
    private int themeColor;
    private long poiBoundDistance;
    @LayoutRes
    private int mapPoiEmptyLayoutRes;
    /**
     * Empty view for keyword search results; when 0, LocationSearchFragment falls back to its own
     * no-result layout.
     */
    @LayoutRes
    private int keySearchPoiEmptyLayoutRes;
    private boolean needKeyWordHightLight;
    private LatLng locationLatLng;

    public int getKeySearchPoiEmptyLayoutRes() {
        return keySearchPoiEmptyLayoutRes;
    }

    public LatLng getLocationLatLng() {
        return locationLatLng;
    }

    public int getMapPoiEmptyLayoutRes() {
        return mapPoiEmptyLayoutRes;
    }

    public long getPoiBoundDistance() {
        return poiBoundDistance;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public boolean isNeedKeyWordHightLight() {
        return needKeyWordHightLight;
    }

    public void setKeySearchPoiEmptyLayoutRes(int keySearchPoiEmptyLayoutRes) {
        this.keySearchPoiEmptyLayoutRes = keySearchPoiEmptyLayoutRes;
    }

    public void setLocationLatLng(LatLng locationLatLng) {
        this.locationLatLng = locationLatLng;
    }

    public void setMapPoiEmptyLayoutRes(int mapPoiEmptyLayoutRes) {
        this.mapPoiEmptyLayoutRes = mapPoiEmptyLayoutRes;
    }

    public void setNeedKeyWordHightLight(boolean needKeyWordHightLight) {
        this.needKeyWordHightLight = needKeyWordHightLight;
    }

    public void setPoiBoundDistance(long poiBoundDistance) {
        this.poiBoundDistance = poiBoundDistance;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.themeColor);
        dest.writeLong(this.poiBoundDistance);
        dest.writeInt(this.mapPoiEmptyLayoutRes);
        dest.writeInt(this.keySearchPoiEmptyLayoutRes);
        // The boolean travels as one byte, 1 for true and 0 for false, and on reading any nonzero
        // byte counts as true.
        dest.writeByte(this.needKeyWordHightLight ? (byte) 1 : (byte) 0);
        // A null LatLng is written as null and comes back as null.
        dest.writeParcelable(this.locationLatLng, flags);
    }

    public LocationPageConfig() {
    }

    /**
     * Reads fields with the same types and in the same order writeToParcel uses; changing one side
     * without the other shifts every later field.
     */
    public LocationPageConfig(Parcel in) {
        this.themeColor = in.readInt();
        this.poiBoundDistance = in.readLong();
        this.mapPoiEmptyLayoutRes = in.readInt();
        this.keySearchPoiEmptyLayoutRes = in.readInt();
        this.needKeyWordHightLight = in.readByte() != 0;
        // The LatLng class's own loader is passed so the map SDK's class can be found when
        // unparcelling.
        this.locationLatLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when rebuilding the config from a Parcel, for
     * example from fragment arguments.
     */
    public static final Creator<LocationPageConfig> CREATOR = new Creator<LocationPageConfig>() {
        @Override
        public LocationPageConfig createFromParcel(Parcel source) {
            return new LocationPageConfig(source);
        }

        @Override
        public LocationPageConfig[] newArray(int size) {
            return new LocationPageConfig[size];
        }
    };
}
