/*
 * Extends BaseResponse with four int fields and a list of
 * LiveQuestionsListResponse.LiveQuestionsBean, parcelled after the parent state. It uses the same
 * layout as NewsLiveListResult but a different element type.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.train.LiveQuestionsListResponse;

import java.util.List;

public class UserQuestionListResult extends BaseResponse {


    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    /**
     * The element type is nested inside another response class; the Parcel constructor uses that
     * nested type's CREATOR to rebuild the list.
     */
    private List<LiveQuestionsListResponse.LiveQuestionsBean> list;


    public List<LiveQuestionsListResponse.LiveQuestionsBean> getList() {
        return list;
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

    public void setList(List<LiveQuestionsListResponse.LiveQuestionsBean> list) {
        this.list = list;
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

    /**
     * Leaves the ints at 0 and the list null until the setters fill them.
     */
    public UserQuestionListResult() {
    }


    /**
     * The parent writes first, then pageNum, pageSize, pages and total, then the list. The
     * constructor below follows this order exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    public UserQuestionListResult(Parcel in) {
        // super(in) consumes the parent's values first, so the four ints that follow line up with
        // what writeToParcel wrote.
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        // A list written as null comes back null, and an empty list comes back as an empty list.
        this.list = in.createTypedArrayList(LiveQuestionsListResponse.LiveQuestionsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserQuestionListResult> CREATOR = new Parcelable.Creator<UserQuestionListResult>() {
        @Override
        public UserQuestionListResult createFromParcel(Parcel source) {
            return new UserQuestionListResult(source);
        }

        @Override
        public UserQuestionListResult[] newArray(int size) {
            return new UserQuestionListResult[size];
        }
    };
}
