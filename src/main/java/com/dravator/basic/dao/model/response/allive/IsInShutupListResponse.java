/*
 * Adds one integer, inShutup, to BaseListResponse and carries it through an Android Parcel after
 * the inherited fields, reading it back in the same position.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseListResponse;

public class IsInShutupListResponse extends BaseListResponse {


    /**
     * inShutup : 0
     */

    private int inShutup;

    public int getInShutup() {
        return inShutup;
    }

    public void setInShutup(int inShutup) {
        this.inShutup = inShutup;
    }

    public IsInShutupListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The int goes last, after super.writeToParcel, which matches the Parcel constructor
        // reading it after super(in).
        dest.writeInt(this.inShutup);
    }

    public IsInShutupListResponse(Parcel in) {
        super(in);
        // Read only after super(in) has consumed the inherited fields; reading it first would take
        // a value that belongs to the base class.
        this.inShutup = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android looks up this field by the name CREATOR when unparcelling; newArray returns an array
     * of nulls.
     */
    public static final Creator<IsInShutupListResponse> CREATOR = new Creator<IsInShutupListResponse>() {
        @Override
        public IsInShutupListResponse createFromParcel(Parcel source) {
            return new IsInShutupListResponse(source);
        }

        @Override
        public IsInShutupListResponse[] newArray(int size) {
            return new IsInShutupListResponse[size];
        }
    };
}
