/*
 * Holds one record of mostly text and integer values and carries it between Android components
 * through the Parcelable mechanism. Values come in through the two-argument constructor, which
 * sets only id and title, or through the setters, and are read back through matching getters with
 * no checks or conversion. writeToParcel flattens all 70 fields into a Parcel in a fixed order,
 * and the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that
 * same order. The two sides form one format: adding, removing, retyping or reordering a field on
 * one side without the other makes every later value land in the wrong place.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class CityInfoPortBean implements Parcelable {

    /**
     * Fields are declared alphabetically, and writeToParcel and the Parcel constructor follow this
     * same order, which keeps the two sequences easy to compare line by line. Times, prices and
     * similar values are all kept as String, so this class does no parsing or formatting of them.
     */
    private String activityFilePath;
    private String activityId;
    private String activityTitle;
    private String address;
    private String ageWage;
    private String beginTime;
    private String businessFilePath;
    private String businessName;
    /**
     * Each int field defaults to 0 when neither a setter nor the Parcel constructor has set it, so
     * a stored 0 cannot be told apart from a value that was never supplied.
     */
    private int commentCount;
    private String content;
    private String createtime;
    private String delTime;
    private String employmentForm;
    private String endTime;
    private String experienceWage;
    private int hasViolation;
    private String houseAddress;
    private String houseArea;
    private String houseContacts;
    private String houseContactsPhone;
    private String houseFloor;
    private String houseType;
    private String id;
    private int indexSort;
    private String indexTime;
    private int integral;
    private int isBoutique;
    private int isIndex;
    private int isOpenComment;
    private int isSupportTopic;
    private String labels;
    private int nextIndex;
    private String offlineTime;
    private String orientation;
    private String phone;
    private String plateCode;
    private String plateId;
    private String plateName;
    private String postContacts;
    private String postContactsPhone;
    private String postId;
    private String postName;
    private int postType;
    private int praiseCount;
    private String price;
    private String productsTime;
    private String publishTime;
    private String reason;
    private String recruitsNumber;
    /**
     * reward is the only float field; it is written with writeFloat and read with readFloat, so
     * changing its type means changing both calls together.
     */
    private float reward;
    private String salaryWage;
    private int shareCount;
    private String siteId;
    private int sort;
    private int sourceType;
    private int state;
    private String title;
    private String topPlateId;
    private int topSort;
    private int type;
    private String updateTime;
    private String url;
    private String userId;
    private String userImg;
    private String userName;
    private String violation;
    private int visitCount;
    private String voteContent;
    private int voteNum;
    private String workAddress;

    /**
     * Sets only id and title; every other String stays null, every int stays 0 and reward stays
     * 0.0f until a setter runs. Because this class declares two constructors, Java gives it no
     * no-argument constructor.
     */
    public CityInfoPortBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getActivityFilePath() {
        return activityFilePath;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getAddress() {
        return address;
    }

    public String getAgeWage() {
        return ageWage;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBusinessFilePath() {
        return businessFilePath;
    }

    public String getBusinessName() {
        return businessName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDelTime() {
        return delTime;
    }

    public String getEmploymentForm() {
        return employmentForm;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExperienceWage() {
        return experienceWage;
    }

    public int getHasViolation() {
        return hasViolation;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getHouseContacts() {
        return houseContacts;
    }

    public String getHouseContactsPhone() {
        return houseContactsPhone;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public String getHouseType() {
        return houseType;
    }

    /**
     * Returns the id passed to the constructor, set later by setId, or read from a Parcel; it is
     * null when a null id was written to that Parcel.
     */
    public String getId() {
        return id;
    }

    public int getIndexSort() {
        return indexSort;
    }

    public String getIndexTime() {
        return indexTime;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsBoutique() {
        return isBoutique;
    }

    public int getIsIndex() {
        return isIndex;
    }

    public int getIsOpenComment() {
        return isOpenComment;
    }

    public int getIsSupportTopic() {
        return isSupportTopic;
    }

    public String getLabels() {
        return labels;
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public String getPlateId() {
        return plateId;
    }

    public String getPlateName() {
        return plateName;
    }

    public String getPostContacts() {
        return postContacts;
    }

    public String getPostContactsPhone() {
        return postContactsPhone;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
    }

    public int getPostType() {
        return postType;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getPrice() {
        return price;
    }

    public String getProductsTime() {
        return productsTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getReason() {
        return reason;
    }

    public String getRecruitsNumber() {
        return recruitsNumber;
    }

    /**
     * Returns 0.0f when reward was never set, the same value as an explicit zero.
     */
    public float getReward() {
        return reward;
    }

    public String getSalaryWage() {
        return salaryWage;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getState() {
        return state;
    }

    /**
     * Like getId, this may be null after a Parcel round trip if the title was null when written.
     */
    public String getTitle() {
        return title;
    }

    public String getTopPlateId() {
        return topPlateId;
    }

    public int getTopSort() {
        return topSort;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getViolation() {
        return violation;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public String getVoteContent() {
        return voteContent;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    /**
     * Setters store the argument as given, with no null check, trimming or range check; a null
     * String passed to any of them is written to a Parcel as null and read back as null.
     */
    public void setActivityFilePath(String activityFilePath) {
        this.activityFilePath = activityFilePath;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgeWage(String ageWage) {
        this.ageWage = ageWage;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBusinessFilePath(String businessFilePath) {
        this.businessFilePath = businessFilePath;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime;
    }

    public void setEmploymentForm(String employmentForm) {
        this.employmentForm = employmentForm;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExperienceWage(String experienceWage) {
        this.experienceWage = experienceWage;
    }

    public void setHasViolation(int hasViolation) {
        this.hasViolation = hasViolation;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public void setHouseContacts(String houseContacts) {
        this.houseContacts = houseContacts;
    }

    public void setHouseContactsPhone(String houseContactsPhone) {
        this.houseContactsPhone = houseContactsPhone;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    /**
     * Replaces the id given at construction; nothing in this class keeps id fixed once the object
     * exists.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIndexSort(int indexSort) {
        this.indexSort = indexSort;
    }

    public void setIndexTime(String indexTime) {
        this.indexTime = indexTime;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsBoutique(int isBoutique) {
        this.isBoutique = isBoutique;
    }

    public void setIsIndex(int isIndex) {
        this.isIndex = isIndex;
    }

    public void setIsOpenComment(int isOpenComment) {
        this.isOpenComment = isOpenComment;
    }

    public void setIsSupportTopic(int isSupportTopic) {
        this.isSupportTopic = isSupportTopic;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public void setPostContacts(String postContacts) {
        this.postContacts = postContacts;
    }

    public void setPostContactsPhone(String postContactsPhone) {
        this.postContactsPhone = postContactsPhone;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductsTime(String productsTime) {
        this.productsTime = productsTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecruitsNumber(String recruitsNumber) {
        this.recruitsNumber = recruitsNumber;
    }

    /**
     * Any float is stored, including negative values, NaN and infinities, and writeFloat and
     * readFloat carry it through a Parcel unchanged.
     */
    public void setReward(float reward) {
        this.reward = reward;
    }

    public void setSalaryWage(String salaryWage) {
        this.salaryWage = salaryWage;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopPlateId(String topPlateId) {
        this.topPlateId = topPlateId;
    }

    public void setTopSort(int topSort) {
        this.topSort = topSort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setViolation(String violation) {
        this.violation = violation;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setVoteContent(String voteContent) {
        this.voteContent = voteContent;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel; the Parcelable contract
     * uses this bitmask to flag such contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the values one after another with no length header, version tag or field names, so a
     * reader has only the order and the type of each call to go by. The flags argument is not
     * consulted, so the output is the same for every write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and records a null marker, which readString turns back into
        // null, so String fields that were never set survive the round trip.
        dest.writeString(this.activityFilePath);
        dest.writeString(this.activityId);
        dest.writeString(this.activityTitle);
        dest.writeString(this.address);
        dest.writeString(this.ageWage);
        dest.writeString(this.beginTime);
        dest.writeString(this.businessFilePath);
        dest.writeString(this.businessName);
        // commentCount is the first int; from here Strings and ints interleave in alphabetical
        // field order rather than being grouped by type, so the read side must mirror every switch
        // between writeString and writeInt.
        dest.writeInt(this.commentCount);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.delTime);
        dest.writeString(this.employmentForm);
        dest.writeString(this.endTime);
        dest.writeString(this.experienceWage);
        dest.writeInt(this.hasViolation);
        dest.writeString(this.houseAddress);
        dest.writeString(this.houseArea);
        dest.writeString(this.houseContacts);
        dest.writeString(this.houseContactsPhone);
        dest.writeString(this.houseFloor);
        dest.writeString(this.houseType);
        // id sits in the middle of the sequence, so it cannot be read from a Parcel without first
        // reading every value written before it.
        dest.writeString(this.id);
        dest.writeInt(this.indexSort);
        dest.writeString(this.indexTime);
        dest.writeInt(this.integral);
        dest.writeInt(this.isBoutique);
        dest.writeInt(this.isIndex);
        dest.writeInt(this.isOpenComment);
        dest.writeInt(this.isSupportTopic);
        dest.writeString(this.labels);
        dest.writeInt(this.nextIndex);
        dest.writeString(this.offlineTime);
        dest.writeString(this.orientation);
        dest.writeString(this.phone);
        dest.writeString(this.plateCode);
        dest.writeString(this.plateId);
        dest.writeString(this.plateName);
        dest.writeString(this.postContacts);
        dest.writeString(this.postContactsPhone);
        dest.writeString(this.postId);
        dest.writeString(this.postName);
        dest.writeInt(this.postType);
        dest.writeInt(this.praiseCount);
        dest.writeString(this.price);
        dest.writeString(this.productsTime);
        dest.writeString(this.publishTime);
        dest.writeString(this.reason);
        dest.writeString(this.recruitsNumber);
        // The single writeFloat in the sequence; it pairs with the single readFloat in the Parcel
        // constructor.
        dest.writeFloat(this.reward);
        dest.writeString(this.salaryWage);
        dest.writeInt(this.shareCount);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeString(this.topPlateId);
        dest.writeInt(this.topSort);
        dest.writeInt(this.type);
        dest.writeString(this.updateTime);
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.userImg);
        dest.writeString(this.userName);
        dest.writeString(this.violation);
        dest.writeInt(this.visitCount);
        dest.writeString(this.voteContent);
        dest.writeInt(this.voteNum);
        // workAddress is the last value written, and the Parcel constructor stops after reading
        // it, so anything written after this line would be left unread.
        dest.writeString(this.workAddress);
    }

    /**
     * Rebuilds an instance by reading the 70 values in exactly the order writeToParcel wrote them,
     * starting from the Parcel's current position as set up by createFromParcel. A mismatch in
     * order or type at any step misaligns every value read after it.
     */
    public CityInfoPortBean(Parcel in) {
        // The first read must match the first write, activityFilePath, since the Parcel holds no
        // names to match on.
        this.activityFilePath = in.readString();
        this.activityId = in.readString();
        this.activityTitle = in.readString();
        this.address = in.readString();
        this.ageWage = in.readString();
        this.beginTime = in.readString();
        this.businessFilePath = in.readString();
        this.businessName = in.readString();
        // readInt here pairs with writeInt(commentCount); reading a String at this position
        // instead would shift all later fields.
        this.commentCount = in.readInt();
        this.content = in.readString();
        this.createtime = in.readString();
        this.delTime = in.readString();
        this.employmentForm = in.readString();
        this.endTime = in.readString();
        this.experienceWage = in.readString();
        this.hasViolation = in.readInt();
        this.houseAddress = in.readString();
        this.houseArea = in.readString();
        this.houseContacts = in.readString();
        this.houseContactsPhone = in.readString();
        this.houseFloor = in.readString();
        this.houseType = in.readString();
        // id is restored here, overwriting nothing because this constructor starts with every
        // field at its default.
        this.id = in.readString();
        this.indexSort = in.readInt();
        this.indexTime = in.readString();
        this.integral = in.readInt();
        this.isBoutique = in.readInt();
        this.isIndex = in.readInt();
        this.isOpenComment = in.readInt();
        this.isSupportTopic = in.readInt();
        this.labels = in.readString();
        this.nextIndex = in.readInt();
        this.offlineTime = in.readString();
        this.orientation = in.readString();
        this.phone = in.readString();
        this.plateCode = in.readString();
        this.plateId = in.readString();
        this.plateName = in.readString();
        this.postContacts = in.readString();
        this.postContactsPhone = in.readString();
        this.postId = in.readString();
        this.postName = in.readString();
        this.postType = in.readInt();
        this.praiseCount = in.readInt();
        this.price = in.readString();
        this.productsTime = in.readString();
        this.publishTime = in.readString();
        this.reason = in.readString();
        this.recruitsNumber = in.readString();
        // Reads the one float written for reward, between recruitsNumber and salaryWage as on the
        // write side.
        this.reward = in.readFloat();
        this.salaryWage = in.readString();
        this.shareCount = in.readInt();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readInt();
        this.state = in.readInt();
        // title is restored from the Parcel rather than from a constructor argument, so it is null
        // if a null title was written.
        this.title = in.readString();
        this.topPlateId = in.readString();
        this.topSort = in.readInt();
        this.type = in.readInt();
        this.updateTime = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userImg = in.readString();
        this.userName = in.readString();
        this.violation = in.readString();
        this.visitCount = in.readInt();
        this.voteContent = in.readString();
        this.voteNum = in.readInt();
        // Last read, matching the final writeString(workAddress).
        this.workAddress = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when reading a Parcelable
     * back, so renaming it or making it non-static stops instances from being rebuilt.
     */
    public static final Creator<CityInfoPortBean> CREATOR = new Creator<CityInfoPortBean>() {
        @Override
        public CityInfoPortBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which does all the reading.
            return new CityInfoPortBean(source);
        }

        @Override
        public CityInfoPortBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the caller fills the
            // slots.
            return new CityInfoPortBean[size];
        }
    };
}
