/*
 * Carries a single password value as request parameters, put under "pass" in the inherited map and
 * written to a Parcel after the base-class data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SetPwdParams extends BaseParam {

    private String pass;

    public SetPwdParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The result of super.getMap() is ignored. pass is added to the inherited map field and
        // that field is returned, so repeated calls overwrite the same key.
        super.getMap();
        map.put("pass", pass);
        return map;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pass);
    }

    /**
     * Must read the base data before pass to match writeToParcel.
     */
    public SetPwdParams(Parcel in) {
        super(in);
        this.pass = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SetPwdParams> CREATOR = new Parcelable.Creator<SetPwdParams>() {

        @Override
        public SetPwdParams createFromParcel(Parcel source) {
            return new SetPwdParams(source);
        }

        @Override
        public SetPwdParams[] newArray(int size) {
            return new SetPwdParams[size];
        }
    };
}
