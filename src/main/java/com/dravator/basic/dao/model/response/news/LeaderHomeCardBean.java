/*
 * Holds a list of LeaderBean items together with a version, total and position, and passes them
 * through an Android Parcel after CommonResponse's own data. The no-arg constructor presets the
 * inherited status to 200. The Parcel constructor does not run that preset, so there status is
 * whatever super(in) restores.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.main.LeaderBean;

import java.util.List;

public class LeaderHomeCardBean extends CommonResponse {

    public LeaderHomeCardBean() {
        status = 200;
    }

    private List<LeaderBean> list;
    private long version;
    private int total;
    private int position;

    public List<LeaderBean> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }

    public int getTotal() {
        return total;
    }

    public long getVersion() {
        return version;
    }

    public void setList(List<LeaderBean> list) {
        this.list = list;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        // version is a long, so it must be paired with readLong; reading it with readInt would
        // misalign total and position behind it.
        dest.writeLong(this.version);
        dest.writeInt(this.total);
        dest.writeInt(this.position);
    }

    public LeaderHomeCardBean(Parcel in) {
        super(in);
        // Reads the list first, then version, total and position, matching writeToParcel;
        // LeaderBean.CREATOR rebuilds each element, and a null list comes back as null.
        this.list = in.createTypedArrayList(LeaderBean.CREATOR);
        this.version = in.readLong();
        this.total = in.readInt();
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<LeaderHomeCardBean> CREATOR = new Parcelable.Creator<LeaderHomeCardBean>() {
        @Override
        public LeaderHomeCardBean createFromParcel(Parcel source) {
            return new LeaderHomeCardBean(source);
        }

        @Override
        public LeaderHomeCardBean[] newArray(int size) {
            return new LeaderHomeCardBean[size];
        }
    };
}
