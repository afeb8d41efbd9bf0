/*
 * Holds the result of a praise action on a question, with the updated praise count and an id on
 * top of whatever BaseResponse carries, and makes it Parcelable. writeToParcel and the Parcel
 * constructor must stay in step: the superclass state goes first, then praiseCount as an int, then
 * id as a string, and CREATOR rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class QuestionPraiseResponse extends BaseResponse {
    private int praiseCount;// 点赞数量
    private String id;// 点赞返回的id

    public String getId() {
        return id;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.praiseCount);
        dest.writeString(this.id);
    }

    public QuestionPraiseResponse() {
    }

    public QuestionPraiseResponse(Parcel in) {
        // super(in) must run first so the parent reads exactly its own part of the parcel before
        // praiseCount is read.
        super(in);
        this.praiseCount = in.readInt();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<QuestionPraiseResponse> CREATOR = new Parcelable.Creator<QuestionPraiseResponse>() {
        @Override
        public QuestionPraiseResponse createFromParcel(Parcel source) {
            return new QuestionPraiseResponse(source);
        }

        @Override
        public QuestionPraiseResponse[] newArray(int size) {
            return new QuestionPraiseResponse[size];
        }
    };
}
