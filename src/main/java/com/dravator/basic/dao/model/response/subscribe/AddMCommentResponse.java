/*
 * Holds the result of adding a comment: the fields inherited from BaseResponse plus one nested
 * MNewsCommentResponse, and lets the whole object be passed through an Android Parcel.
 * writeToParcel writes the base fields and then the comment, and the Parcel constructor reads them
 * back in that same order, so the two must change together.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AddMCommentResponse extends BaseResponse {

    private MNewsCommentResponse comment;

    public MNewsCommentResponse getComment() {
        return comment;
    }

    public void setComment(MNewsCommentResponse comment) {
        this.comment = comment;
    }

    public AddMCommentResponse() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also stores the comment's class name, so a null comment is written and
        // read back as null rather than failing.
        dest.writeParcelable(this.comment, flags);
    }

    public AddMCommentResponse(Parcel in) {
        super(in);
        // The class loader of MNewsCommentResponse is what lets readParcelable find and rebuild
        // the nested object from the class name written above.
        this.comment = in.readParcelable(MNewsCommentResponse.class.getClassLoader());
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild instances from a
     * Parcel; newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<AddMCommentResponse> CREATOR = new Parcelable.Creator<AddMCommentResponse>() {
        @Override
        public AddMCommentResponse createFromParcel(Parcel source) {
            return new AddMCommentResponse(source);
        }

        @Override
        public AddMCommentResponse[] newArray(int size) {
            return new AddMCommentResponse[size];
        }
    };
}
