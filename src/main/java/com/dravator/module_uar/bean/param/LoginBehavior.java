/*
 * Describes a login event made of a time string, a GcBean, a street name, an IP address and a
 * DevInfoBean, and flattens it to and from an Android Parcel. It implements Parcelable directly,
 * so no base-class data comes before its own fields. The two nested objects are written with
 * writeParcelable, which records each object's class name ahead of its contents. They are read
 * back with readParcelable at the same positions.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginBehavior implements Parcelable {

    /**
     * A string here, unlike the long time in the keep-alive parameters; it is written and read
     * with writeString and readString.
     */
    private String time;
    private GcBean gc;
    private String streetName;
    private String ip;
    private DevInfoBean devInfo;

    public LoginBehavior() {


    }

    public DevInfoBean getDevInfo() {
        return devInfo;
    }

    public GcBean getGc() {
        return gc;
    }

    public String getIp() {
        return ip;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getTime() {
        return time;
    }

    public void setDevInfo(DevInfoBean devInfo) {
        this.devInfo = devInfo;
    }

    public void setGc(GcBean gc) {
        this.gc = gc;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        // writeParcelable accepts null and records it, so gc and devInfo may be left unset; the
        // matching readParcelable then returns null.
        dest.writeParcelable(this.gc, flags);
        dest.writeString(this.streetName);
        dest.writeString(this.ip);
        dest.writeParcelable(this.devInfo, flags);
    }

    public LoginBehavior(Parcel in) {
        this.time = in.readString();
        // The class loader lets readParcelable resolve the class name stored in the parcel and
        // reach that class's CREATOR.
        this.gc = in.readParcelable(GcBean.class.getClassLoader());
        this.streetName = in.readString();
        this.ip = in.readString();
        this.devInfo = in.readParcelable(DevInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoginBehavior> CREATOR = new Parcelable.Creator<LoginBehavior>() {
        @Override
        public LoginBehavior createFromParcel(Parcel source) {
            return new LoginBehavior(source);
        }

        @Override
        public LoginBehavior[] newArray(int size) {
            return new LoginBehavior[size];
        }
    };
}
