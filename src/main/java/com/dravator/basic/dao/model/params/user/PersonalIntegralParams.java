/*
 * Sends only the base request parameters under its own type, with a CREATOR so it can be rebuilt
 * from a parcel through the base constructor.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PersonalIntegralParams extends BaseParam {

    @Override
    public HashMap<String, String> getMap() {
        // Adds nothing and returns the inherited map this call is expected to fill.
        super.getMap();
        return map;
    }

    public PersonalIntegralParams(Parcel in) {
        // The class has no fields of its own, so the parcel holds base data only.
        super(in);
    }

    public static final Parcelable.Creator<PersonalIntegralParams> CREATOR = new Parcelable.Creator<PersonalIntegralParams>() {
        @Override
        public PersonalIntegralParams createFromParcel(Parcel in) {
            return new PersonalIntegralParams(in);
        }

        @Override
        public PersonalIntegralParams[] newArray(int size) {
            return new PersonalIntegralParams[size];
        }
    };

    public PersonalIntegralParams() {

    }

}
