/*
 * Gathers the fields for uploading material to an activity: descriptive text, organisation and
 * uploader details, and attachments held both as a list and as a single item. Everything moves
 * through a Parcel as strings and MaterialBean objects. writeToParcel writes them, and the Parcel
 * constructor or readFromParcel reads them back in the same order. The setters store values as
 * given, with no null handling.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.material.MaterialBean;

import java.util.List;

public class UploadMaterialParams implements Parcelable {

    private String activityId;// 活动 ID
    /**
     * Parceled as a typed list through MaterialBean.CREATOR; a null list is written as a null
     * marker and comes back as null, not as an empty list.
     */
    private List<MaterialBean> attachs;// 附件
    /**
     * Parceled separately from attachs along with its class name, so it may be null or a different
     * object from any list entry.
     */
    private MaterialBean attach;// 附件
    private String info;// 素材描述
    private String orgId;// 机构 id
    private String orgName;// 机构名称
    private String source;
    private String uploaderId;// 上传人 ID
    private String uploaderName;// 上传人名称

    public String getActivityId() {
        return activityId;
    }

    public MaterialBean getAttach() {
        return attach;
    }

    public List<MaterialBean> getAttachs() {
        return attachs;
    }

    public String getInfo() {
        return info;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getSource() {
        return source;
    }

    public String getUploaderId() {
        return uploaderId;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAttach(MaterialBean attach) {
        this.attach = attach;
    }

    public void setAttachs(List<MaterialBean> attachs) {
        this.attachs = attachs;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUploaderId(String uploaderId) {
        this.uploaderId = uploaderId;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public UploadMaterialParams() {
    }

    public void readFromParcel(Parcel source) {
        this.activityId = source.readString();
        // The list is rebuilt with MaterialBean.CREATOR, while the single attach is read with
        // MaterialBean's class loader so that the class name written by writeParcelable can be
        // resolved. Both reads must keep this position between activityId and info.
        this.attachs = source.createTypedArrayList(MaterialBean.CREATOR);
        this.attach = source.readParcelable(MaterialBean.class.getClassLoader());
        this.info = source.readString();
        this.orgId = source.readString();
        this.orgName = source.readString();
        this.source = source.readString();
        this.uploaderId = source.readString();
        this.uploaderName = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityId);
        // writeTypedList stores only the items' contents, which pairs with createTypedArrayList on
        // the read side. writeParcelable also stores the class name, which pairs with
        // readParcelable.
        dest.writeTypedList(this.attachs);
        dest.writeParcelable(this.attach, flags);
        dest.writeString(this.info);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.source);
        dest.writeString(this.uploaderId);
        dest.writeString(this.uploaderName);
    }

    public UploadMaterialParams(Parcel in) {
        this.activityId = in.readString();
        this.attachs = in.createTypedArrayList(MaterialBean.CREATOR);
        this.attach = in.readParcelable(MaterialBean.class.getClassLoader());
        this.info = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.source = in.readString();
        this.uploaderId = in.readString();
        this.uploaderName = in.readString();
    }

    public static final Creator<UploadMaterialParams> CREATOR = new Creator<UploadMaterialParams>() {
        @Override
        public UploadMaterialParams createFromParcel(Parcel source) {
            return new UploadMaterialParams(source);
        }

        @Override
        public UploadMaterialParams[] newArray(int size) {
            return new UploadMaterialParams[size];
        }
    };
}
