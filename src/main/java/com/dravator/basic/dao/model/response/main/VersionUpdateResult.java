/*
 * Update check result that adds an int isUpdate value, a download link, a title, content text, a
 * version and a creation time to BaseResponse, parceled after the superclass fields. The Parcel
 * constructor used by CREATOR reads the int first and then the five strings in the writer's order.
 * It is the only reader defined in this class.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class VersionUpdateResult extends BaseResponse {

    /**
     * Kept as a raw int, and this class does not interpret any of its values.
     */
    private int isUpdate;

    private String downUrl;


    private String content;


    private String title;


    private String version;

    private String createtime;


    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields must be written first, because the Parcel constructor calls super(in)
        // before reading its own fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isUpdate);
        dest.writeString(this.downUrl);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeString(this.version);
        dest.writeString(this.createtime);
    }


    public VersionUpdateResult() {
    }

    /**
     * Reads isUpdate, downUrl, content, title, version and createtime in that order. Reordering
     * writeToParcel without changing this would shift every string into the wrong field.
     */
    public VersionUpdateResult(Parcel in) {
        super(in);
        this.isUpdate = in.readInt();
        this.downUrl = in.readString();
        this.content = in.readString();
        this.title = in.readString();
        this.version = in.readString();
        this.createtime = in.readString();
    }

    public static final Creator<VersionUpdateResult> CREATOR = new Creator<VersionUpdateResult>() {
        @Override
        public VersionUpdateResult createFromParcel(Parcel source) {
            return new VersionUpdateResult(source);
        }

        @Override
        public VersionUpdateResult[] newArray(int size) {
            return new VersionUpdateResult[size];
        }
    };
}
