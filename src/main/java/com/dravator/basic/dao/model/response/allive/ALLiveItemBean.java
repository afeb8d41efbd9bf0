/*
 * Describes one entry of a live listing with sixteen string and int fields, parcelled after the
 * BaseResponse fields and used as the element type of the paged list responses. writeToParcel sets
 * the parcel order and the Parcel constructor mirrors it field for field. That order differs from
 * declaration order, with state written before createtime. A new field must be written and read at
 * the same position in both methods, or every later value is misread.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Extends BaseResponse, so each list element also carries the base response fields in its parcel,
 * ahead of its own sixteen values.
 */
public class ALLiveItemBean extends BaseResponse {

    private String castCoverImg;
    private int castState;
    private String contentId;
    private String mediaId;
    private String mediaName;
    private String mediaRoomNum;

    private String mediaLogo;
    private int isVipAuthentication;
    private String title;
    private int onlineUser;
    private int visitCount;
    private String createtime;
    private int state;
    private int duration;
    private String auditMind;
    private int sortLevel;

    public ALLiveItemBean() {
    }

    /**
     * Reads in writeToParcel's order, not declaration order; for example, the int state is read
     * before the string createtime because that is how they were written.
     */
    public ALLiveItemBean(Parcel in) {
        super(in);
        castCoverImg = in.readString();
        castState = in.readInt();
        contentId = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        mediaRoomNum = in.readString();
        mediaLogo = in.readString();
        isVipAuthentication = in.readInt();
        title = in.readString();
        onlineUser = in.readInt();
        visitCount = in.readInt();
        // state comes before createtime here to match the write side; reversing only one side
        // would read an int where a string was written.
        state = in.readInt();
        createtime = in.readString();
        duration = in.readInt();
        auditMind = in.readString();
        sortLevel = in.readInt();
    }


    public String getAuditMind() {
        return auditMind;
    }

    public String getCastCoverImg() {
        return castCoverImg;
    }

    public int getCastState() {
        return castState;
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

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaRoomNum() {
        return mediaRoomNum;
    }

    public int getOnlineUser() {
        return onlineUser;
    }

    public int getSortLevel() {
        return sortLevel;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setAuditMind(String auditMind) {
        this.auditMind = auditMind;
    }

    public void setCastCoverImg(String castCoverImg) {
        this.castCoverImg = castCoverImg;
    }

    public void setCastState(int castState) {
        this.castState = castState;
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

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaRoomNum(String mediaRoomNum) {
        this.mediaRoomNum = mediaRoomNum;
    }

    public void setOnlineUser(int onlineUser) {
        this.onlineUser = onlineUser;
    }

    public void setSortLevel(int sortLevel) {
        this.sortLevel = sortLevel;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * Declared after the accessors but still initialised when the class loads; ALLiveListResponse
     * and ALUploadInformPicResponse pass it to createTypedArrayList to rebuild their lists.
     */
    public static final Parcelable.Creator<ALLiveItemBean> CREATOR = new Parcelable.Creator<ALLiveItemBean>() {
        @Override
        public ALLiveItemBean createFromParcel(Parcel in) {
            return new ALLiveItemBean(in);
        }

        @Override
        public ALLiveItemBean[] newArray(int size) {
            return new ALLiveItemBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the Parcel constructor consumes them before
        // the sixteen fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(castCoverImg);
        dest.writeInt(castState);
        dest.writeString(contentId);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(mediaRoomNum);
        dest.writeString(mediaLogo);
        dest.writeInt(isVipAuthentication);
        dest.writeString(title);
        dest.writeInt(onlineUser);
        dest.writeInt(visitCount);
        dest.writeInt(state);
        dest.writeString(createtime);
        dest.writeInt(duration);
        dest.writeString(auditMind);
        dest.writeInt(sortLevel);
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
