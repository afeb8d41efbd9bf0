/*
 * Adds a list of VodCategoryListResult to the common BaseListResponse. Each element parcels its
 * own category fields and program list, so flattening this object nests one level of lists inside
 * another.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * One page of on-demand programs of a channel that has no categories.
 */
public class VodProgramBaseResult extends BaseListResponse {

    private List<VodCategoryListResult> list;

    public List<VodCategoryListResult> getList() {
        return list;
    }

    public void setList(List<VodCategoryListResult> list) {
        this.list = list;
    }

    public VodProgramBaseResult() {
    }

    public VodProgramBaseResult(Parcel in) {
        super(in);
        // VodCategoryListResult.CREATOR rebuilds each element, which in turn rebuilds its
        // ProgramBean list; the read order mirrors writeToParcel, superclass data first and then
        // this list.
        this.list = in.createTypedArrayList(VodCategoryListResult.CREATOR);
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

    public static final Parcelable.Creator<VodProgramBaseResult> CREATOR = new Parcelable.Creator<VodProgramBaseResult>() {
        @Override
        public VodProgramBaseResult createFromParcel(Parcel source) {
            return new VodProgramBaseResult(source);
        }

        @Override
        public VodProgramBaseResult[] newArray(int size) {
            return new VodProgramBaseResult[size];
        }
    };
}
