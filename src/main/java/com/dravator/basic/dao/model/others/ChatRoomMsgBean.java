/*
 * Extends XYMsgBean with one extra parcelable extData. writeToParcel lets the parent write its
 * fields first and then appends extData, and the Parcel constructor reads in that same order.
 * CREATOR rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatRoomMsgBean extends XYMsgBean {
    private LinkMessage.extDataBean extData;

    public ChatRoomMsgBean(Parcel in) {
        super(in);
        // The nested type's class loader is passed so that readParcelable can find and create a
        // LinkMessage.extDataBean. This must run after super(in) has consumed the parent's fields.
        extData = in.readParcelable(LinkMessage.extDataBean.class.getClassLoader());
    }

    public ChatRoomMsgBean() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LinkMessage.extDataBean getExtData() {
        return extData;
    }

    public void setExtData(LinkMessage.extDataBean extData) {
        this.extData = extData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the parent's data to match the read order in the Parcel constructor.
        dest.writeParcelable(extData, flags);
    }

    public static final Parcelable.Creator<ChatRoomMsgBean> CREATOR = new Parcelable.Creator<ChatRoomMsgBean>() {
        @Override
        public ChatRoomMsgBean createFromParcel(Parcel parcel) {
            return new ChatRoomMsgBean(parcel);
        }

        @Override
        public ChatRoomMsgBean[] newArray(int i) {
            return new ChatRoomMsgBean[i];
        }
    };
}
