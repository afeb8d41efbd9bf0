/*
 * Carries a single praise count on top of the BaseResponse fields and parcels it right after them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 点赞数目
 */
public class CommentPraiseBean extends BaseResponse {

    /**
     * Defaults to 0 in the no-arg constructor. No bounds are applied, so any int, including a
     * negative one, is stored.
     */
    private int praiseNum;

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public static final Creator<CommentPraiseBean> CREATOR = new Creator<CommentPraiseBean>() {
        @Override
        public CommentPraiseBean createFromParcel(Parcel source) {
            return new CommentPraiseBean(source);
        }

        @Override
        public CommentPraiseBean[] newArray(int size) {
            return new CommentPraiseBean[size];
        }
    };

    public CommentPraiseBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.praiseNum);
    }

    public CommentPraiseBean(Parcel in) {
        // super(in) consumes the base fields first, mirroring super.writeToParcel, so that readInt
        // lands on the count.
        super(in);
        this.praiseNum = in.readInt();
    }
}
