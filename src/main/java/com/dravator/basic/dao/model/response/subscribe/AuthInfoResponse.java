/*
 * Represents an authorization notice for one media account: name, icon URL, modification time,
 * read flag and audit result. It also acts as a page of such notices through a list of its own
 * type. The same class serves both as the outer response and as each list item, so every parcelled
 * item also carries its own list field. Parcelling writes the base list-response fields first,
 * then the nested list, then this item's own fields, and the Parcel constructor reads them back in
 * that exact order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class AuthInfoResponse extends BaseListResponse {

    /**
     * Audit status strings that getAuditStatus returns. CHECK_WAIT matches the "0" it substitutes
     * when the status is missing.
     */
    public static final String CHECK_WAIT = "0";
    public static final String CHECK_PASS = "1";
    public static final String CHECK_REFUSE = "2";

    /**
     * Values for readStatus. Unlike the audit constants these are not final, so they are not
     * compile-time constants and cannot serve as switch case labels.
     */
    public static String STATUS_UNREAD = "0";
    public static String STATUS_READ = "1";

    public List<AuthInfoResponse> getList() {
        return list;
    }

    public void setList(List<AuthInfoResponse> list) {
        this.list = list;
    }

    /**
     * Items of the same type as the enclosing response. Each one may itself hold a list, which is
     * parcelled recursively.
     */
    private List<AuthInfoResponse> list;

    /**
     * readStatus : 0-未读；1-已读
     * auditStatus : 0-审批中；1-审批通过；2-审批拒绝
     */



    private String id;
    private String mediaName;
    private String mediaIconUrl;
    private String modifyTime;
    private String readStatus;
    private String auditReason;
    private String auditStatus;
    private int mediaType;

    public String getId() {
        return id;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getReadStatus() {
        return readStatus;
    }


    public String getAuditStatus() {
        // A null or empty status is reported as "0" (CHECK_WAIT), so the result is never null or
        // empty. Any other value is returned unchanged.
        if (TextUtils.isEmpty(auditStatus)) {
            return "0";
        }
        return auditStatus;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public static final Creator<AuthInfoResponse> CREATOR = new Creator<AuthInfoResponse>() {
        @Override
        public AuthInfoResponse createFromParcel(Parcel source) {
            return new AuthInfoResponse(source);
        }

        @Override
        public AuthInfoResponse[] newArray(int size) {
            return new AuthInfoResponse[size];
        }
    };

    public AuthInfoResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeString(this.id);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaIconUrl);
        dest.writeString(this.modifyTime);
        dest.writeString(this.readStatus);
        dest.writeString(this.auditReason);
        dest.writeString(this.auditStatus);
        dest.writeInt(this.mediaType);
    }

    public AuthInfoResponse(Parcel in) {
        super(in);
        // Recursion through AuthInfoResponse.CREATOR: each nested item runs this same constructor
        // and reads its own base fields, list and scalar fields in turn.
        this.list = in.createTypedArrayList(AuthInfoResponse.CREATOR);
        this.id = in.readString();
        this.mediaName = in.readString();
        this.mediaIconUrl = in.readString();
        this.modifyTime = in.readString();
        this.readStatus = in.readString();
        this.auditReason = in.readString();
        this.auditStatus = in.readString();
        this.mediaType = in.readInt();
    }
}
