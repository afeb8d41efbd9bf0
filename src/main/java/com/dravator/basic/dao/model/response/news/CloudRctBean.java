/*
 * Holds one job-posting-like record (company, post, wage bounds, requirements, flags and
 * timestamps) and lets it travel between Android components as a Parcelable. Values come in
 * through the Parcel constructor or the setters, and the getters return them unchanged.
 * writeToParcel and the Parcel constructor form a pair: one writes the twenty fields in a fixed
 * sequence, and the other reads them back in that same sequence. CREATOR is the static entry point
 * the platform uses to reach that constructor when it rebuilds an instance.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudRctBean implements Parcelable {

    private int id;
    private String businessName;
    private String postName;
    private String logo;
    private int workingYearsRequire;
    private int educationRequire;
    private String industryInfo;
    /**
     * The two wage bounds are set and parcelled independently, and this class enforces no ordering
     * between minimumWage and maximumWage.
     */
    private int maximumWage;
    private int minimumWage;
    /**
     * publishTime and createTime are longs that travel as writeLong and readLong, while
     * operatorTime is a String that travels as writeString and readString; each write and read
     * must keep the same type or the reader falls out of step.
     */
    private long publishTime;
    private int recommend;
    private String employmentForm;
    private String industry;
    private int isSalaryFace;
    private int salaryType;
    private String operatorTime;
    private long createTime;
    private int firstEmploySpecialCrowd;
    private String firstEmploySpecialCrowdLabels;
    private int famousBusiness;

    public String getBusinessName() {
        return businessName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEducationRequire() {
        return educationRequire;
    }

    public String getEmploymentForm() {
        return employmentForm;
    }

    public int getFamousBusiness() {
        return famousBusiness;
    }

    public int getFirstEmploySpecialCrowd() {
        return firstEmploySpecialCrowd;
    }

    public String getFirstEmploySpecialCrowdLabels() {
        return firstEmploySpecialCrowdLabels;
    }

    public int getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIndustryInfo() {
        return industryInfo;
    }

    public int getIsSalaryFace() {
        return isSalaryFace;
    }

    public String getLogo() {
        return logo;
    }

    public int getMaximumWage() {
        return maximumWage;
    }

    public int getMinimumWage() {
        return minimumWage;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public String getPostName() {
        return postName;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getRecommend() {
        return recommend;
    }

    public int getSalaryType() {
        return salaryType;
    }

    public int getWorkingYearsRequire() {
        return workingYearsRequire;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEducationRequire(int educationRequire) {
        this.educationRequire = educationRequire;
    }

    public void setEmploymentForm(String employmentForm) {
        this.employmentForm = employmentForm;
    }

    public void setFamousBusiness(int famousBusiness) {
        this.famousBusiness = famousBusiness;
    }

    public void setFirstEmploySpecialCrowd(int firstEmploySpecialCrowd) {
        this.firstEmploySpecialCrowd = firstEmploySpecialCrowd;
    }

    public void setFirstEmploySpecialCrowdLabels(String firstEmploySpecialCrowdLabels) {
        this.firstEmploySpecialCrowdLabels = firstEmploySpecialCrowdLabels;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIndustryInfo(String industryInfo) {
        this.industryInfo = industryInfo;
    }

    public void setIsSalaryFace(int isSalaryFace) {
        this.isSalaryFace = isSalaryFace;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMaximumWage(int maximumWage) {
        this.maximumWage = maximumWage;
    }

    public void setMinimumWage(int minimumWage) {
        this.minimumWage = minimumWage;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }


    public void setSalaryType(int salaryType) {
        this.salaryType = salaryType;
    }

    public void setWorkingYearsRequire(int workingYearsRequire) {
        this.workingYearsRequire = workingYearsRequire;
    }

    /**
     * Returns 0 because no field is a file descriptor or any other special object the Parcel would
     * need to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores values by position with no names, so this sequence is the whole format the
     * constructor relies on. For example, reading createTime as the second value only works
     * because it is the second value written here; if writeLong(createTime) were moved below
     * writeInt(educationRequire), every field after that point would be read shifted and with the
     * wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessName);
        dest.writeLong(this.createTime);
        dest.writeInt(this.educationRequire);
        dest.writeString(this.employmentForm);
        dest.writeInt(this.firstEmploySpecialCrowd);
        dest.writeString(this.firstEmploySpecialCrowdLabels);
        dest.writeInt(this.id);
        dest.writeString(this.industry);
        dest.writeString(this.industryInfo);
        dest.writeInt(this.isSalaryFace);
        dest.writeInt(this.maximumWage);
        dest.writeInt(this.minimumWage);
        dest.writeString(this.operatorTime);
        dest.writeString(this.postName);
        dest.writeLong(this.publishTime);
        dest.writeInt(this.recommend);
        dest.writeInt(this.salaryType);
        dest.writeInt(this.workingYearsRequire);
        // famousBusiness and logo sit at the tail, after the otherwise name-sorted fields, and the
        // constructor reads them at the same tail position; a new field should be added at
        // matching positions in both methods.
        dest.writeInt(this.famousBusiness);
        dest.writeString(this.logo);
    }

    /**
     * This is the only constructor declared, so code that calls a constructor must supply a
     * Parcel; it reads the fields in exactly the sequence writeToParcel wrote them, ints with
     * readInt, longs with readLong and strings with readString.
     */
    public CloudRctBean(Parcel in) {
        this.businessName = in.readString();
        this.createTime = in.readLong();
        this.educationRequire = in.readInt();
        this.employmentForm = in.readString();
        this.firstEmploySpecialCrowd = in.readInt();
        this.firstEmploySpecialCrowdLabels = in.readString();
        this.id = in.readInt();
        this.industry = in.readString();
        this.industryInfo = in.readString();
        this.isSalaryFace = in.readInt();
        this.maximumWage = in.readInt();
        this.minimumWage = in.readInt();
        this.operatorTime = in.readString();
        this.postName = in.readString();
        this.publishTime = in.readLong();
        this.recommend = in.readInt();
        this.salaryType = in.readInt();
        this.workingYearsRequire = in.readInt();
        this.famousBusiness = in.readInt();
        this.logo = in.readString();
    }

    /**
     * The Android runtime looks up this public static field to rebuild CloudRctBean objects;
     * createFromParcel simply hands the Parcel to the constructor above.
     */
    public static final Creator<CloudRctBean> CREATOR = new Creator<CloudRctBean>() {
        @Override
        public CloudRctBean createFromParcel(Parcel source) {
            return new CloudRctBean(source);
        }

        @Override
        public CloudRctBean[] newArray(int size) {
            return new CloudRctBean[size];
        }
    };
}
