/*
 * Describes one page of MediaBean items plus paging numbers: the navigation range, current page,
 * page size, total pages and total records, all on top of BaseResponse state. It is Parcelable,
 * writing the parent's data first, then the six paging ints in a fixed order, and the list last,
 * and the Parcel constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class SubscribeHotListResult extends BaseResponse {

    private List<MediaBean> list;

    private int navigateFirstPage;//页码的起始页
    private int navigateLastPage;//页码的最后页
    private int pageNum;//当前页码
    private int pageSize;//页大小
    private int pages;//总页数
    private int total;//总计录数

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        // writeTypedList records a null list as a length of -1, which createTypedArrayList turns
        // back into null, so an absent list stays null after the round trip; each element is
        // rebuilt through MediaBean.CREATOR.
        dest.writeTypedList(this.list);
    }

    public SubscribeHotListResult() {
    }

    public SubscribeHotListResult(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArrayList(MediaBean.CREATOR);
    }

    public static final Parcelable.Creator<SubscribeHotListResult> CREATOR = new Parcelable.Creator<SubscribeHotListResult>() {
        @Override
        public SubscribeHotListResult createFromParcel(Parcel source) {
            return new SubscribeHotListResult(source);
        }

        @Override
        public SubscribeHotListResult[] newArray(int size) {
            return new SubscribeHotListResult[size];
        }
    };
}
