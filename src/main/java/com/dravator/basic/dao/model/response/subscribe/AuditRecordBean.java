/*
 * Holds one audit record and moves it through a Parcel: its id, a status code, a reason text, a
 * media type and an operator phone. The Parcel constructor and readFromParcel both read the five
 * fields in the same string/int/string/int/string order that writeToParcel writes them. Any change
 * to one of the three must be made to all of them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AuditRecordBean implements Parcelable {

    /**
     * SOURCE retention keeps this annotation out of the compiled class, so nothing can inspect it
     * at runtime; only its int constants are usable as values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuditStatus {
        //认证状态：0-审批中，1-审批通过，2-审批拒绝
        int IN_AUTH = 0;
        int PASS_AUTH = 1;
        int REFUSE_AUTH = 2;
    }


    private String auditReason;
    /**
     * Holds an AuditStatus value. A freshly constructed record holds 0, which equals IN_AUTH.
     */
    private int auditStatus;
    private String id;
    private int mediaType;
    private String operatorPhone;

    public String getAuditReason() {
        return auditReason;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getId() {
        return id;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }


    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public static final Creator<AuditRecordBean> CREATOR = new Creator<AuditRecordBean>() {
        @Override
        public AuditRecordBean createFromParcel(Parcel source) {
            return new AuditRecordBean(source);
        }

        @Override
        public AuditRecordBean[] newArray(int size) {
            return new AuditRecordBean[size];
        }
    };

    public AuditRecordBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.auditReason);
        dest.writeInt(this.auditStatus);
        dest.writeString(this.id);
        dest.writeInt(this.mediaType);
        dest.writeString(this.operatorPhone);
    }

    /**
     * Refills an existing instance instead of creating a new one, overwriting every field in write
     * order. The Parcel's read position must sit at the start of this record's data.
     */
    public void readFromParcel(Parcel source) {
        this.auditReason = source.readString();
        this.auditStatus = source.readInt();
        this.id = source.readString();
        this.mediaType = source.readInt();
        this.operatorPhone = source.readString();
    }

    public AuditRecordBean(Parcel in) {
        this.auditReason = in.readString();
        this.auditStatus = in.readInt();
        this.id = in.readString();
        this.mediaType = in.readInt();
        this.operatorPhone = in.readString();
    }
}
