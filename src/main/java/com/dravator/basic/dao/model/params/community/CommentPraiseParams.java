/*
 * Holds a comment id and a user id for a request on a comment, as map entries and through a
 * Parcel. writeToParcel and the Parcel constructor both handle the base fields, then commentId,
 * then userId.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommentPraiseParams extends BaseParam {

    private String commentId;
    private String userId;

    public CommentPraiseParams() {
    }

    public String getCommentId() {
        return commentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() is called only for its effect on the inherited map. Both keys are then
        // put unconditionally, so unset ids go out as null values.
        super.getMap();
        map.put("commentId", commentId);
        map.put("userId", userId);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommentId(String commentId) {

        this.commentId = commentId;
    }

    public void setUserId(String userId) {

        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // commentId is written before userId, and the Parcel constructor reads them in that same
        // order. Both must change together if fields are added.
        dest.writeString(this.commentId);
        dest.writeString(this.userId);
    }

    public CommentPraiseParams(Parcel in) {
        super(in);
        this.commentId = in.readString();
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommentPraiseParams> CREATOR = new Parcelable.Creator<CommentPraiseParams>() {
        @Override
        public CommentPraiseParams createFromParcel(Parcel source) {
            return new CommentPraiseParams(source);
        }

        @Override
        public CommentPraiseParams[] newArray(int size) {
            return new CommentPraiseParams[size];
        }
    };
}
