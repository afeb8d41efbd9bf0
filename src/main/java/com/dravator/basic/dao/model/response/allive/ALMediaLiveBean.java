/*
 * Models a media live item that can also hold a nested list of items of its own type; it extends
 * BaseListResponse and is parcelled after that base part. The parcel groups fields by kind: six
 * strings, then two longs, then two ints, then the nested list, and the Parcel constructor reads
 * them back in exactly that order. getTitle is the only accessor that changes a value, turning a
 * null or empty title into an empty string.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class ALMediaLiveBean extends BaseListResponse {

    public static final Parcelable.Creator<ALMediaLiveBean> CREATOR = new Parcelable.Creator<ALMediaLiveBean>() {
        @Override
        public ALMediaLiveBean createFromParcel(Parcel in) {
            return new ALMediaLiveBean(in);
        }

        @Override
        public ALMediaLiveBean[] newArray(int size) {
            return new ALMediaLiveBean[size];
        }
    };
    /**
     * Public int constants; no method in this class reads them.
     */
    public static final int CASTSTATE_LIVING = 0;
    public static final int CASTSTATE_STOP = 3;
    private String castCoverImg;
    private int castState;
    private String contentId;
    private String createtime;
    private long duration;
    /**
     * Stored and parcelled as a String here, not as an int.
     */
    private String onlineUser;
    private String title;
    private long visitCount;
    private int isTop;
    /**
     * Nested items of this same class; each element is parcelled through this same writeToParcel,
     * so nesting is as deep as the data it holds.
     */
    private List<ALMediaLiveBean> list;
    private String recordUrl;

    public ALMediaLiveBean() {
    }

    public ALMediaLiveBean(Parcel in) {
        // Reads the BaseListResponse part first, matching super.writeToParcel in writeToParcel.
        super(in);
        castCoverImg = in.readString();
        contentId = in.readString();
        createtime = in.readString();
        onlineUser = in.readString();
        recordUrl = in.readString();
        title = in.readString();
        duration = in.readLong();
        visitCount = in.readLong();
        castState = in.readInt();
        isTop = in.readInt();
        // Uses this class's own CREATOR for the nested items; a null list written as length -1 is
        // restored as null.
        list = in.createTypedArrayList(ALMediaLiveBean.CREATOR);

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

    public long getDuration() {
        return duration;
    }

    public int getIsTop() {
        return isTop;
    }

    public List<ALMediaLiveBean> getList() {
        return list;
    }

    public String getOnlineUser() {
        return onlineUser;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public String getTitle() {
        // TextUtils.isEmpty is true for both null and "", so this getter never returns null; for
        // example, a title parcelled as null comes back as "".
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title;
    }

    public long getVisitCount() {
        return visitCount;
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

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setList(List<ALMediaLiveBean> list) {
        this.list = list;
    }

    public void setOnlineUser(String onlineUser) {
        this.onlineUser = onlineUser;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(castCoverImg);
        dest.writeString(contentId);
        dest.writeString(createtime);
        dest.writeString(onlineUser);
        dest.writeString(recordUrl);
        dest.writeString(title);
        // The longs follow all six strings; changing duration or visitCount to another type needs
        // the matching read in the Parcel constructor changed too.
        dest.writeLong(duration);
        dest.writeLong(visitCount);
        dest.writeInt(castState);
        dest.writeInt(isTop);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
