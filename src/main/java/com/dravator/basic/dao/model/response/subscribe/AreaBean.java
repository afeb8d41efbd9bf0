/*
 * Builds a tree of areas: each node has a name and a list of child nodes of the same type, and the
 * whole tree moves as one Parcel. writeToParcel writes the name and then the children, and each
 * child writes its own subtree in turn. The Parcel constructor rebuilds the tree in the same
 * depth-first order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An area a media can be registered in, with the areas under it.
 */
public class AreaBean implements Parcelable {

    private String name;
    /**
     * A node with no children has this null or empty; a null list is written as null and read back
     * as null.
     */
    private List<AreaBean> childAreaList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaBean> getChildAreaList() {
        return childAreaList;
    }

    public void setChildAreaList(List<AreaBean> childAreaList) {
        this.childAreaList = childAreaList;
    }

    public AreaBean() {
    }

    public AreaBean(Parcel in) {
        this.name = in.readString();
        this.childAreaList = in.createTypedArrayList(AreaBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeTypedList(this.childAreaList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AreaBean> CREATOR = new Parcelable.Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel source) {
            return new AreaBean(source);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };
}
