/*
 * Holds one page of point-history entries plus a grade, a point total and paging values, and
 * transfers them through an Android Parcel. The private Parcel constructor can only be reached
 * through CREATOR. It reads the base class fields, then grade, integral, the entry list and the
 * six paging ints, and writeToParcel writes them in exactly that order. Each list entry is an
 * IntegralDetailResponse rebuilt by its own creator.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

public class IntegralDetailBaseResponse extends BaseResponse {

    private String grade;
    private int integral;
    /**
     * Declared here but parceled last, after pages, on both the write and the read side.
     */
    private int total;
    /**
     * Stays null until set, and a null list comes back as null after a parcel round trip.
     */
    private ArrayList<IntegralDetailResponse> list;


    public String getGrade() {
        return grade;
    }


    public int getIntegral() {
        return integral;
    }


    public ArrayList<IntegralDetailResponse> getList() {
        return list;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setList(ArrayList<IntegralDetailResponse> list) {
        this.list = list;
    }

    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Read order must match writeToParcel step for step: grade, integral, list, navigateFirstPage,
     * navigateLastPage, pageNum, pageSize, pages, total. Moving a field in only one method shifts
     * every later value into the wrong field.
     */
    private IntegralDetailBaseResponse(Parcel in) {
        super(in);

        grade = in.readString();

        integral = in.readInt();

        list = in.createTypedArrayList(IntegralDetailResponse.CREATOR);

        navigateFirstPage = in.readInt();

        navigateLastPage = in.readInt();
        pageNum = in.readInt();

        pageSize = in.readInt();

        pages = in.readInt();

        // Read after pages to match its place at the end of writeToParcel.
        total = in.readInt();

    }

    public static final Parcelable.Creator<IntegralDetailBaseResponse> CREATOR = new Parcelable.Creator<IntegralDetailBaseResponse>() {
        @Override
        public IntegralDetailBaseResponse createFromParcel(Parcel in) {
            return new IntegralDetailBaseResponse(in);
        }

        @Override
        public IntegralDetailBaseResponse[] newArray(int size) {
            return new IntegralDetailBaseResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(grade);
        dest.writeInt(integral);
        // Each entry writes itself through IntegralDetailResponse.writeToParcel, after the base
        // class fields.
        dest.writeTypedList(list);
        dest.writeInt(navigateFirstPage);
        dest.writeInt(navigateLastPage);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(pages);
        dest.writeInt(total);
    }

    public IntegralDetailBaseResponse() {
    }
}
