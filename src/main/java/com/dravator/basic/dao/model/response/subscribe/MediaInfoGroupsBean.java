/*
 * Describes a group as a tree in which each node has an id, a name and a code plus a list of child
 * nodes of the same type. writeToParcel writes the three strings and then the children, each of
 * which writes its own subtree. The Parcel constructor reads the same sequence back, so the whole
 * tree crosses in one Parcel.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A group a media belongs to (or may apply for), with the groups under it.
 */
public class MediaInfoGroupsBean implements Parcelable {

    private String id;
    private String name;
    private String code;
    /**
     * A leaf may hold either null or an empty list, and the Parcel round trip keeps the two apart.
     */
    private List<MediaInfoGroupsBean> groups;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<MediaInfoGroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<MediaInfoGroupsBean> groups) {
        this.groups = groups;
    }

    public MediaInfoGroupsBean() {
    }

    public MediaInfoGroupsBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        // Calls back into this constructor for every child, so reading recurses to the depth of
        // the tree.
        this.groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeTypedList(this.groups);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MediaInfoGroupsBean> CREATOR = new Parcelable.Creator<MediaInfoGroupsBean>() {
        @Override
        public MediaInfoGroupsBean createFromParcel(Parcel source) {
            return new MediaInfoGroupsBean(source);
        }

        @Override
        public MediaInfoGroupsBean[] newArray(int size) {
            return new MediaInfoGroupsBean[size];
        }
    };
}
