/*
 * Holds an id and an integer level for a comment-praise request. It is layered on BaseListParam,
 * so the shared map entries and parcel data come from that class rather than BaseParam.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class MCommentPraiseParams extends BaseListParam {
    private String id;
    private int level;

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    /**
     * level is always sent as a decimal string, so the default 0 gives "0"; id is put even when
     * null.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        map.put("level", String.valueOf(level));
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * After the base data the order is id then level, matching the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.level);
    }

    public MCommentPraiseParams() {
    }

    public MCommentPraiseParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.level = in.readInt();
    }

    public static final Parcelable.Creator<MCommentPraiseParams> CREATOR = new Parcelable.Creator<MCommentPraiseParams>() {
        @Override
        public MCommentPraiseParams createFromParcel(Parcel source) {
            return new MCommentPraiseParams(source);
        }

        @Override
        public MCommentPraiseParams[] newArray(int size) {
            return new MCommentPraiseParams[size];
        }
    };
}
