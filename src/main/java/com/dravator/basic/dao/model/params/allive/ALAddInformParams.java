/*
 * Collects a title, content id, accusation type and reason, an int type and a list of file
 * strings, for a request and for Parcel transport. getMap sends everything except the file list,
 * while the Parcel form also carries the list, ahead of the text fields. readFromParcel and the
 * parcel constructor read in the same order writeToParcel writes.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class ALAddInformParams extends BaseParam {

    private String title;

    private String contentId;

    private String accusationType;

    private String accusationReason;

    private int type;

    /**
     * The file list travels only through the Parcel; getMap does not add it.
     */
    private List<String> files;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("title", title);
        map.put("contentId", contentId);
        map.put("accusationType", accusationType);
        // type goes out as decimal text; unset, it is "0".
        map.put("type", String.valueOf(type));
        // A null or empty reason is sent as "", so this key always has a non-null value; the other
        // String fields are put as they are, null included.
        if (TextUtils.isEmpty(accusationReason)) {
            map.put("accusationReason", "");
        } else {
            map.put("accusationReason", accusationReason);
        }
        return map;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads the parent's fields first, like the parcel constructor.
        super.readFromParcel(source);
        // createStringArrayList returns null when a null list was written, so a null file list
        // survives the round trip.
        this.files = source.createStringArrayList();
        this.title = source.readString();
        this.contentId = source.readString();
        this.accusationType = source.readString();
        this.accusationReason = source.readString();
        this.type = source.readInt();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setAccusationType(String accusationType) {
        this.accusationType = accusationType;
    }

    public void setAccusationReason(String accusationReason) {
        this.accusationReason = accusationReason;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public List<String> getFiles() {
        return files;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContentId() {
        return contentId;
    }

    public String getAccusationReason() {
        return accusationReason;
    }

    public String getAccusationType() {
        return accusationType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ALAddInformParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The file list comes first after the parent data; both reading paths depend on this
        // position.
        dest.writeStringList(this.files);
        dest.writeString(this.title);
        dest.writeString(this.contentId);
        dest.writeString(this.accusationType);
        dest.writeString(this.accusationReason);
        dest.writeInt(this.type);
    }

    public ALAddInformParams(Parcel in) {
        super(in);
        this.files = in.createStringArrayList();
        this.title = in.readString();
        this.contentId = in.readString();
        this.accusationType = in.readString();
        this.accusationReason = in.readString();
        this.type = in.readInt();
    }

    /**
     * Lets Android rebuild this type from a Parcel through the parcel constructor, and make typed
     * arrays.
     */
    public static final Creator<ALAddInformParams> CREATOR = new Creator<ALAddInformParams>() {
        @Override
        public ALAddInformParams createFromParcel(Parcel source) {
            return new ALAddInformParams(source);
        }

        @Override
        public ALAddInformParams[] newArray(int size) {
            return new ALAddInformParams[size];
        }
    };
}
