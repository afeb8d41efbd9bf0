/*
 * Carries one page of viewing records plus paging counters on top of the BaseResponse fields, for
 * Parcel transport. writeToParcel writes the superclass part, then pageNum, pageSize, pages and
 * total as ints, then the typed list. The Parcel constructor reads them back in exactly that
 * sequence after super(in).
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class UserWatchListResult extends BaseResponse {


    /**
     * The four counters are stored exactly as given and default to 0 when unset. Nothing here
     * checks that pages or total agree with pageSize or with the list length.
     */
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    private List<UserWatchListBean> list;

    public List<UserWatchListBean> getList() {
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

    public void setList(List<UserWatchListBean> list) {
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

    public UserWatchListResult() {
    }

    public static final Parcelable.Creator<UserWatchListResult> CREATOR = new Parcelable.Creator<UserWatchListResult>() {
        @Override
        public UserWatchListResult createFromParcel(Parcel in) {
            return new UserWatchListResult(in);
        }

        @Override
        public UserWatchListResult[] newArray(int size) {
            return new UserWatchListResult[size];
        }
    };

    public UserWatchListResult(Parcel in) {
        super(in);
        pageNum = in.readInt();
        pageSize = in.readInt();
        pages = in.readInt();
        total = in.readInt();
        // Elements are rebuilt via UserWatchListBean.CREATOR. If the list was null when written,
        // this yields null, not an empty list.
        list = in.createTypedArrayList(UserWatchListBean.CREATOR);

    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(pages);
        dest.writeInt(total);
        dest.writeTypedList(list);
    }
}
