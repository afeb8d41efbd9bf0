/*
 * Holds a list of SixShuangBean items on top of the BaseListResponse fields and carries both
 * through an Android Parcel. The superclass data goes first and the list second, so every reader
 * has to consume the superclass part before reading the list.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.ArrayList;
import java.util.List;

public class SixShuangResult extends BaseListResponse {

    private List<SixShuangBean> list;

    public List<SixShuangBean> getList() {
        return list;
    }

    public void setList(List<SixShuangBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores each element generically, so the readers below pass SixShuangBean's
        // class loader to rebuild the elements.
        dest.writeList(this.list);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // readList appends to the list it is given, so a fresh ArrayList is created first. After
        // reading, the field always holds a new list and never the one that was written.
        this.list = new ArrayList<SixShuangBean>();
        source.readList(this.list, SixShuangBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SixShuangResult() {
    }

    /**
     * Runs the same steps as readFromParcel on a new instance. CREATOR uses this path, so it must
     * stay in step with writeToParcel.
     */
    public SixShuangResult(Parcel in) {
        super(in);
        this.list = new ArrayList<SixShuangBean>();
        in.readList(this.list, SixShuangBean.class.getClassLoader());
    }

    public static final Creator<SixShuangResult> CREATOR = new Creator<SixShuangResult>() {
        @Override
        public SixShuangResult createFromParcel(Parcel source) {
            return new SixShuangResult(source);
        }

        @Override
        public SixShuangResult[] newArray(int size) {
            return new SixShuangResult[size];
        }
    };
}
