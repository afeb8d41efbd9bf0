/*
 * Pairs an int code with a name and passes them through a Parcel, the int first and the string
 * second, and the Parcel constructor must read them in that same order.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a code list (question kinds and the like).
 */
public class CodeListBean implements Parcelable {

    /**
     * An int, so an entry made with the no-argument constructor has code 0 until setCode is
     * called; nothing marks 0 as unset.
     */
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CodeListBean() {
    }

    public CodeListBean(Parcel in) {
        this.code = in.readInt();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CodeListBean> CREATOR = new Parcelable.Creator<CodeListBean>() {
        @Override
        public CodeListBean createFromParcel(Parcel source) {
            return new CodeListBean(source);
        }

        @Override
        public CodeListBean[] newArray(int size) {
            return new CodeListBean[size];
        }
    };
}
