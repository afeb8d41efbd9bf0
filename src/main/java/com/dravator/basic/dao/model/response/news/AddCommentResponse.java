/*
 * Wraps the single CommentBean returned after a comment is added, and parcels it after the shared
 * BaseResponse fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AddCommentResponse extends BaseResponse {

    private CommentBean comment;

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public AddCommentResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after super.writeToParcel, so the nested comment sits behind the base fields,
        // matching the constructor that calls super(in) before reading it. A null comment is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.comment, flags);
    }

    public AddCommentResponse(Parcel in) {
        super(in);
        // CommentBean's class loader lets the Parcel find the nested type's class when reading it
        // back.
        this.comment = in.readParcelable(CommentBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddCommentResponse> CREATOR = new Parcelable.Creator<AddCommentResponse>() {
        @Override
        public AddCommentResponse createFromParcel(Parcel source) {
            return new AddCommentResponse(source);
        }

        @Override
        public AddCommentResponse[] newArray(int size) {
            return new AddCommentResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
