/*
 * Wraps one page of present records with a has-more flag, a present total and a user count, and
 * parcels them for passing between components. The list is written with writeTypedList and rebuilt
 * with createTypedArrayList using PresentBean.CREATOR, so each element goes through PresentBean's
 * own write and read order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PresentListResponse extends BaseResponse {
    private boolean nextPag;
    private List<PresentBean> list;
    private int presentTotal;
    private int sendUserNum;


    public List<PresentBean> getList() {
        return list;
    }

    public int getPresentTotal() {
        return presentTotal;
    }

    public int getSendUserNum() {
        return sendUserNum;
    }

    public boolean isNextPag() {
        return nextPag;
    }

    /**
     * isNextPage and setNextPage are second names for the nextPag field, so a value set through
     * either setter is returned by both getters.
     */
    public boolean isNextPage() {
        return nextPag;
    }

    public void setList(List<PresentBean> list) {
        this.list = list;
    }

    public void setNextPag(boolean nextPag) {
        this.nextPag = nextPag;
    }

    public void setNextPage(boolean nextPag) {
        this.nextPag = nextPag;
    }

    public void setPresentTotal(int presentTotal) {
        this.presentTotal = presentTotal;
    }

    public void setSendUserNum(int sendUserNum) {
        this.sendUserNum = sendUserNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.nextPag ? (byte) 1 : (byte) 0);
        // A null list is written as a length of -1 and comes back as null, not as an empty list.
        dest.writeTypedList(this.list);
        dest.writeInt(this.presentTotal);
        dest.writeInt(this.sendUserNum);
    }

    public PresentListResponse() {
    }

    public PresentListResponse(Parcel in) {
        super(in);
        this.nextPag = in.readByte() != 0;
        this.list = in.createTypedArrayList(PresentBean.CREATOR);
        this.presentTotal = in.readInt();
        this.sendUserNum = in.readInt();
    }

    public static final Parcelable.Creator<PresentListResponse> CREATOR = new Parcelable.Creator<PresentListResponse>() {
        @Override
        public PresentListResponse createFromParcel(Parcel source) {
            return new PresentListResponse(source);
        }

        @Override
        public PresentListResponse[] newArray(int size) {
            return new PresentListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
