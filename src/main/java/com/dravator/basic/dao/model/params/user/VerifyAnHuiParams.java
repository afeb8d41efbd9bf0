/*
 * Carries a type and a requestInfo string as request parameters and as a Parcelable. An instance
 * can be rebuilt from a Parcel in two ways: through the Parcel constructor, or by calling
 * readFromParcel on an existing instance. Both read the same two strings after the base data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VerifyAnHuiParams extends BaseParam{

    private String type;

    private String requestInfo;

    public VerifyAnHuiParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("type", type);
        map.put("requestInfo", requestInfo);
        return map;
    }

    public String getRequestInfo() {
        return requestInfo;
    }

    public String getType() {
        return type;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads in the same order as writeToParcel: the base data, then type, then requestInfo.
        // Keep this method, the constructor and writeToParcel in step when adding a field.
        super.readFromParcel(in);
        type = in.readString();
        requestInfo = in.readString();
    }

    public void setRequestInfo(String requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines what readFromParcel and the Parcel constructor expect.
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(requestInfo);
    }

    public VerifyAnHuiParams(Parcel in) {
        super(in);
        type = in.readString();
        requestInfo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VerifyAnHuiParams> CREATOR = new Parcelable.Creator<VerifyAnHuiParams>() {

        public VerifyAnHuiParams createFromParcel(Parcel source) {
            return new VerifyAnHuiParams(source);
        }

        public VerifyAnHuiParams[] newArray(int size) {
            return new VerifyAnHuiParams[size];
        }
    };


}
