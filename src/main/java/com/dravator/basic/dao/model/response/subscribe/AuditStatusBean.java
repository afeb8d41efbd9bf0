/*
 * Wraps a BaseResponse with a flag for new audits and a typed list of AuditRecordBean entries.
 * Both the Parcel constructor and readFromParcel let the base class read its part first. They then
 * read the flag and the list, matching the order in which writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class AuditStatusBean extends BaseResponse {
    /**
     * Status strings "1" and "2". AuditRecordBean keeps its status as an int, so comparing a
     * record against these needs a conversion.
     */
    public static final String CHECK_PASS = "1";

    public static final String CHECK_REFUSE = "2";

    private int hasNewAudit;
    private List<AuditRecordBean> recordList;

    public int getHasNewAudit() {
        return hasNewAudit;
    }

    public List<AuditRecordBean> getRecordList() {
        return recordList;
    }

    public void setHasNewAudit(int hasNewAudit) {
        this.hasNewAudit = hasNewAudit;
    }

    public void setRecordList(List<AuditRecordBean> recordList) {
        this.recordList = recordList;
    }

    public static final Creator<AuditStatusBean> CREATOR = new Creator<AuditStatusBean>() {
        @Override
        public AuditStatusBean createFromParcel(Parcel source) {
            return new AuditStatusBean(source);
        }

        @Override
        public AuditStatusBean[] newArray(int size) {
            return new AuditStatusBean[size];
        }
    };

    public AuditStatusBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.hasNewAudit);
        // writeTypedList stores only the field data of each record, with no class name, so the
        // reader must supply AuditRecordBean.CREATOR. A null list comes back as null, not as an
        // empty list.
        dest.writeTypedList(this.recordList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.hasNewAudit = source.readInt();
        this.recordList = source.createTypedArrayList(AuditRecordBean.CREATOR);
    }

    public AuditStatusBean(Parcel in) {
        super(in);
        this.hasNewAudit = in.readInt();
        this.recordList = in.createTypedArrayList(AuditRecordBean.CREATOR);
    }
}
