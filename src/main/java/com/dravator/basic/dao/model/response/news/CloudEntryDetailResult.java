/*
 * Carries seven values, six Strings and one int, as a Parcelable, so instances can be passed
 * between Android components or nested as list items inside CloudEntryListResult. writeToParcel
 * writes name, entryCode, coverImg, createtime, entryCreatetime, url and then entryStatus, and the
 * Parcel constructor reads them back in that same order through CREATOR; the two sequences must
 * change together.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudEntryDetailResult implements Parcelable{

    private String name;
    private String entryCode;
    private String coverImg;
    private String createtime;
    private String entryCreatetime;
    private String url;
    private int entryStatus;

    /**
     * Leaves every String null and entryStatus 0 until the setters run.
     */
    public CloudEntryDetailResult() {}

    /**
     * Reads the six Strings and then the int in the order writeToParcel wrote them; reordering
     * either side misaligns the values.
     */
    public CloudEntryDetailResult(Parcel in) {
        name = in.readString();
        entryCode = in.readString();
        coverImg = in.readString();
        createtime = in.readString();
        entryCreatetime = in.readString();
        url = in.readString();
        entryStatus = in.readInt();
    }

    /**
     * CloudEntryListResult passes this CREATOR to createTypedArrayList to rebuild each list item.
     */
    public static final Creator<CloudEntryDetailResult> CREATOR = new Creator<CloudEntryDetailResult>() {
        @Override
        public CloudEntryDetailResult createFromParcel(Parcel in) {
            return new CloudEntryDetailResult(in);
        }

        @Override
        public CloudEntryDetailResult[] newArray(int size) {
            return new CloudEntryDetailResult[size];
        }
    };

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEntryCode() {
        return entryCode;
    }

    public String getEntryCreatetime() {
        return entryCreatetime;
    }

    public int getEntryStatus() {
        return entryStatus;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
    }

    public void setEntryCreatetime(String entryCreatetime) {
        this.entryCreatetime = entryCreatetime;
    }

    public void setEntryStatus(int entryStatus) {
        this.entryStatus = entryStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null String is written as a null marker and read back as null; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(entryCode);
        dest.writeString(coverImg);
        dest.writeString(createtime);
        dest.writeString(entryCreatetime);
        dest.writeString(url);
        dest.writeInt(entryStatus);
    }
}
