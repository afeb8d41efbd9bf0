/*
 * Column node that can nest other columns through its children list, with names, an alias, a sort
 * value, a channel type, a disabled flag and a local check mark. hasChild reports whether any
 * nested columns exist. Parceling is recursive: writeToParcel writes each child through this same
 * method. readFromParcel and the Parcel constructor rebuild children with this class's CREATOR, so
 * a whole subtree crosses a Parcel in one call.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ColumnBean implements Parcelable {
    private String id;
    private String name;
    private String parentId;
    private String alias;
    private int channelType;
    private int sort;
    private boolean chkDisabled;
    /**
     * Same type as the owner, so the structure can be any depth; getChildren returns this list
     * object itself.
     */
    private List<ColumnBean> children;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Declared after its accessors but parceled last, after children.
     */
    private boolean isCheck;

    public ColumnBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getAlias() {
        return alias;
    }

    public int getChannelType() {
        return channelType;
    }

    public int getSort() {
        return sort;
    }

    public boolean isChkDisabled() {
        return chkDisabled;
    }

    public List<ColumnBean> getChildren() {
        return children;
    }

    public boolean hasChild(){
        // False for both a null list and an empty one, so a column read without children and one
        // with an empty list look the same.
        return children != null && !children.isEmpty();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setChkDisabled(boolean chkDisabled) {
        this.chkDisabled = chkDisabled;
    }

    public void setChildren(List<ColumnBean> children) {
        this.children = children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.alias);
        dest.writeInt(this.sort);
        dest.writeInt(this.channelType);
        dest.writeString(this.parentId);
        dest.writeByte(this.chkDisabled ? (byte) 1 : (byte) 0);
        // Children are written in the middle of the field sequence, so every child's whole subtree
        // sits before isCheck in the Parcel, and readers must consume it before that last byte.
        dest.writeTypedList(this.children);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.alias = source.readString();
        this.sort = source.readInt();
        this.channelType = source.readInt();
        this.parentId = source.readString();
        this.chkDisabled = source.readByte() != 0;
        // Reading recurses through CREATOR into the Parcel constructor for each child; a null list
        // written above comes back as null.
        this.children = source.createTypedArrayList(ColumnBean.CREATOR);
        this.isCheck = source.readByte() != 0;
    }

    public ColumnBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.alias = in.readString();
        this.sort = in.readInt();
        this.channelType = in.readInt();
        this.parentId = in.readString();
        this.chkDisabled = in.readByte() != 0;
        this.children = in.createTypedArrayList(ColumnBean.CREATOR);
        this.isCheck = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ColumnBean> CREATOR = new Parcelable.Creator<ColumnBean>() {
        @Override
        public ColumnBean createFromParcel(Parcel source) {
            return new ColumnBean(source);
        }

        @Override
        public ColumnBean[] newArray(int size) {
            return new ColumnBean[size];
        }
    };
}
