/*
 * Holds one jsonPath string on top of BaseParam and carries it through the parcel after the base
 * fields. The class does not override getMap, so jsonPath is not added to a request map here; it
 * only travels as a field and through the parcel.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

public class NewsVersionParams extends BaseParam {
    private String jsonPath;  //json地址

    public NewsVersionParams() {

    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(jsonPath);
    }

    /**
     * Reads base data and then jsonPath, matching writeToParcel.
     */
    public NewsVersionParams(Parcel source) {
        super(source);
        jsonPath = source.readString();
    }

    public static final Creator<NewsVersionParams> CREATOR = new Creator<NewsVersionParams>() {
        public NewsVersionParams createFromParcel(Parcel source) {
            return new NewsVersionParams(source);
        }

        public NewsVersionParams[] newArray(int size) {
            return new NewsVersionParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
