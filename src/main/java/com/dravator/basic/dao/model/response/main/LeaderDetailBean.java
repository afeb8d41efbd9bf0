/*
 * Holds the detail record of one leader on top of the BaseResponse fields and passes it through a
 * Parcel. Most values, including every date-like field, are kept as the strings received, with no
 * parsing or checking here. writeToParcel writes the base fields first and then twenty-four fields
 * in a fixed mix of strings and ints. The Parcel constructor and readFromParcel read them back in
 * exactly that order. Reordering, adding or removing a field in one of these three places without
 * the others shifts every later read onto the wrong value.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class LeaderDetailBean extends BaseResponse {

    private String administrativeLevel;
    /**
     * Kept as a raw string; no date format is assumed or checked here.
     */
    private String birthday;
    private String code;
    /**
     * Creation time as a string in whatever form it was received, like updatetime.
     */
    private String createtime;
    private String education;
    //毕业院校
    private String graduateSchool;
    //领导id
    private String id;
    //从业简介
    private String introduction;
    //参加工作时间
    private String joinWorkTime;
    //头像地址
    private String leaderIcon;
    //领导人姓名
    private String leaderName;
    private String national;
    //籍贯
    private String nativePlace;
    //入党时间
    private String partyTime;
    //性别
    private String sex;
    /**
     * Ordering value held as an int; this class does not sort anything by it.
     */
    private int sortValue;
    //领导类型
    private int type;
    /**
     * Exposed as the raw int through getIsShowDetail, unlike the boolean flags of
     * LeaderConfigResponse, so callers decide which values count as shown.
     */
    private int isShowDetail;
    private String updatetime;
    /**
     * HTML content held as a plain string; nothing in this class renders or alters it.
     */
    private String detailHtml;
    private String jobIntroduction;
    /**
     * Shares its name with the Parcel parameter of readFromParcel, where this.source must be used
     * to reach the field.
     */
    private int source;
    /**
     * Channel id and code are stored as separate strings and parcelled as the last two values.
     */
    private String channelId;
    private String channelCode;

    public LeaderDetailBean() {
    }

    public String getAdministrativeLevel() {
        return administrativeLevel;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCode() {
        return code;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public String getEducation() {
        return education;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Returns the stored int unchanged, so callers compare it against their own expected values.
     */
    public int getIsShowDetail() {
        return isShowDetail;
    }

    public String getJobIntroduction() {
        return jobIntroduction;
    }

    public String getJoinWorkTime() {
        return joinWorkTime;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getNational() {
        return national;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPartyTime() {
        return partyTime;
    }

    public String getSex() {
        return sex;
    }

    public int getSortValue() {
        return sortValue;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setAdministrativeLevel(String administrativeLevel) {
        this.administrativeLevel = administrativeLevel;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDetailHtml(String detailHtml) {
        this.detailHtml = detailHtml;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsShowDetail(int isShowDetail) {
        this.isShowDetail = isShowDetail;
    }

    public void setJobIntroduction(String jobIntroduction) {
        this.jobIntroduction = jobIntroduction;
    }

    public void setJoinWorkTime(String joinWorkTime) {
        this.joinWorkTime = joinWorkTime;
    }

    public void setLeaderIcon(String leaderIcon) {
        this.leaderIcon = leaderIcon;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setPartyTime(String partyTime) {
        this.partyTime = partyTime;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, which is why both readers call super before reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.administrativeLevel);
        dest.writeString(this.birthday);
        dest.writeString(this.code);
        dest.writeString(this.createtime);
        dest.writeString(this.education);
        dest.writeString(this.graduateSchool);
        dest.writeString(this.id);
        dest.writeString(this.introduction);
        dest.writeString(this.joinWorkTime);
        dest.writeString(this.leaderIcon);
        dest.writeString(this.leaderName);
        dest.writeString(this.national);
        dest.writeString(this.nativePlace);
        dest.writeString(this.partyTime);
        dest.writeString(this.sex);
        // The three ints sit between the first fifteen strings and updatetime; readers must switch
        // to readInt at the same points.
        dest.writeInt(this.sortValue);
        dest.writeInt(this.type);
        dest.writeInt(this.isShowDetail);
        dest.writeString(this.updatetime);
        dest.writeString(this.detailHtml);
        dest.writeString(this.jobIntroduction);
        // source is the only int among the final six values.
        dest.writeInt(this.source);
        dest.writeString(this.channelId);
        dest.writeString(this.channelCode);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Must run before the field reads, since the base fields precede them in the Parcel.
        super.readFromParcel(source);
        this.administrativeLevel = source.readString();
        this.birthday = source.readString();
        this.code = source.readString();
        this.createtime = source.readString();
        this.education = source.readString();
        this.graduateSchool = source.readString();
        this.id = source.readString();
        this.introduction = source.readString();
        this.joinWorkTime = source.readString();
        this.leaderIcon = source.readString();
        this.leaderName = source.readString();
        this.national = source.readString();
        this.nativePlace = source.readString();
        this.partyTime = source.readString();
        this.sex = source.readString();
        this.sortValue = source.readInt();
        this.type = source.readInt();
        this.isShowDetail = source.readInt();
        this.updatetime = source.readString();
        this.detailHtml = source.readString();
        this.jobIntroduction = source.readString();
        // Here the parameter named source is the Parcel, and this.source is the int field it
        // fills.
        this.source = source.readInt();
        this.channelId = source.readString();
        this.channelCode = source.readString();
    }

    /**
     * Used by CREATOR; mirrors readFromParcel step for step, so both need the same edits.
     */
    public LeaderDetailBean(Parcel in) {
        super(in);
        this.administrativeLevel = in.readString();
        this.birthday = in.readString();
        this.code = in.readString();
        this.createtime = in.readString();
        this.education = in.readString();
        this.graduateSchool = in.readString();
        this.id = in.readString();
        this.introduction = in.readString();
        this.joinWorkTime = in.readString();
        this.leaderIcon = in.readString();
        this.leaderName = in.readString();
        this.national = in.readString();
        this.nativePlace = in.readString();
        this.partyTime = in.readString();
        this.sex = in.readString();
        this.sortValue = in.readInt();
        this.type = in.readInt();
        this.isShowDetail = in.readInt();
        this.updatetime = in.readString();
        this.detailHtml = in.readString();
        this.jobIntroduction = in.readString();
        this.source = in.readInt();
        this.channelId = in.readString();
        this.channelCode = in.readString();
    }

    /**
     * createFromParcel goes through the Parcel constructor rather than readFromParcel.
     */
    public static final Parcelable.Creator<LeaderDetailBean> CREATOR = new Parcelable.Creator<LeaderDetailBean>() {
        @Override
        public LeaderDetailBean createFromParcel(Parcel source) {
            return new LeaderDetailBean(source);
        }

        @Override
        public LeaderDetailBean[] newArray(int size) {
            return new LeaderDetailBean[size];
        }
    };
}
