/*
 * Request parameters that carry a single type string. It starts as "COMPLAIN" and can be replaced
 * through setType. getMap adds the string under "type", and the parcel pair writes and reads it
 * after the base fields.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetCodeListParams extends BaseParam implements Parcelable {

    /**
     * The Parcel constructor overwrites this default with whatever was written, so a type set to
     * null comes back as null, not as the default.
     */
    private String type = "COMPLAIN";

    public GetCodeListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Sends the current type, which is the default unless setType changed it.
        map.put("type", type);
        return map;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
    }

    public GetCodeListParams(Parcel in) {
        super(in);
        // Reads the one string that writeToParcel writes after the base fields.
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetCodeListParams> CREATOR = new Creator<GetCodeListParams>() {
        @Override
        public GetCodeListParams createFromParcel(Parcel source) {
            return new GetCodeListParams(source);
        }

        @Override
        public GetCodeListParams[] newArray(int size) {
            return new GetCodeListParams[size];
        }
    };
}
