/*
 * A Parcelable holder for an institution's creation time, id, name and sort value. writeToParcel
 * writes three strings and then one int. The Parcel constructor and readFromParcel each read in
 * that same order. CREATOR uses the constructor.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class InstitutionBean implements Parcelable {
    /**
     * createTime : 2023-03-29 15:59:03
     * id : 0b2c142793c641c0a3b0ef81c196f05d
     * sort : 125
     */

    private String createTime;
    private String id;
    private String name;
    /**
     * An int, so an unset value is 0.
     */
    private int sort;

    public InstitutionBean() {

    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Refills an existing instance using the same read sequence as the Parcel constructor. Because
     * writeToParcel, this method and the constructor each spell out the order, a field added or
     * moved must be changed in all three places.
     */
    public void readFromParcel(Parcel parcel) {
        createTime = parcel.readString();
        id = parcel.readString();
        name = parcel.readString();
        sort = parcel.readInt();
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Order: createTime, id, name, and then sort as an int.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(createTime);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeInt(sort);
    }

    public static final Creator<InstitutionBean> CREATOR = new Creator<InstitutionBean>() {
        @Override
        public InstitutionBean createFromParcel(Parcel parcel) {
            return new InstitutionBean(parcel);
        }

        @Override
        public InstitutionBean[] newArray(int i) {
            return new InstitutionBean[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same field order as readFromParcel. Changing one without the other makes the two read paths
     * disagree.
     */
    public InstitutionBean(Parcel parcel) {
        createTime = parcel.readString();
        id = parcel.readString();
        name = parcel.readString();
        sort = parcel.readInt();
    }

}
