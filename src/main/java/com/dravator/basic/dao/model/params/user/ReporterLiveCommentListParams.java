/*
 * Holds a live cast ID plus page number and size for a reporter's live comment list request, turns
 * them into a string map and carries them across Android Parcels. getMap and both parcel methods
 * run the base-class version first, then handle these three fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReporterLiveCommentListParams extends BaseParam {

    private String castId;//直播ID
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return value is dropped; entries go into the inherited map field, which
        // is then returned.
        super.getMap();
        map.put("castId", castId);
        // Ints become decimal strings, so page 2 is sent as "2"; a null castId is stored as a null
        // value.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public String getCastId() {
        return castId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ReporterLiveCommentListParams() {
    }

    public void setCastId(String castId) {
        this.castId = castId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public ReporterLiveCommentListParams(Parcel in) {
        super(in);
        // Fields must be read in the order writeToParcel writes them: base fields, castId,
        // pageNum, pageSize.
        castId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    public static final Parcelable.Creator<ReporterLiveCommentListParams> CREATOR = new Parcelable.Creator<ReporterLiveCommentListParams>() {
        @Override
        public ReporterLiveCommentListParams createFromParcel(Parcel in) {
            return new ReporterLiveCommentListParams(in);
        }

        @Override
        public ReporterLiveCommentListParams[] newArray(int size) {
            return new ReporterLiveCommentListParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(castId);
        parcel.writeInt(pageNum);
        parcel.writeInt(pageSize);
    }
}
