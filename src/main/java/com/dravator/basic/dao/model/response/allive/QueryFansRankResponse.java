/*
 * Carries one page of a ranked list of FansRankBean entries together with page-level totals, and
 * lets the whole result travel between Android components as a Parcelable. Writing and reading
 * follow one fixed sequence: the base list-response fields first, then the list, the nextPag flag
 * and the three int counters.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class QueryFansRankResponse extends BaseListResponse {

    private boolean nextPag;
    private int presentTotal;
    private int sendUserNum;
    private int totalPrice;
    /**
     * Null when never set; writeTypedList then records a null marker, and the rebuilt copy also
     * gets null rather than an empty list.
     */
    private List<FansRankBean> list;

    public QueryFansRankResponse() {
    }

    public List<FansRankBean> getList() {
        return list;
    }

    public int getPresentTotal() {
        return presentTotal;
    }

    public int getSendUserNum() {
        return sendUserNum;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public boolean isNextPag() {
        return nextPag;
    }

    public void setList(List<FansRankBean> list) {
        this.list = list;
    }

    public void setNextPag(boolean nextPag) {
        this.nextPag = nextPag;
    }

    public void setPresentTotal(int presentTotal) {
        this.presentTotal = presentTotal;
    }

    public void setSendUserNum(int sendUserNum) {
        this.sendUserNum = sendUserNum;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        // The boolean travels as one byte, and the reader treats any nonzero byte as true.
        dest.writeByte(this.nextPag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.presentTotal);
        dest.writeInt(this.sendUserNum);
        dest.writeInt(this.totalPrice);
    }

    public QueryFansRankResponse(Parcel in) {
        // The base class must consume its own fields first, because a Parcel is read strictly in
        // the order it was written; reading the list before super would misalign every later
        // value.
        super(in);
        this.list = in.createTypedArrayList(FansRankBean.CREATOR);
        this.nextPag = in.readByte() != 0;
        this.presentTotal = in.readInt();
        this.sendUserNum = in.readInt();
        this.totalPrice = in.readInt();
    }

    public static final Parcelable.Creator<QueryFansRankResponse> CREATOR = new Parcelable.Creator<QueryFansRankResponse>() {
        @Override
        public QueryFansRankResponse createFromParcel(Parcel source) {
            return new QueryFansRankResponse(source);
        }

        @Override
        public QueryFansRankResponse[] newArray(int size) {
            return new QueryFansRankResponse[size];
        }
    };
}
