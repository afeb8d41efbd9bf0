/*
 * Carries a single update count over the BaseResponse state, parcels it after the superclass data,
 * and formats it for display as a capped string.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MediaNewsUpdateNumData extends BaseResponse {
    private int updateCount;
    public MediaNewsUpdateNumData() {
    }

    public MediaNewsUpdateNumData(Parcel in) {
        super(in);
        updateCount = in.readInt();
    }

    public static final Parcelable.Creator<MediaNewsUpdateNumData> CREATOR = new Parcelable.Creator<MediaNewsUpdateNumData>() {
        @Override
        public MediaNewsUpdateNumData createFromParcel(Parcel in) {
            return new MediaNewsUpdateNumData(in);
        }

        @Override
        public MediaNewsUpdateNumData[] newArray(int size) {
            return new MediaNewsUpdateNumData[size];
        }
    };

    /**
     * Returns the count as text, capped at "99+": 150 gives "99+", 99 gives "99", and 0 gives "0".
     * The stored int is left unchanged, which is why the getter and setter use different types.
     */
    public String getUpdateCount() {
        return updateCount > 99 ? "99+" : String.valueOf(updateCount);
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    /**
     * Refills an existing instance from a parcel in the same order as the Parcel constructor:
     * superclass state first, then the int.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        updateCount = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(updateCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
