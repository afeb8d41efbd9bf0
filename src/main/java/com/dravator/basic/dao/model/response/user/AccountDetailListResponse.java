/*
 * Adds a list of AccountDetailBean entries to the fields BaseListResponse holds and parcels both.
 * The base fields go first, then the typed list. The Parcel constructor reads them back in that
 * order and rebuilds each entry through AccountDetailBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class AccountDetailListResponse extends BaseListResponse{

    private List<AccountDetailBean> list ;

    public List<AccountDetailBean> getList() {
        return list;
    }

    public void setList(List<AccountDetailBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a -1 length and comes back null from createTypedArrayList. An
        // empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.list);
    }

    public AccountDetailListResponse() {
    }

    public AccountDetailListResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(AccountDetailBean.CREATOR);
    }

    public static final Parcelable.Creator<AccountDetailListResponse> CREATOR = new Parcelable.Creator<AccountDetailListResponse>() {
        @Override
        public AccountDetailListResponse createFromParcel(Parcel source) {
            return new AccountDetailListResponse(source);
        }

        @Override
        public AccountDetailListResponse[] newArray(int size) {
            return new AccountDetailListResponse[size];
        }
    };
}
