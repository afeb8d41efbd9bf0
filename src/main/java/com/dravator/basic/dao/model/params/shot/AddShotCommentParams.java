/*
 * Holds the fields for posting a comment on a shot. It turns them into a string map of request
 * parameters and can also travel through an Android Parcel. getMap lets the base class act on the
 * inherited map first, then always adds shootId and content, and adds pid only when it is
 * non-empty. writeToParcel and the Parcel constructor must keep the same field order, with the
 * base fields first.
 */
package com.dravator.basic.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddShotCommentParams extends BaseParam {
    private String shootId;
    private String content;
    private String pid;

    public AddShotCommentParams() {
    }

    public String getContent() {
        return content;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("shootId", shootId);
        map.put("content", content);
        // TextUtils.isEmpty treats both null and "" as empty, so when no pid is set the key is
        // left out rather than sent with an empty value.
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        return map;
    }

    public String getPid() {
        return pid;
    }

    public String getShootId() {
        return shootId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setShootId(String shootId) {
        this.shootId = shootId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.shootId);
        dest.writeString(this.content);
        dest.writeString(this.pid);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: super(in) consumes the base fields, then
     * shootId, content and pid follow. Since all three are strings, swapping two reads would put
     * values in the wrong fields without any error.
     */
    public AddShotCommentParams(Parcel in) {
        super(in);
        this.shootId = in.readString();
        this.content = in.readString();
        this.pid = in.readString();
    }

    public static final Parcelable.Creator<AddShotCommentParams> CREATOR = new Parcelable.Creator<AddShotCommentParams>() {
        @Override
        public AddShotCommentParams createFromParcel(Parcel source) {
            return new AddShotCommentParams(source);
        }

        @Override
        public AddShotCommentParams[] newArray(int size) {
            return new AddShotCommentParams[size];
        }
    };
}
