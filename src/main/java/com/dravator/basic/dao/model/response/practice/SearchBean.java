/*
 * Carries one search hit (id, pid, an int type code, a station name and an institute name) as a
 * Parcelable, mostly as an element of SearchResponse's list. The write and read sides list the
 * same five values in the same order after the base class state, and CREATOR links the two.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class SearchBean extends BaseResponse {

    private String id;
    private String instituteName;
    private String pid;
    /**
     * Int code stored as given; it is 0 when never set.
     */
    private int possessType;
    private String stationName;

    public String getId() {
        return id;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public String getPid() {
        return pid;
    }

    public int getPossessType() {
        return possessType;
    }

    public String getStationName() {
        return stationName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPossessType(int possessType) {
        this.possessType = possessType;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public SearchBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is pid, stationName, possessType, id, instituteName, and the Parcel
        // constructor must read in exactly that sequence. The int in slot 3 must stay an int on
        // both sides, or each later string would be read from the wrong bytes.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pid);
        dest.writeString(this.stationName);
        dest.writeInt(this.possessType);
        dest.writeString(this.id);
        dest.writeString(this.instituteName);
    }

    public SearchBean(Parcel in) {
        super(in);
        this.pid = in.readString();
        this.stationName = in.readString();
        this.possessType = in.readInt();
        this.id = in.readString();
        this.instituteName = in.readString();
    }

    public static final Creator<SearchBean> CREATOR = new Creator<SearchBean>() {
        @Override
        public SearchBean createFromParcel(Parcel source) {
            return new SearchBean(source);
        }

        @Override
        public SearchBean[] newArray(int size) {
            return new SearchBean[size];
        }
    };
}
