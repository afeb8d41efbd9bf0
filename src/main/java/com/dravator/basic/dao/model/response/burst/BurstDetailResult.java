/*
 * Holds the full record of one tip: its text fields, creator name, creation time, state code,
 * review note and time, and the attachment list. It extends BaseResponse, so the parcel starts
 * with whatever the base class writes and then holds this class's eight fields. The Parcel
 * constructor and writeToParcel must keep that same order. Attachments travel as a typed list that
 * is rebuilt through BurstAttachBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * One news tip with its attachments and the answer of the newsroom (checkExplain).
 */
public class BurstDetailResult extends BaseResponse {

    private String title;
    private String content;
    private String userName;
    private String createtime;
    /**
     * state is an int with no range check; it is 0 when the source leaves it out.
     */
    private int state;
    private String checkExplain;
    private String checkTime;
    /**
     * May be null. A null list written with writeTypedList also reads back as null, so callers
     * must check before iterating; an empty list reads back as empty.
     */
    private List<BurstAttachBean> burstFileList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCheckExplain() {
        return checkExplain;
    }

    public void setCheckExplain(String checkExplain) {
        this.checkExplain = checkExplain;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public List<BurstAttachBean> getBurstFileList() {
        return burstFileList;
    }

    public void setBurstFileList(List<BurstAttachBean> burstFileList) {
        this.burstFileList = burstFileList;
    }

    public BurstDetailResult() {
    }

    public BurstDetailResult(Parcel in) {
        // super(in) must run first because the base fields lead the parcel; reading title before
        // it would consume the base class's bytes.
        super(in);
        this.title = in.readString();
        this.content = in.readString();
        this.userName = in.readString();
        this.createtime = in.readString();
        this.state = in.readInt();
        this.checkExplain = in.readString();
        this.checkTime = in.readString();
        // Rebuilds each element with BurstAttachBean.CREATOR, so that class's own read order
        // governs the bytes of every attachment.
        this.burstFileList = in.createTypedArrayList(BurstAttachBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first to mirror the super(in) call in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.userName);
        dest.writeString(this.createtime);
        dest.writeInt(this.state);
        dest.writeString(this.checkExplain);
        dest.writeString(this.checkTime);
        dest.writeTypedList(this.burstFileList);
    }

    /**
     * Returns 0 to mark no special objects such as file descriptors among this class's fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BurstDetailResult> CREATOR = new Parcelable.Creator<BurstDetailResult>() {
        @Override
        public BurstDetailResult createFromParcel(Parcel source) {
            return new BurstDetailResult(source);
        }

        @Override
        public BurstDetailResult[] newArray(int size) {
            return new BurstDetailResult[size];
        }
    };
}
