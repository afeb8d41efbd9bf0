/*
 * Request parameters that add one recommendation slot ID to the common UarBaseParams fields, with
 * the ID parcelled after the base fields.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;

public class CheckRecposidParams extends UarBaseParams {

    public CheckRecposidParams(Parcel in) {
        // The base fields are read first because writeToParcel calls super.writeToParcel before it
        // writes recPosId, and both orders must stay in step.
        super(in);
        recPosId = in.readString();
    }

    public CheckRecposidParams() {
    }

    /** 推荐位ID **/
    private String recPosId;

    public void setRecPosId(String recPosId) {
        this.recPosId = recPosId;
    }

    public String getRecPosId() {
        return recPosId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.recPosId);
    }

    public static final Creator<CheckRecposidParams> CREATOR = new Creator<CheckRecposidParams>() {
        @Override
        public CheckRecposidParams createFromParcel(Parcel in) {
            return new CheckRecposidParams(in);
        }

        @Override
        public CheckRecposidParams[] newArray(int size) {
            return new CheckRecposidParams[size];
        }
    };
}
