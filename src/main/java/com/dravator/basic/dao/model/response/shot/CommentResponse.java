/*
 * Holds one page of comments on top of the paging fields of BaseListResponse and moves as a
 * Parcel, rebuilding each comment through CommentBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * One page of comments on shots.
 */
public class CommentResponse extends BaseListResponse {

    private List<CommentBean> list;

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public CommentResponse() {
    }

    public CommentResponse(Parcel in) {
        // The inherited fields come first, matching writeToParcel, which calls the superclass
        // before it writes the list.
        super(in);
        // A list written as null reads back as null, not as an empty list, so getList can still
        // return null after a Parcel round trip.
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommentResponse> CREATOR = new Parcelable.Creator<CommentResponse>() {
        @Override
        public CommentResponse createFromParcel(Parcel source) {
            return new CommentResponse(source);
        }

        @Override
        public CommentResponse[] newArray(int size) {
            return new CommentResponse[size];
        }
    };
}
