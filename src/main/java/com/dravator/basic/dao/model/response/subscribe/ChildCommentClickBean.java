/*
 * Holds what is needed to fetch one page of child comments under a parent: the parent id, page
 * number, page size and a position value. All four are parcelled.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class ChildCommentClickBean implements Parcelable {
    public int pageNo;
    /**
     * Fixed at 5 for instances built with the three-argument constructor, which does not take a
     * size. Only the Parcel constructor overwrites it with the parcelled value.
     */
    public int pageSize = 5;
    public String parentId;
    public int position = 0;

    /**
     * No no-arg constructor exists, so every instance comes either from here or from a Parcel.
     */
    public ChildCommentClickBean(String parentId, int pageNo, int position) {
        this.parentId = parentId;
        this.pageNo = pageNo;
        this.position = position;
    }

    public static final Creator<ChildCommentClickBean> CREATOR = new Creator<ChildCommentClickBean>() {
        @Override
        public ChildCommentClickBean createFromParcel(Parcel source) {
            return new ChildCommentClickBean(source);
        }

        @Override
        public ChildCommentClickBean[] newArray(int size) {
            return new ChildCommentClickBean[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.parentId);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.position);
    }

    public ChildCommentClickBean(Parcel in) {
        this.parentId = in.readString();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.position = in.readInt();
    }
}
