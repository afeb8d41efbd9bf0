/*
 * Adds a list of MessageBean to the common BaseListResponse and parcels it after the superclass
 * data; the Parcel constructor reads the superclass part first, then the list.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * One page of the chat messages of a program.
 */
public class MessageListResult extends BaseListResponse {

    private List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }

    public MessageListResult() {
    }

    public MessageListResult(Parcel in) {
        super(in);
        // MessageBean.CREATOR rebuilds each element. A null list written by writeToParcel comes
        // back null rather than empty, so callers of getList should expect null.
        this.list = in.createTypedArrayList(MessageBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessageListResult> CREATOR = new Parcelable.Creator<MessageListResult>() {
        @Override
        public MessageListResult createFromParcel(Parcel source) {
            return new MessageListResult(source);
        }

        @Override
        public MessageListResult[] newArray(int size) {
            return new MessageListResult[size];
        }
    };
}
