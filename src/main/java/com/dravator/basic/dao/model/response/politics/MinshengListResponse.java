/*
 * Wraps a list of MinshengBean items and a long version on top of the BaseResponse fields and
 * makes the response Parcelable. writeToParcel writes the base fields, the list, then the version.
 * The Parcel constructor reads them back in that order, and CREATOR rebuilds instances through it.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.MinshengBean;

import java.util.List;

public class MinshengListResponse extends BaseResponse implements Parcelable {

    private List<MinshengBean> list;
    /**
     * Held as a long and moved with writeLong and readLong, so values beyond the int range survive
     * the Parcel.
     */
    private long version;

    public MinshengListResponse() {
    }

    public List<MinshengBean> getList() {
        return list;
    }

    public long getVersion() {
        return version;
    }

    public void setList(List<MinshengBean> list) {
        this.list = list;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeLong(this.version);
    }

    /**
     * The list must be read before version because it was written first. Reading version first
     * would take the list's count as part of the long.
     */
    public MinshengListResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(MinshengBean.CREATOR);
        this.version = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MinshengListResponse> CREATOR = new Creator<MinshengListResponse>() {
        @Override
        public MinshengListResponse createFromParcel(Parcel source) {
            return new MinshengListResponse(source);
        }

        @Override
        public MinshengListResponse[] newArray(int size) {
            return new MinshengListResponse[size];
        }
    };
}
