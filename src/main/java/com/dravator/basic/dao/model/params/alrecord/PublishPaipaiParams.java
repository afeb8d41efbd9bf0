/*
 * Carries a single id on top of the superclass state. It is exposed as the "id" map entry and is
 * written to or read from an Android Parcel right after the superclass data.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PublishPaipaiParams extends BaseParam {
    private String id;


    public PublishPaipaiParams() {
    }

    public String getId() {
        return id;
    }


    /**
     * The id key is always put, holding null if setId was never called.
     */
    public HashMap<String, String> getMap() {
        super.getMap();

        map.put("id", id);

        return map;
    }


    public void setId(String id) {
        this.id = id;
    }


    public static final Parcelable.Creator<PublishPaipaiParams> CREATOR = new Parcelable.Creator<PublishPaipaiParams>() {
        @Override
        public PublishPaipaiParams createFromParcel(Parcel in) {
            return new PublishPaipaiParams(in);
        }

        @Override
        public PublishPaipaiParams[] newArray(int size) {
            return new PublishPaipaiParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(id);
    }


    /**
     * Reads id only after super(in) has consumed the superclass part of the parcel.
     */
    public PublishPaipaiParams(Parcel in) {
        super(in);
        id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
