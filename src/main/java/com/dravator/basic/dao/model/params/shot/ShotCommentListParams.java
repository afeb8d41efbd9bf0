/*
 * Describes one page of comments for a single shot and serialises it both to a request map and to
 * a Parcel. Every key is always present. shootId goes in as-is, so an unset shootId gives a null
 * value, which HashMap accepts. The page ints go in as decimal strings, "0" when never set.
 * Writing and reading the Parcel share one order: base fields, shootId, pageNum, pageSize.
 */
package com.dravator.basic.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ShotCommentListParams extends BaseParam {
    private String shootId;
    private int pageNum;
    private int pageSize;

    public ShotCommentListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("shootId", shootId);
        // pageNum 3 becomes "3"; String.valueOf of an int never yields null, so these two keys
        // always carry a value.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getShootId() {
        return shootId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Reads back the string first and then the two ints, matching writeToParcel after super(in)
     * has consumed the base data.
     */
    public ShotCommentListParams(Parcel in) {
        super(in);
        this.shootId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<ShotCommentListParams> CREATOR = new Parcelable.Creator<ShotCommentListParams>() {
        @Override
        public ShotCommentListParams createFromParcel(Parcel source) {
            return new ShotCommentListParams(source);
        }

        @Override
        public ShotCommentListParams[] newArray(int size) {
            return new ShotCommentListParams[size];
        }
    };
}
