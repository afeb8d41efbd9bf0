/*
 * Holds a category's id and name, a total count and a list of ProgramBean. It implements
 * Parcelable directly rather than through BaseResponse, so its parcel starts with its own fields.
 * The write and read sides both go categoryId, category, total, programList.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One category of on-demand programs with the first programs in it and how many it holds.
 */
public class VodCategoryListResult implements Parcelable {

    private String categoryId;
    private String category;
    /**
     * Nothing here ties total to programList.size(); the two are set independently.
     */
    private int total;
    private List<ProgramBean> programList;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ProgramBean> getProgramList() {
        return programList;
    }

    public void setProgramList(List<ProgramBean> programList) {
        this.programList = programList;
    }

    public VodCategoryListResult() {
    }

    public VodCategoryListResult(Parcel in) {
        this.categoryId = in.readString();
        this.category = in.readString();
        // This int sits between the two string reads and the list read, so it must keep this exact
        // position relative to the writeInt in writeToParcel.
        this.total = in.readInt();
        // A null programList is written as count -1 and comes back null.
        this.programList = in.createTypedArrayList(ProgramBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryId);
        dest.writeString(this.category);
        dest.writeInt(this.total);
        dest.writeTypedList(this.programList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VodCategoryListResult> CREATOR = new Parcelable.Creator<VodCategoryListResult>() {
        @Override
        public VodCategoryListResult createFromParcel(Parcel source) {
            return new VodCategoryListResult(source);
        }

        @Override
        public VodCategoryListResult[] newArray(int size) {
            return new VodCategoryListResult[size];
        }
    };
}
