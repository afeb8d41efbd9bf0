/*
 * Pairs a list of GiftRecordBean entries with two integer totals on top of BaseListResponse, and
 * moves them through an Android Parcel. The inherited fields go first, then the list, then
 * presentTotal and sendPresentUserNum, and the Parcel constructor reads them in that same
 * sequence.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class GiftRecordResponse extends BaseListResponse {

    private List<GiftRecordBean> list;
    /**
     * presentTotal : 0
     * sendPresentUserNum : 0
     */

    private int presentTotal;
    private int sendPresentUserNum;

    public List<GiftRecordBean> getList() {
        return list;
    }

    public void setList(List<GiftRecordBean> list) {
        this.list = list;
    }

    public int getPresentTotal() {
        return presentTotal;
    }

    public void setPresentTotal(int presentTotal) {
        this.presentTotal = presentTotal;
    }

    public int getSendPresentUserNum() {
        return sendPresentUserNum;
    }

    public void setSendPresentUserNum(int sendPresentUserNum) {
        this.sendPresentUserNum = sendPresentUserNum;
    }

    public GiftRecordResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList puts a length, or a null marker, before the elements, which lets the
        // reader find where the two ints that follow begin.
        dest.writeTypedList(list);
        dest.writeInt(this.presentTotal);
        dest.writeInt(this.sendPresentUserNum);
    }

    public GiftRecordResponse(Parcel in) {
        super(in);
        // A list written as null comes back null rather than empty; each element is rebuilt
        // through GiftRecordBean.CREATOR.
        this.list = in.createTypedArrayList(GiftRecordBean.CREATOR);
        this.presentTotal = in.readInt();
        this.sendPresentUserNum = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<GiftRecordResponse> CREATOR = new Creator<GiftRecordResponse>() {
        @Override
        public GiftRecordResponse createFromParcel(Parcel source) {
            return new GiftRecordResponse(source);
        }

        @Override
        public GiftRecordResponse[] newArray(int size) {
            return new GiftRecordResponse[size];
        }
    };
}
