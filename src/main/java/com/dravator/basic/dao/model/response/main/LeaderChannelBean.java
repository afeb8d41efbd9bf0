/*
 * Holds one node of a channel tree, with its own fields and a list of child nodes of the same
 * type, and moves it between Android components through a Parcel. writeToParcel writes seven
 * scalar fields in a fixed order followed by the children list. The Parcel constructor and
 * readFromParcel read them back in exactly that order, so a change to any one of the three must be
 * made in all of them. Children are written recursively, each child going through this same
 * writeToParcel, and CREATOR rebuilds instances by calling the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LeaderChannelBean implements Parcelable {

    private String id;
    private int level;
    private String name;
    private String parentId;
    private String siteId;
    private int sort;
    private int type;
    /**
     * May be null when never set or set to null; hasChildren checks for that before callers walk
     * the list.
     */
    private List<LeaderChannelBean> children;

    public LeaderChannelBean() {
    }

    /**
     * Returns true only for a non-null list with at least one element, so both null and an empty
     * list give false.
     */
    public boolean hasChildren() {
        if (children != null && children.size() > 0) {
            return true;
        }
        return false;
    }

    public List<LeaderChannelBean> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public void setChildren(List<LeaderChannelBean> children) {
        this.children = children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.level);
        dest.writeString(this.name);
        dest.writeString(this.parentId);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.type);
        // writeList tags each element with its class name, so the reader needs a class loader that
        // can find LeaderChannelBean, which is why both readers pass this class's loader.
        dest.writeList(this.children);
    }

    /**
     * Refills an existing instance from a Parcel, reading in the same order writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.level = source.readInt();
        this.name = source.readString();
        this.parentId = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.type = source.readInt();
        // A fresh list is made before reading because readList appends into the list it is given,
        // so a reused instance does not mix old children with new ones.
        this.children = new ArrayList<LeaderChannelBean>();
        source.readList(this.children, LeaderChannelBean.class.getClassLoader());
    }

    public LeaderChannelBean(Parcel in) {
        this.id = in.readString();
        this.level = in.readInt();
        this.name = in.readString();
        this.parentId = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.type = in.readInt();
        this.children = new ArrayList<LeaderChannelBean>();
        in.readList(this.children, LeaderChannelBean.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of nulls.
     */
    public static final Creator<LeaderChannelBean> CREATOR = new Creator<LeaderChannelBean>() {
        @Override
        public LeaderChannelBean createFromParcel(Parcel source) {
            return new LeaderChannelBean(source);
        }

        @Override
        public LeaderChannelBean[] newArray(int size) {
            return new LeaderChannelBean[size];
        }
    };
}
