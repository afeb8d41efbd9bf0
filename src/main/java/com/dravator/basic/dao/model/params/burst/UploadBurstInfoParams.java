/*
 * Gathers the text of a submission (title, content, phone, area, lonLat) plus a list of file
 * strings. getMap exposes only the five text fields and never puts the files list into the map, so
 * callers must fetch it through getFiles. The Parcel carries all six fields after the base fields,
 * in one fixed order that writeToParcel and the Parcel constructor share.
 */
package com.dravator.basic.dao.model.params.burst;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadBurstInfoParams extends BaseParam {

    private String title;
    private String content;
    private String phone;
    private String area;
    private String lonLat;

    /**
     * This field is not part of getMap. It travels only through the Parcel and its own getter and
     * setter.
     */
    private List<String> files;

    public UploadBurstInfoParams() {
    }

    public String getArea() {
        return area;
    }

    public String getContent() {
        return content;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getLonLat() {
        return lonLat;
    }

    @Override
    public HashMap<String, String> getMap() {
        // All five keys are put unconditionally after super.getMap(), whose return value is
        // ignored. A null field therefore still appears as a key mapped to null.
        super.getMap();
        map.put("title", title);
        map.put("content", content);
        map.put("phone", phone);
        map.put("area", area);
        map.put("lonLat", lonLat);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public void setArea(String area) {

        this.area = area;
    }

    public void setContent(String content) {

        this.content = content;
    }

    public void setFiles(List<String> files) {

        this.files = files;
    }

    public void setLonLat(String lonLat) {

        this.lonLat = lonLat;
    }

    public void setPhone(String phone) {

        this.phone = phone;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.phone);
        dest.writeString(this.area);
        dest.writeString(this.lonLat);
        // The list is written last, after the five strings, and the Parcel constructor reads it
        // last too. Any new field has to be added at the same position in both methods.
        dest.writeList(this.files);
    }

    public UploadBurstInfoParams(Parcel in) {
        super(in);
        this.title = in.readString();
        this.content = in.readString();
        this.phone = in.readString();
        this.area = in.readString();
        this.lonLat = in.readString();
        // A new ArrayList is created and then filled by readList. After unparceling, files
        // therefore refers to a fresh list, not to the object that was written.
        this.files = new ArrayList<>();
        in.readList(this.files, File.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UploadBurstInfoParams> CREATOR = new Parcelable.Creator<UploadBurstInfoParams>() {
        @Override
        public UploadBurstInfoParams createFromParcel(Parcel source) {
            return new UploadBurstInfoParams(source);
        }

        @Override
        public UploadBurstInfoParams[] newArray(int size) {
            return new UploadBurstInfoParams[size];
        }
    };
}
