/*
 * Holds one group entry (name, codes, parent id, sort values and a show flag) plus a selection
 * boolean, layered on the common BaseResponse fields. writeToParcel writes the superclass portion,
 * then the eleven fields in declaration order. The Parcel constructor reads them back in that same
 * order after super(in).
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MediaGroupItemBean extends BaseResponse {
    private String createtime;
    private String id;
    private int isShow;
    private String name;
    private String siteId;
    private int sort;
    /**
     * Exposed as isSelect() and setSelect rather than a getIs/setIs pair; false by default.
     */
    private boolean isSelect;
    private String code;
    private String longCode;
    private String pid;
    /**
     * Kept as a String while sort is an int, so it needs parsing before any numeric comparison.
     */
    private String pSort;

    public MediaGroupItemBean() {
    }

    public String getCode() {
        return code;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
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

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    /**
     * The accessor is spelled getpSort with a lowercase p, matching the field pSort.
     */
    public String getpSort() {
        return pSort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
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

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setpSort(String pSort) {
        this.pSort = pSort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
        out.writeString(createtime);
        out.writeString(id);
        out.writeInt(isShow);
        out.writeString(name);
        out.writeString(siteId);
        out.writeInt(sort);
        // Encodes the flag as one byte, 1 for true and 0 for false.
        out.writeByte(isSelect ? (byte) 1 : 0);
        out.writeString(code);
        out.writeString(longCode);
        out.writeString(pid);
        out.writeString(pSort);
    }

	public static final Creator<MediaGroupItemBean> CREATOR
			= new Creator<MediaGroupItemBean>() {
		@Override
		public MediaGroupItemBean createFromParcel(Parcel in) {
			return new MediaGroupItemBean(in);
		}

		@Override
		public MediaGroupItemBean[] newArray(int size) {
			return new MediaGroupItemBean[size];
		}
	};

	/**
	 * super(in) must run first because the base class's fields come first in the stream.
	 */
	public MediaGroupItemBean(Parcel in) {
		super(in);
        createtime = in.readString();
        id = in.readString();
        isShow = in.readInt();
        name = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        // Any nonzero byte decodes as true, so only 0 gives false.
        isSelect = in.readByte() != 0;
        code = in.readString();
        longCode = in.readString();
        pid = in.readString();
        pSort = in.readString();
	}
}
