/*
 * Holds eleven fields describing one chat message and where it goes. getMap adds every one of them
 * to the map that BaseParam keeps, turning the four int fields and the long into decimal strings.
 * writeToParcel and the Parcel constructor move the same fields after the base fields, in one
 * fixed order that both sides must share.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * A chat message sent to a channel or program: text, or a picture or voice file already uploaded.
 */
public class AddRTFCommandParams extends BaseParam {

    private String channelId;
    private String programId;
    /**
     * This is an int, unlike commentType, which is a string. It is sent via String.valueOf, e.g. 2
     * becomes "2".
     */
    private int type;
    private String txt;
    private String phone;
    private String commentType;
    /**
     * The resource's type, width, height and length default to 0. A message that never sets them
     * still sends each as "0", while resourcePath goes in as null.
     */
    private int resourceType;
    private String resourcePath;
    private int resourceWidth;
    private int resourceHeight;
    private long resourceLength;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public int getResourceWidth() {
        return resourceWidth;
    }

    public void setResourceWidth(int resourceWidth) {
        this.resourceWidth = resourceWidth;
    }

    public int getResourceHeight() {
        return resourceHeight;
    }

    public void setResourceHeight(int resourceHeight) {
        this.resourceHeight = resourceHeight;
    }

    public long getResourceLength() {
        return resourceLength;
    }

    public void setResourceLength(long resourceLength) {
        this.resourceLength = resourceLength;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs first so the base entries are already in the inherited map. Each put below replaces
        // a base entry with the same key, and string fields never set go in as null values.
        super.getMap();
        map.put("channelId", channelId);
        map.put("programId", programId);
        map.put("type", String.valueOf(type));
        map.put("txt", txt);
        map.put("phone", phone);
        map.put("commentType", commentType);
        map.put("resourceType", String.valueOf(resourceType));
        map.put("resourcePath", resourcePath);
        map.put("resourceWidth", String.valueOf(resourceWidth));
        map.put("resourceHeight", String.valueOf(resourceHeight));
        // String.valueOf(long) keeps the full 64-bit value, e.g. 5000000000 becomes "5000000000"
        // with no int overflow.
        map.put("resourceLength", String.valueOf(resourceLength));
        return map;
    }

    public AddRTFCommandParams() {
    }

    public AddRTFCommandParams(Parcel in) {
        // Base fields come first in both directions, so both constructors must call super before
        // reading or writing their own fields.
        super(in);
        this.channelId = in.readString();
        this.programId = in.readString();
        this.type = in.readInt();
        this.txt = in.readString();
        this.phone = in.readString();
        this.commentType = in.readString();
        this.resourceType = in.readInt();
        this.resourcePath = in.readString();
        this.resourceWidth = in.readInt();
        this.resourceHeight = in.readInt();
        // Read with readLong to match the writeLong in writeToParcel. Every read here follows the
        // write order exactly, for strings, ints and the long alike.
        this.resourceLength = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.programId);
        dest.writeInt(this.type);
        dest.writeString(this.txt);
        dest.writeString(this.phone);
        dest.writeString(this.commentType);
        dest.writeInt(this.resourceType);
        dest.writeString(this.resourcePath);
        dest.writeInt(this.resourceWidth);
        dest.writeInt(this.resourceHeight);
        dest.writeLong(this.resourceLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddRTFCommandParams> CREATOR = new Parcelable.Creator<AddRTFCommandParams>() {
        @Override
        public AddRTFCommandParams createFromParcel(Parcel source) {
            return new AddRTFCommandParams(source);
        }

        @Override
        public AddRTFCommandParams[] newArray(int size) {
            return new AddRTFCommandParams[size];
        }
    };
}
