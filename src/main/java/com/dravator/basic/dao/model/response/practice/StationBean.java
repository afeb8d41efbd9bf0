/*
 * Describes one station with its cover image, creation time, ids, institute name and address,
 * owner user fields, introduction, phone and two counters, as a Parcelable. It is the element type
 * for StationListResponse and for one list in StationInfoResponse. Both use StationBean.CREATOR to
 * rebuild items. writeToParcel and the Parcel constructor handle the fourteen fields in
 * declaration order after the base class state.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class StationBean extends BaseResponse {

    private String coverImg;
    /**
     * Time kept as a string; nothing here parses or formats it.
     */
    private String createtime;

    private String id;
    private String instituteAddress;
    private String instituteName;

    private String lesseeId;
    /**
     * Together with practiceSiteNum, one of the only two int fields; both default to 0 when unset.
     */
    private int partyNum;

    private String pid;
    private String userId;
    private String userName;

    private String introduce;
    private String phone;
    private int practiceSiteNum;
    /**
     * The accessors for this field are getpInstituteName and setpInstituteName, with a lowercase p
     * after get and set.
     */
    private String pInstituteName;

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getInstituteAddress() {
        return instituteAddress;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public int getPartyNum() {
        return partyNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getPid() {
        return pid;
    }

    public int getPracticeSiteNum() {
        return practiceSiteNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getpInstituteName() {
        return pInstituteName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstituteAddress(String instituteAddress) {
        this.instituteAddress = instituteAddress;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setPartyNum(int partyNum) {
        this.partyNum = partyNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPracticeSiteNum(int practiceSiteNum) {
        this.practiceSiteNum = practiceSiteNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setpInstituteName(String pInstituteName) {
        this.pInstituteName = pInstituteName;
    }

    public StationBean() {
    }

    /**
     * Although declared before the parceling methods, this static field only calls the Parcel
     * constructor, so where it sits in the class does not matter.
     */
    public static final Creator<StationBean> CREATOR = new Creator<StationBean>() {
        @Override
        public StationBean createFromParcel(Parcel source) {
            return new StationBean(source);
        }

        @Override
        public StationBean[] newArray(int size) {
            return new StationBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class values first, then the fourteen fields. Ints fill slot 7 (partyNum) and slot
        // 13 (practiceSiteNum), and the remaining slots are strings.
        super.writeToParcel(dest, flags);
        // Adding a field means adding a write here and a read at the same position in the Parcel
        // constructor; adding it to only one side misaligns every later field.
        dest.writeString(this.coverImg);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeString(this.instituteAddress);
        dest.writeString(this.instituteName);
        dest.writeString(this.lesseeId);
        dest.writeInt(this.partyNum);
        dest.writeString(this.pid);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.introduce);
        dest.writeString(this.phone);
        dest.writeInt(this.practiceSiteNum);
        dest.writeString(this.pInstituteName);
    }

    public StationBean(Parcel in) {
        // super(in) must run first so the parcel position sits at the start of this class's
        // fields.
        super(in);
        this.coverImg = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
        this.instituteAddress = in.readString();
        this.instituteName = in.readString();
        this.lesseeId = in.readString();
        // Read as an int because slot 7 was written with writeInt.
        this.partyNum = in.readInt();
        this.pid = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.introduce = in.readString();
        this.phone = in.readString();
        // Slot 13 is the second int, again matching writeInt on the write side.
        this.practiceSiteNum = in.readInt();
        this.pInstituteName = in.readString();
    }
}
