/*
 * Extends BaseResponse with four int fields and a list of LiveItemBean. They are parcelled after
 * the parent's own state.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NewsLiveListResult extends BaseResponse {


    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    private List<LiveItemBean> list;


    public List<LiveItemBean> getList() {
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

    public void setList(List<LiveItemBean> list) {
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

    public NewsLiveListResult() {
    }


    /**
     * The parent writes first; then pageNum, pageSize, pages and total go out as four ints in that
     * order, followed by the list. All four share one type, so a reorder on one side would mix
     * their values without any error.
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

    public NewsLiveListResult(Parcel in) {
        // super(in) must come first to consume the parent's values before the four ints, mirroring
        // writeToParcel.
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        // Elements are rebuilt through LiveItemBean.CREATOR, so the list round-trips only as
        // faithfully as LiveItemBean parcels itself; a null list comes back null.
        this.list = in.createTypedArrayList(LiveItemBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewsLiveListResult> CREATOR = new Parcelable.Creator<NewsLiveListResult>() {
        @Override
        public NewsLiveListResult createFromParcel(Parcel source) {
            return new NewsLiveListResult(source);
        }

        @Override
        public NewsLiveListResult[] newArray(int size) {
            return new NewsLiveListResult[size];
        }
    };
}
