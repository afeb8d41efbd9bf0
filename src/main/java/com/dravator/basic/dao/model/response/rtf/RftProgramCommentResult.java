/*
 * Keeps comments in a list field named results rather than list, and parcels it after the
 * BaseResponse data, reading it back in the same order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The comments of an on-demand program, in results.
 */
public class RftProgramCommentResult extends BaseResponse {

    private List<RftProgramCommentBean> results;

    public List<RftProgramCommentBean> getResults() {
        return results;
    }

    public void setResults(List<RftProgramCommentBean> results) {
        this.results = results;
    }

    public RftProgramCommentResult() {
    }

    public RftProgramCommentResult(Parcel in) {
        super(in);
        // Elements are rebuilt with RftProgramCommentBean.CREATOR. writeTypedList stores a count
        // (-1 for null) before the items, so a null results comes back null and an empty one comes
        // back as an empty list.
        this.results = in.createTypedArrayList(RftProgramCommentBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.results);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RftProgramCommentResult> CREATOR = new Parcelable.Creator<RftProgramCommentResult>() {
        @Override
        public RftProgramCommentResult createFromParcel(Parcel source) {
            return new RftProgramCommentResult(source);
        }

        @Override
        public RftProgramCommentResult[] newArray(int size) {
            return new RftProgramCommentResult[size];
        }
    };
}
