/*
 * Holds one channel record as a BaseResponse subclass that can be passed between Android
 * components as a Parcelable. Values come in through the setters or the Parcel constructor, go out
 * through the getters, and writeToParcel flattens them again. In both directions the parent's
 * state is handled first, then the twenty-three fields of this class in one fixed sequence.
 * CREATOR is what the platform calls to rebuild an instance, so the write order and the read order
 * must stay identical, or every field after a mismatch is read from the wrong slot.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ChannelInfoResponse extends BaseResponse {

    /**
     * String fields may be null; writeString and readString carry null through the parcel, so a
     * null alias comes back as null rather than as an empty string.
     */
    private String alias;
    private int channelType;
    private int contentType;
    private String createTime;
    private String description;
    private String id;
    /**
     * These is-prefixed values are ints, not booleans, and are written with writeInt, so any
     * integer survives a round trip, not only 0 and 1.
     */
    private int isDefaultSub;
    private int isFixed;
    private int isInjection;
    private int isShield;
    private int ischeck;
    private int iscomment;
    private int isshow;
    private String jsonPath;
    private String longCode;
    private String name;
    private String pid;
    private int rftType;
    private String siteId;
    private int sort;
    private String sourceType;
    private String thumb;
    private String thumbon;

    public String getAlias() {
        return alias;
    }

    public int getChannelType() {
        return channelType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }

    public int getIsFixed() {
        return isFixed;
    }

    public int getIsInjection() {
        return isInjection;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public int getIscomment() {
        return iscomment;
    }

    public int getIsshow() {
        return isshow;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public int getRftType() {
        return rftType;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumbon() {
        return thumbon;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefaultSub(int isDefaultSub) {
        this.isDefaultSub = isDefaultSub;
    }

    public void setIsFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public void setIsInjection(int isInjection) {
        this.isInjection = isInjection;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRftType(int rftType) {
        this.rftType = rftType;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumbon(String thumbon) {
        this.thumbon = thumbon;
    }

    /**
     * Returns 0 because none of the values this class writes is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its part before any field of this class; the Parcel constructor calls
        // super(in) first for the same reason, so both sides consume the same prefix.
        super.writeToParcel(dest, flags);
        // Each new field needs a write here and a read at the same position in the Parcel
        // constructor; appending at the end of both lists leaves every earlier position unchanged.
        dest.writeString(this.alias);
        // Strings and ints alternate irregularly: alias is a string, then channelType and
        // contentType are ints. Reading a string where an int was written would misread that slot
        // and every one after it, without a clear error.
        dest.writeInt(this.channelType);
        dest.writeInt(this.contentType);
        dest.writeString(this.createTime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeInt(this.isDefaultSub);
        dest.writeInt(this.isFixed);
        dest.writeInt(this.isInjection);
        dest.writeInt(this.isShield);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.iscomment);
        dest.writeInt(this.isshow);
        dest.writeString(this.jsonPath);
        dest.writeString(this.longCode);
        dest.writeString(this.name);
        dest.writeString(this.pid);
        dest.writeInt(this.rftType);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeString(this.sourceType);
        dest.writeString(this.thumb);
        dest.writeString(this.thumbon);
    }

    /**
     * Leaves every String field of this class null and every int field 0 until setters run.
     */
    public ChannelInfoResponse() {
    }

    /**
     * Rebuilds an instance from data produced by writeToParcel: first the parent part through
     * super(in), then each field in the order it was written.
     */
    public ChannelInfoResponse(Parcel in) {
        super(in);
        this.alias = in.readString();
        this.channelType = in.readInt();
        this.contentType = in.readInt();
        this.createTime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.isDefaultSub = in.readInt();
        this.isFixed = in.readInt();
        this.isInjection = in.readInt();
        this.isShield = in.readInt();
        this.ischeck = in.readInt();
        this.iscomment = in.readInt();
        this.isshow = in.readInt();
        this.jsonPath = in.readString();
        this.longCode = in.readString();
        this.name = in.readString();
        this.pid = in.readString();
        this.rftType = in.readInt();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readString();
        this.thumb = in.readString();
        this.thumbon = in.readString();
    }

    /**
     * Parcelable code looks up this static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of the requested size with every slot
     * null.
     */
    public static final Parcelable.Creator<ChannelInfoResponse> CREATOR = new Parcelable.Creator<ChannelInfoResponse>() {
        @Override
        public ChannelInfoResponse createFromParcel(Parcel source) {
            return new ChannelInfoResponse(source);
        }

        @Override
        public ChannelInfoResponse[] newArray(int size) {
            return new ChannelInfoResponse[size];
        }
    };
}
