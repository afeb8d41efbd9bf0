/*
 * Describes a group of services that can nest child groups, making a tree: each group carries two
 * ServiceBean lists plus a list of child groups of the same type. writeToParcel, the Parcel
 * constructor and readFromParcel all walk one field order, with each nested list written through
 * writeTypedList so children parcel themselves in turn. isCollapse is not written, so a group
 * rebuilt from a Parcel always starts collapsed.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceGroupBean implements Parcelable {
    private String createtime;
    private String groupname;
    private String id;
    private String siteId;
    private int sort;

    /**
     * serviceList and list hold separate ServiceBean lists. Both are parceled, each in its own
     * slot.
     */
    private List<ServiceBean> serviceList;
    private List<ServiceBean> list;
    private String pid;
    private String coverImg;
    private int childLevel;
    private int isHaveChild;
    /**
     * Child groups are parceled recursively through this class's own writeToParcel and CREATOR, so
     * the depth in the Parcel follows the depth of the tree.
     */
    private List<ServiceGroupBean> childGroupList;
    private String groupcode;
    private String topBackUrl;
    /**
     * Display state kept only in memory. It starts true and is left out of the Parcel.
     */
    private boolean isCollapse = true;

    public boolean isCollapse() {
        return isCollapse;
    }

    public void setCollapse(boolean collapse) {
        isCollapse = collapse;
    }

    public String getTopBackUrl() {
        return topBackUrl;
    }

    public void setTopBackUrl(String topBackUrl) {
        this.topBackUrl = topBackUrl;
    }

    public List<ServiceBean> getList() {
        return list;
    }

    public void setList(List<ServiceBean> list) {
        this.list = list;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<ServiceBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getChildLevel() {
        return childLevel;
    }

    public void setChildLevel(int childLevel) {
        this.childLevel = childLevel;
    }

    public int getIsHaveChild() {
        return isHaveChild;
    }

    public void setIsHaveChild(int isHaveChild) {
        this.isHaveChild = isHaveChild;
    }

    public List<ServiceGroupBean> getChildGroupList() {
        return childGroupList;
    }

    public void setChildGroupList(List<ServiceGroupBean> childGroupList) {
        this.childGroupList = childGroupList;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public ServiceGroupBean() {
    }

    /**
     * createTypedArrayList returns null for a list that writeTypedList wrote as null, so any of
     * the three lists can come back null rather than empty.
     */
    public ServiceGroupBean(Parcel in) {
        this.createtime = in.readString();
        this.groupname = in.readString();
        this.id = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.serviceList = in.createTypedArrayList(ServiceBean.CREATOR);
        this.list = in.createTypedArrayList(ServiceBean.CREATOR);
        this.pid = in.readString();
        this.coverImg = in.readString();
        this.childLevel = in.readInt();
        this.isHaveChild = in.readInt();
        this.childGroupList = in.createTypedArrayList(ServiceGroupBean.CREATOR);
        this.groupcode = in.readString();
        this.topBackUrl = in.readString();
    }

    public static final Creator<ServiceGroupBean> CREATOR = new Creator<ServiceGroupBean>() {
        @Override
        public ServiceGroupBean createFromParcel(Parcel source) {
            return new ServiceGroupBean(source);
        }

        @Override
        public ServiceGroupBean[] newArray(int size) {
            return new ServiceGroupBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance in the same order as the Parcel constructor. It overwrites
     * every parceled field and leaves isCollapse as it was.
     */
    public void readFromParcel(Parcel source) {
        this.createtime = source.readString();
        this.groupname = source.readString();
        this.id = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.serviceList = source.createTypedArrayList(ServiceBean.CREATOR);
        this.list = source.createTypedArrayList(ServiceBean.CREATOR);
        this.pid = source.readString();
        this.coverImg = source.readString();
        this.childLevel = source.readInt();
        this.isHaveChild = source.readInt();
        this.childGroupList = source.createTypedArrayList(ServiceGroupBean.CREATOR);
        this.groupcode = source.readString();
        this.topBackUrl = source.readString();
    }

    /**
     * The field order here must match both the constructor and readFromParcel, or each later value
     * lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createtime);
        dest.writeString(this.groupname);
        dest.writeString(this.id);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeTypedList(this.serviceList);
        dest.writeTypedList(this.list);
        dest.writeString(this.pid);
        dest.writeString(this.coverImg);
        dest.writeInt(this.childLevel);
        dest.writeInt(this.isHaveChild);
        dest.writeTypedList(this.childGroupList);
        dest.writeString(this.groupcode);
        dest.writeString(this.topBackUrl);
    }
}
