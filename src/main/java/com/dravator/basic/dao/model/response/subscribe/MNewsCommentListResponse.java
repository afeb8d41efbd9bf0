/*
 * Holds one page of comments on top of the paging fields of BaseListResponse and moves as a
 * Parcel. Each item is rebuilt through MNewsCommentResponse.CREATOR, which also reads that
 * comment's own reply list. The Parcel therefore carries the whole loaded tree of comments and
 * replies.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * One page of comments (or of the replies to one comment).
 */
public class MNewsCommentListResponse extends BaseListResponse {

    private List<MNewsCommentResponse> list;

    public List<MNewsCommentResponse> getList() {
        return list;
    }

    public void setList(List<MNewsCommentResponse> list) {
        this.list = list;
    }

    public MNewsCommentListResponse() {
    }

    public MNewsCommentListResponse(Parcel in) {
        // The inherited paging fields come before the list, both here and in writeToParcel.
        super(in);
        this.list = in.createTypedArrayList(MNewsCommentResponse.CREATOR);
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

    public static final Parcelable.Creator<MNewsCommentListResponse> CREATOR = new Parcelable.Creator<MNewsCommentListResponse>() {
        @Override
        public MNewsCommentListResponse createFromParcel(Parcel source) {
            return new MNewsCommentListResponse(source);
        }

        @Override
        public MNewsCommentListResponse[] newArray(int size) {
            return new MNewsCommentListResponse[size];
        }
    };
}
