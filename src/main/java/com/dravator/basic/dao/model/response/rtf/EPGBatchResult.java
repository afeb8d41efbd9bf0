/*
 * Pairs an id with one schedule result, both inside a base response, so each batch entry nests a
 * full base response inside another. Serialization writes the base fields, then the id, then the
 * nested result via writeParcelable; readFromParcel and the constructor read the same sequence.
 * Despite its name, list holds a single result object, and that object holds the entry list.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class EPGBatchResult extends BaseResponse {

    private String id;

    private EPGResult list;

    public EPGBatchResult() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public EPGResult getList() {
        return list;
    }

    public void setList(EPGResult list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        // writeParcelable stores the nested result's class name first; a null result is written as
        // a null marker and reads back as null.
        dest.writeParcelable(this.list, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.id = source.readString();
        this.list = source.readParcelable(EPGResult.class.getClassLoader());
    }

    public EPGBatchResult(Parcel in) {
        super(in);
        this.id = in.readString();
        // Uses EPGResult's class loader to resolve the class name stored by writeParcelable.
        this.list = in.readParcelable(EPGResult.class.getClassLoader());

    }

    public static final Creator<EPGBatchResult> CREATOR = new Creator<EPGBatchResult>() {
        @Override
        public EPGBatchResult createFromParcel(Parcel source) {
            return new EPGBatchResult(source);
        }

        @Override
        public EPGBatchResult[] newArray(int size) {
            return new EPGBatchResult[size];
        }
    };
}
