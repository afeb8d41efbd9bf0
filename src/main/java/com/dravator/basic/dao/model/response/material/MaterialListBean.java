/*
 * Carries a count and a list of MaterialBean items and lets Android pass them through a Parcel.
 * The Parcel constructor and writeToParcel handle the fields in the same order, total first and
 * records second. CREATOR is how a reader such as MaterialListResponse rebuilds the object.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of materials.
 */
public class MaterialListBean implements Parcelable {

    private int total;
    private List<MaterialBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MaterialBean> getRecords() {
        return records;
    }

    public void setRecords(List<MaterialBean> records) {
        this.records = records;
    }

    public MaterialListBean() {
    }

    /**
     * Reads back what writeToParcel wrote, in the same order; a records list written as null comes
     * back as null, not as an empty list.
     */
    public MaterialListBean(Parcel in) {
        this.total = in.readInt();
        this.records = in.createTypedArrayList(MaterialBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeTypedList(this.records);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MaterialListBean> CREATOR = new Parcelable.Creator<MaterialListBean>() {
        @Override
        public MaterialListBean createFromParcel(Parcel source) {
            return new MaterialListBean(source);
        }

        @Override
        public MaterialListBean[] newArray(int size) {
            return new MaterialListBean[size];
        }
    };
}
