/*
 * Holds summary data for a topic, including its times, owner, titles, status and member and
 * organization counts, as a Parcelable for passing between Android components. writeToParcel, the
 * Parcel constructor used by CREATOR, and readFromParcel all walk the same eleven-field order,
 * with isLeader, orgNum and userNum as ints and the rest as strings. isLeader() turns the stored
 * int flag into a boolean.
 */
package com.dravator.basic.dao.model.response.group;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicInfoBean implements Parcelable {

    /**
     * Times are kept as raw strings; nothing in this class parses or checks them.
     */
    private String createTime;

    private String endExecutionTime;
    private String id;
    /**
     * Integer flag; only 1 counts as leader in isLeader().
     */
    private int isLeader;
    private int orgNum;
    private String owner;
    private String startExecutionTime;
    /**
     * A String here, unlike the int status field of OrgUserBean, so it is written with writeString
     * and read with readString.
     */
    private String status;
    private String title;
    private String topicsTitle;

    private int userNum;

    public TopicInfoBean(Parcel in) {
        createTime = in.readString();
        endExecutionTime = in.readString();
        id = in.readString();
        isLeader = in.readInt();
        orgNum = in.readInt();
        owner = in.readString();
        startExecutionTime = in.readString();
        status = in.readString();
        title = in.readString();
        topicsTitle = in.readString();
        userNum = in.readInt();
    }

    /**
     * Same read sequence as the Parcel constructor, applied to an existing instance; if the two
     * ever disagree, later fields shift silently.
     */
    public void readFromParcel(Parcel in) {
        createTime = in.readString();
        endExecutionTime = in.readString();
        id = in.readString();
        isLeader = in.readInt();
        orgNum = in.readInt();
        owner = in.readString();
        startExecutionTime = in.readString();
        status = in.readString();
        title = in.readString();
        topicsTitle = in.readString();
        userNum = in.readInt();
    }

    public static final Creator<TopicInfoBean> CREATOR = new Creator<TopicInfoBean>() {
        @Override
        public TopicInfoBean createFromParcel(Parcel in) {
            return new TopicInfoBean(in);
        }

        @Override
        public TopicInfoBean[] newArray(int size) {
            return new TopicInfoBean[size];
        }
    };

    /**
     * Example: isLeader 1 returns true; 0 or any other value returns false. The raw number stays
     * available from getIsLeader.
     */
    public boolean isLeader() {
        return isLeader == 1;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndExecutionTime() {
        return endExecutionTime;
    }

    public void setEndExecutionTime(String endExecutionTime) {
        this.endExecutionTime = endExecutionTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public int getOrgNum() {
        return orgNum;
    }

    public void setOrgNum(int orgNum) {
        this.orgNum = orgNum;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getStartExecutionTime() {
        return startExecutionTime;
    }

    public void setStartExecutionTime(String startExecutionTime) {
        this.startExecutionTime = startExecutionTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopicsTitle() {
        return topicsTitle;
    }

    public void setTopicsTitle(String topicsTitle) {
        this.topicsTitle = topicsTitle;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    /**
     * Used when building a bean through setters; strings start null and the counts and flag start
     * at 0.
     */
    public TopicInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the parcel layout; the readInt calls in both readers sit at the
        // fourth, fifth and eleventh positions to match isLeader, orgNum and userNum.
        dest.writeString(createTime);
        dest.writeString(endExecutionTime);
        dest.writeString(id);
        dest.writeInt(isLeader);
        dest.writeInt(orgNum);
        dest.writeString(owner);
        dest.writeString(startExecutionTime);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(topicsTitle);
        dest.writeInt(userNum);
    }
}
