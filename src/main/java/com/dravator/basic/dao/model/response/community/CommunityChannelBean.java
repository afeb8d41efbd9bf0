/*
 * Describes a community channel that can hold child channels of its own type, and serializes it
 * through Android Parcels. Writing walks the whole tree: writeTypedList calls writeToParcel on
 * each child, and reading rebuilds each child through CREATOR, so nesting can go to any depth. The
 * Parcel constructor and readFromParcel read the fields in exactly the order writeToParcel writes
 * them, after the BaseResponse part. Adding, removing or reordering a field in one of these places
 * without the others shifts every later read.
 */
package com.dravator.basic.dao.model.response.community;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * Silences Android lint's ParcelCreator check for this class; the CREATOR field is declared at the
 * end of the class.
 */
@SuppressLint("ParcelCreator")
public class CommunityChannelBean extends BaseResponse implements Parcelable {
    /**
     * Child channels of the same type. A null list survives a Parcel round trip as null, because
     * writeTypedList writes -1 for it and createTypedArrayList turns -1 back into null.
     */
    private List<CommunityChannelBean> list;
    private String id;
    private String name;
    /**
     * Held as an int rather than a boolean and parceled with writeInt, so any integer value passes
     * through unchanged.
     */
    private int isEnable;
    /**
     * Parceled as one byte, 1 for true and 0 for false, and restored as true for any nonzero byte.
     */
    private boolean isSelect;
    private String createtime;
    private String siteId;
    private String cover;
    private String pid;
    private String code;
    private String longCode;
    /**
     * Kept as a String, not a boolean, and parceled with writeString, so a null value stays null
     * after a round trip.
     */
    private String isDefaultCheck;
    private String sort;
    private int pageStyle;
    private String path;

    public List<CommunityChannelBean> getList() {
        return list;
    }

    public void setList(List<CommunityChannelBean> list) {
        this.list = list;
    }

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

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getIsDefaultCheck() {
        return isDefaultCheck;
    }

    public void setIsDefaultCheck(String isDefaultCheck) {
        this.isDefaultCheck = isDefaultCheck;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public CommunityChannelBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first; both readers call the parent's reader before touching
        // anything of this class, so this call must stay first.
        super.writeToParcel(dest, flags);
        // Each child is written by its own writeToParcel, including its own children, so the
        // Parcel grows with every level of the tree.
        dest.writeTypedList(this.list);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.isEnable);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.createtime);
        dest.writeString(this.siteId);
        dest.writeString(this.cover);
        dest.writeString(this.pid);
        dest.writeString(this.code);
        dest.writeString(this.longCode);
        dest.writeString(this.isDefaultCheck);
        dest.writeString(this.sort);
        dest.writeInt(this.pageStyle);
        dest.writeString(this.path);
    }

    /**
     * Overwrites every field of an existing instance, the child list included. The instance ends
     * up as if the Parcel constructor had built it from the same data.
     */
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Builds a fresh ArrayList of children through CREATOR, which runs the Parcel constructor
        // again for each child.
        this.list = source.createTypedArrayList(CommunityChannelBean.CREATOR);
        this.id = source.readString();
        this.name = source.readString();
        this.isEnable = source.readInt();
        this.isSelect = source.readByte() != 0;
        this.createtime = source.readString();
        this.siteId = source.readString();
        this.cover = source.readString();
        this.pid = source.readString();
        this.code = source.readString();
        this.longCode = source.readString();
        this.isDefaultCheck = source.readString();
        this.sort = source.readString();
        this.pageStyle = source.readInt();
        this.path = source.readString();
    }

    public CommunityChannelBean(Parcel in) {
        super(in);
        // Same order as writeToParcel: list, id, name, isEnable, isSelect, then the remaining
        // strings, with pageStyle read just before path.
        this.list = in.createTypedArrayList(CommunityChannelBean.CREATOR);
        this.id = in.readString();
        this.name = in.readString();
        this.isEnable = in.readInt();
        this.isSelect = in.readByte() != 0;
        this.createtime = in.readString();
        this.siteId = in.readString();
        this.cover = in.readString();
        this.pid = in.readString();
        this.code = in.readString();
        this.longCode = in.readString();
        this.isDefaultCheck = in.readString();
        this.sort = in.readString();
        this.pageStyle = in.readInt();
        this.path = in.readString();
    }

    /**
     * Lets Parcel code such as createTypedArrayList above build instances and arrays of this type;
     * createFromParcel hands off to the Parcel constructor.
     */
    public static final Creator<CommunityChannelBean> CREATOR = new Creator<CommunityChannelBean>() {
        @Override
        public CommunityChannelBean createFromParcel(Parcel source) {
            return new CommunityChannelBean(source);
        }

        @Override
        public CommunityChannelBean[] newArray(int size) {
            return new CommunityChannelBean[size];
        }
    };
}
