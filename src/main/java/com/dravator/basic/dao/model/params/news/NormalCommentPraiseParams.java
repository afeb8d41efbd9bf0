/*
 * Builds the parameters for praising a comment. getMap adds the commentId set on the object and
 * the current user's id from the UserManager singleton to the inherited map. Only commentId is
 * parcelled; the user id is looked up again each time getMap runs.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.user2.UserManager;

public class NormalCommentPraiseParams extends BaseParam implements Parcelable {
    private String commentId;

    public NormalCommentPraiseParams() {
        super();
    }

    public NormalCommentPraiseParams(Parcel in) {
        super(in);
        commentId = in.readString();
    }

    public String getCommentId() {
        return commentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("commentId", commentId);
        // The user id is read at call time and not stored, so a map built after a user change
        // carries the new id.
        map.put("userId", UserManager.getInstance().getUserId());
        return map;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the superclass section first, then commentId, matching what the Parcel
        // constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeString(commentId);
    }

    public static final Creator<NormalCommentPraiseParams> CREATOR = new Creator<NormalCommentPraiseParams>() {
        public NormalCommentPraiseParams createFromParcel(Parcel in) {
            return new NormalCommentPraiseParams(in);
        }

        public NormalCommentPraiseParams[] newArray(int size) {
            return new NormalCommentPraiseParams[size];
        }
    };
}
