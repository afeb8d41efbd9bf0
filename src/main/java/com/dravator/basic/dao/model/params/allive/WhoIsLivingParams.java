/*
 * Wraps one contentId value. getMap adds it to the map built by the superclass, and the Parcel
 * methods write and read it right after the superclass state so that a copy can be rebuilt
 * elsewhere.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class WhoIsLivingParams extends BaseParam {
    private String contentId;


    public WhoIsLivingParams() {
    }

    public String getContentId() {
        return contentId;
    }


    /**
     * The contentId key is always added, with a null value if setContentId was never called.
     */
    public HashMap<String, String> getMap() {
        super.getMap();

        map.put("contentId", contentId);

        return map;
    }


    public void setContentId(String contentId) {
        this.contentId = contentId;
    }


    public static final Parcelable.Creator<WhoIsLivingParams> CREATOR = new Parcelable.Creator<WhoIsLivingParams>() {
        public WhoIsLivingParams createFromParcel(Parcel in) {
            return new WhoIsLivingParams(in);
        }

        public WhoIsLivingParams[] newArray(int size) {
            return new WhoIsLivingParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(contentId);

    }


    /**
     * Must read after super(in), because the superclass data sits first in the parcel.
     */
    public WhoIsLivingParams(Parcel in) {
        super(in);
        contentId = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
