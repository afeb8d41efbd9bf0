/*
 * Tree node holding an id, a parent id, a name, a display order and expanded, checked and
 * selectable flags, passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order and with the same types. A field added to
 * one but not the other at the same position shifts every later read, so it has to be added in
 * both places.
 */
package com.dravator.basic.me.widget.tree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 树结构主实体类,此类定义了最基本的数节点
 */
public class TreeNode implements Parcelable {
    // 节点ID
    private long ID;
    // 节点名字
    private String name;
    // 父节点
    private long parentId;
    // 是否是父节点
    private boolean isParentNode;
    // 显示顺序
    private int DISPLAY_ORDER;
    // 是否展开
    private boolean isExpand = false;
    // 是否被选
    private boolean isChecked = false;
    // 是否可选
    private boolean optional;


    /**
     * The Parcelable framework uses CREATOR to rebuild single nodes and arrays of nodes from a
     * Parcel.
     */
    public static final Parcelable.Creator<TreeNode> CREATOR = new Parcelable.Creator<TreeNode>() {
        @Override
        public TreeNode createFromParcel(Parcel source) {
            return new TreeNode(source);
        }

        @Override
        public TreeNode[] newArray(int size) {
            return new TreeNode[size];
        }
    };

    /**
     * isExpand is not a parameter and starts false; the parameters put isChecked before name,
     * unlike the field order.
     */
    public TreeNode(long nodeId, boolean isChecked, String name, long pNodeId,
                    boolean isParentNode, boolean optional, int ds) {
        this.ID = nodeId;
        this.isChecked = isChecked;
        this.name = name;
        this.parentId = pNodeId;
        this.isParentNode = isParentNode;
        this.optional = optional;
        this.DISPLAY_ORDER = ds;
    }

    public int getDisplayOrder() {
        return DISPLAY_ORDER;
    }

    public long getId() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isParentNode() {
        return isParentNode;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setDisplayOrder(int ds) {
        this.DISPLAY_ORDER = ds;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public void setId(long id) {
        this.ID = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setParentNode(boolean isParentNode) {
        this.isParentNode = isParentNode;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.name);
        dest.writeLong(this.parentId);
        // Booleans are written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isParentNode ? (byte) 1 : (byte) 0);
        dest.writeInt(this.DISPLAY_ORDER);
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.optional ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; a name written as null
     * reads back as null.
     */
    public TreeNode(Parcel in) {
        this.ID = in.readLong();
        this.name = in.readString();
        this.parentId = in.readLong();
        this.isParentNode = in.readByte() != 0;
        this.DISPLAY_ORDER = in.readInt();
        this.isExpand = in.readByte() != 0;
        this.isChecked = in.readByte() != 0;
        this.optional = in.readByte() != 0;
    }
}
