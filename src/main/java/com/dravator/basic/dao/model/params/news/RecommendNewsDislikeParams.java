/*
 * Marks a recommended item as disliked, using ContentIdParam for the content id and adding an
 * optional reason and an m2oId. The public constructors set the content id and possibly the
 * reason; m2oId is set only through its setter or a parcel. Parcel data is read either into a new
 * object through the Parcel constructor or into an existing one through readFromParcel. Both read
 * m2oId before reason, after the superclass's part.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.ContentIdParam;

public class RecommendNewsDislikeParams extends ContentIdParam {
    private String reason;
    private String m2oId;

    public RecommendNewsDislikeParams(String contentId) {
        super(contentId);
    }


    public RecommendNewsDislikeParams(String contentId, String reason) {
        super(contentId);
        this.reason = reason;
    }

    /**
     * Reads m2oId, then reason, after super(in), the same order writeToParcel uses.
     */
    public RecommendNewsDislikeParams(Parcel in) {
        super(in);
        m2oId = in.readString();
        reason = in.readString();
    }

    public String getM2oId() {
        return m2oId;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        m2oId = source.readString();
        reason = source.readString();
    }

    public void setM2oId(String m2oId) {
        this.m2oId = m2oId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // m2oId goes before reason; both readers depend on this order.
        super.writeToParcel(dest, flags);
        dest.writeString(m2oId);
        dest.writeString(reason);
    }

    public static final Creator<RecommendNewsDislikeParams> CREATOR = new Creator<RecommendNewsDislikeParams>() {
        public RecommendNewsDislikeParams createFromParcel(Parcel in) {
            return new RecommendNewsDislikeParams(in);
        }

        public RecommendNewsDislikeParams[] newArray(int size) {
            return new RecommendNewsDislikeParams[size];
        }
    };
}
