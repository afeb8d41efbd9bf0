/*
 * Holds a page of PoliticIndexBean rows with six paging integers over the BaseResponse fields and
 * moves the response through a Parcel. The nested PoliticIndexBean pairs an int qaIndex with
 * unitId and unitName and is itself Parcelable. The outer writeToParcel writes the base fields,
 * the paging ints, and then each bean through the bean's own writeToParcel. The outer Parcel
 * constructor rebuilds the beans through PoliticIndexBean.CREATOR, so both levels depend on read
 * order matching write order.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetQaIndexListResponse extends BaseResponse {

    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    /**
     * Kept by reference, so getList returns the same list the setter received, or null.
     */
    private List<PoliticIndexBean> list;

    public GetQaIndexListResponse() {
    }

    public List<PoliticIndexBean> getList() {
        return list;
    }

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

    public int getTotal() {
        return total;
    }

    public void setList(List<PoliticIndexBean> list) {
        this.list = list;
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

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first to match super(in) at the start of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    /**
     * Consumes the base fields, the six ints and the list in that order. A list written as null
     * reads back as null, and an empty one as an empty ArrayList.
     */
    public GetQaIndexListResponse(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArrayList(PoliticIndexBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel finds this public static field on the concrete class, so the response is rebuilt as
     * GetQaIndexListResponse and not as its base type.
     */
    public static final Parcelable.Creator<GetQaIndexListResponse> CREATOR = new Parcelable.Creator<GetQaIndexListResponse>() {
        @Override
        public GetQaIndexListResponse createFromParcel(Parcel source) {
            return new GetQaIndexListResponse(source);
        }

        @Override
        public GetQaIndexListResponse[] newArray(int size) {
            return new GetQaIndexListResponse[size];
        }
    };

    /**
     * Static nested, so createTypedArrayList can build instances through its CREATOR with no
     * enclosing GetQaIndexListResponse.
     */
    public static class PoliticIndexBean implements Parcelable {

        private int qaIndex;
        private String unitId;
        private String unitName;

        /**
         * Leaves qaIndex at 0 and both strings null.
         */
        public PoliticIndexBean() {
        }

        public int getQaIndex() {
            return qaIndex;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setQaIndex(int qaIndex) {
            this.qaIndex = qaIndex;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes qaIndex, unitId, unitName. The Parcel constructor must read the same three in the
         * same order; reading a string first would misread the int and shift both strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.qaIndex);
            dest.writeString(this.unitId);
            dest.writeString(this.unitName);
        }

        /**
         * Reads back in writeToParcel order. Null strings come back as null.
         */
        public PoliticIndexBean(Parcel in) {
            this.qaIndex = in.readInt();
            this.unitId = in.readString();
            this.unitName = in.readString();
        }

        /**
         * The outer Parcel constructor uses this CREATOR. newArray returns an array of null slots.
         */
        public static final Parcelable.Creator<PoliticIndexBean> CREATOR = new Parcelable.Creator<PoliticIndexBean>() {
            @Override
            public PoliticIndexBean createFromParcel(Parcel source) {
                return new PoliticIndexBean(source);
            }

            @Override
            public PoliticIndexBean[] newArray(int size) {
                return new PoliticIndexBean[size];
            }
        };
    }
}
