/*
 * Carries one shot with its texts, times, handling opinion, link, state, visit count and attached
 * files, on top of the fields of BaseResponse. It moves as a Parcel: the superclass part goes
 * first, then eight strings, two ints and the typed list of ImageInfo. The Parcel constructor
 * reads them back in exactly that order. ShotListResoponse rebuilds each item of a page through
 * this class's CREATOR, so every listed shot also carries its own BaseResponse fields.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * One shot (a reader's report with pictures or video): state 1 is waiting, 2 is handled with
 * the opinion given.
 */
public class ShotBean extends BaseResponse {

    private String id;
    private String title;
    private String content;
    private String number;
    private String createtime;
    private String dealtime;
    private String opinion;
    private String url;
    /**
     * 0 when never set, which is neither of the two documented states.
     */
    private int state;
    private int visitCount;
    /**
     * Files attached to the shot, pictures and videos alike, told apart by ImageInfo.getFileType.
     */
    private List<ImageInfo> fileList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDealtime() {
        return dealtime;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public List<ImageInfo> getFileList() {
        return fileList;
    }

    public void setFileList(List<ImageInfo> fileList) {
        this.fileList = fileList;
    }

    public ShotBean() {
    }

    public ShotBean(Parcel in) {
        // Must run first because writeToParcel writes the superclass fields before this class's
        // own; reading them at any other point would shift every field after them.
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.number = in.readString();
        this.createtime = in.readString();
        this.dealtime = in.readString();
        this.opinion = in.readString();
        this.url = in.readString();
        this.state = in.readInt();
        this.visitCount = in.readInt();
        // A null file list is written as a marker, so it comes back as null and not as an empty
        // list.
        this.fileList = in.createTypedArrayList(ImageInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.number);
        dest.writeString(this.createtime);
        dest.writeString(this.dealtime);
        dest.writeString(this.opinion);
        dest.writeString(this.url);
        dest.writeInt(this.state);
        dest.writeInt(this.visitCount);
        dest.writeTypedList(this.fileList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ShotListResoponse also uses this to rebuild each shot of a page.
     */
    public static final Parcelable.Creator<ShotBean> CREATOR = new Parcelable.Creator<ShotBean>() {
        @Override
        public ShotBean createFromParcel(Parcel source) {
            return new ShotBean(source);
        }

        @Override
        public ShotBean[] newArray(int size) {
            return new ShotBean[size];
        }
    };
}
