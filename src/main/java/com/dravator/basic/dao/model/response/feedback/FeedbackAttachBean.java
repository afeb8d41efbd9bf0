/*
 * Carries one attachment of a feedback entry as plain mutable fields with getters and setters, and
 * lets it cross Android component or process boundaries through Parcelable. writeToParcel emits
 * the eleven fields in a fixed order, and both the Parcel constructor (reached through CREATOR)
 * and readFromParcel consume them in that same order, so the three must change together.
 * FeedbackBean nests a list of these and rebuilds it through this class's CREATOR.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackAttachBean implements Parcelable {

    private String contentId;
    private String createtime;
    /**
     * duration and type are ints, so they travel with writeInt and readInt; swapping either with a
     * neighbouring String slot would misalign every field read after it.
     */
    private int duration;
    private String fileName;
    private String id;
    private String md5;
    private String path;
    private String siteId;
    private String title;
    private int type;
    private String wh;

    /**
     * Leaves every String null and both ints at 0; fields are then filled through the setters.
     */
    public FeedbackAttachBean() {
    }

    public String getContentId() {
        return contentId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {
        return path;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWh() {
        return wh;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWh(String wh) {
        this.wh = wh;
    }

    /**
     * Refills an existing instance rather than creating one, reading the same sequence as the
     * Parcel constructor; the Parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel in) {
        contentId = in.readString();
        createtime = in.readString();
        duration = in.readInt();
        fileName = in.readString();
        id = in.readString();
        md5 = in.readString();
        path = in.readString();
        siteId = in.readString();
        title = in.readString();
        type = in.readInt();
        wh = in.readString();
    }

    public FeedbackAttachBean(Parcel in) {
        contentId = in.readString();
        createtime = in.readString();
        duration = in.readInt();
        fileName = in.readString();
        id = in.readString();
        md5 = in.readString();
        path = in.readString();
        siteId = in.readString();
        title = in.readString();
        type = in.readInt();
        wh = in.readString();
    }

    /**
     * Android's Parcelable machinery uses this static CREATOR to rebuild instances, and
     * FeedbackBean passes it to createTypedArrayList to rebuild its attachment list.
     */
    public static final Creator<FeedbackAttachBean> CREATOR = new Creator<FeedbackAttachBean>() {
        @Override
        public FeedbackAttachBean createFromParcel(Parcel in) {
            return new FeedbackAttachBean(in);
        }

        @Override
        public FeedbackAttachBean[] newArray(int size) {
            return new FeedbackAttachBean[size];
        }
    };

    /**
     * 0 means the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Order here is the wire format: duration is written third and type tenth, so both readers
        // must call readInt at exactly those positions and readString everywhere else.
        dest.writeString(this.contentId);
        dest.writeString(this.createtime);
        dest.writeInt(this.duration);
        dest.writeString(this.fileName);
        dest.writeString(this.id);
        dest.writeString(this.md5);
        dest.writeString(this.path);
        dest.writeString(this.siteId);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.wh);

    }

}
