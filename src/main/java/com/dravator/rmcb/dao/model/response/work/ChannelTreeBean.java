/*
 * Node of a channel tree holding identifiers, a parent id, a level, several integer flags and a
 * list of child channels, and able to cross a Parcel. The child list is parceled through the other
 * package's ChannelBean CREATOR, so each child is rebuilt by that class's own Parcel constructor.
 * writeToParcel, readFromParcel and the Parcel constructor share one order, starting with id and
 * checkedStatus rather than the declaration order. All three must change together.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A node in a channel tree. Its children are of the ChannelBean type in
 * com.dravator.rmcb.work.network.response, not the ChannelBean in this package.
 */
public class ChannelTreeBean implements Parcelable {

    private int checkedStatus;
    private String code;
    private String createTime;
    /**
     * Like sign, type, withdraw and write, this int is only stored and parceled; nothing in this
     * class interprets its values.
     */
    private int delete;
    private String id;
    private int level;
    private String name;
    private String parentId;
    private int sign;
    private int type;
    private int withdraw;
    private int write;
    /**
     * Null unless set or read from a Parcel; getChildren returns this same list object, so changes
     * made through it are seen by this node.
     */
    private List<com.dravator.rmcb.work.network.response.ChannelBean> children;

    public int getCheckedStatus() {
        return checkedStatus;
    }

    public void setCheckedStatus(int checkedStatus) {
        this.checkedStatus = checkedStatus;
    }

    public List<com.dravator.rmcb.work.network.response.ChannelBean> getChildren() {
        return children;
    }

    public void setChildren(List<com.dravator.rmcb.work.network.response.ChannelBean> children) {
        this.children = children;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(int withdraw) {
        this.withdraw = withdraw;
    }

    public int getWrite() {
        return write;
    }

    public void setWrite(int write) {
        this.write = write;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.checkedStatus);
        // The child list sits between the scalar fields, so if the other ChannelBean's write and
        // read orders ever disagree, every field read after this list is shifted.
        dest.writeTypedList(this.children);
        dest.writeString(this.code);
        dest.writeString(this.createTime);
        dest.writeInt(this.delete);
        dest.writeInt(this.level);
        dest.writeString(this.name);
        dest.writeString(this.parentId);
        dest.writeInt(this.sign);
        dest.writeInt(this.type);
        dest.writeInt(this.withdraw);
        dest.writeInt(this.write);
    }

    /**
     * Refills an existing node in place with the same sequence the Parcel constructor uses.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.checkedStatus = source.readInt();
        // Rebuilds the children with the other package's CREATOR; a null list written by
        // writeTypedList comes back as null, and an empty one as an empty list.
        this.children = source.createTypedArrayList(com.dravator.rmcb.work.network.response.ChannelBean.CREATOR);
        this.code = source.readString();
        this.createTime = source.readString();
        this.delete = source.readInt();
        this.level = source.readInt();
        this.name = source.readString();
        this.parentId = source.readString();
        this.sign = source.readInt();
        this.type = source.readInt();
        this.withdraw = source.readInt();
        this.write = source.readInt();
    }

    public ChannelTreeBean() {
    }

    public ChannelTreeBean(Parcel in) {
        this.id = in.readString();
        this.checkedStatus = in.readInt();
        this.children = in.createTypedArrayList(com.dravator.rmcb.work.network.response.ChannelBean.CREATOR);
        this.code = in.readString();
        this.createTime = in.readString();
        this.delete = in.readInt();
        this.level = in.readInt();
        this.name = in.readString();
        this.parentId = in.readString();
        this.sign = in.readInt();
        this.type = in.readInt();
        this.withdraw = in.readInt();
        this.write = in.readInt();
    }

    /**
     * Lets Parcel rebuild nodes, for example when ChannelTreeResponse reads its list with
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<ChannelTreeBean> CREATOR = new Parcelable.Creator<ChannelTreeBean>() {
        @Override
        public ChannelTreeBean createFromParcel(Parcel source) {
            return new ChannelTreeBean(source);
        }

        @Override
        public ChannelTreeBean[] newArray(int size) {
            return new ChannelTreeBean[size];
        }
    };
}
