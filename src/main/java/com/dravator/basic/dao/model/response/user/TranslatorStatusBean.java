/*
 * Holds a single integer type value and parcels it as one int, which the Parcel constructor,
 * readFromParcel and writeToParcel each handle.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class TranslatorStatusBean implements Parcelable {

    private int type;

    public TranslatorStatusBean(Parcel in) {
        type = in.readInt();
    }

    public static final Creator<TranslatorStatusBean> CREATOR = new Creator<TranslatorStatusBean>() {
        @Override
        public TranslatorStatusBean createFromParcel(Parcel in) {
            return new TranslatorStatusBean(in);
        }

        @Override
        public TranslatorStatusBean[] newArray(int size) {
            return new TranslatorStatusBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Without parcelling, type stays at 0 until setType is called.
     */
    public TranslatorStatusBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
    }

    /**
     * Overwrites type on an existing instance instead of creating a new one through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
    }
}
