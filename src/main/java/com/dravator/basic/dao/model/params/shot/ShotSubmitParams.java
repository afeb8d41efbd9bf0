/*
 * Collects the text fields of a new shot submission plus a list of file strings. The text fields
 * are exposed as a request map, and everything moves through a Parcel. getMap always puts title,
 * content, phone and address, so unset ones map to null. The files list never enters the map and
 * is reachable only through getFiles. In the Parcel the four strings come first and the list last,
 * after the base class's data.
 */
package com.dravator.basic.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class ShotSubmitParams extends BaseParam {
    private String title, content, phone, address;
    private List<String> files;

    public ShotSubmitParams() {
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object and
     * by a later writeToParcel.
     */
    public List<String> getFiles() {
        return files;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("title", title);
        map.put("content", content);
        map.put("phone", phone);
        map.put("address", address);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        // writeStringList writes the list size and then each string. The Parcel constructor reads
        // it back with createStringArrayList, which builds a new ArrayList, so the restored object
        // has its own list; a null list comes back as null.
        dest.writeStringList(this.files);
    }

    public ShotSubmitParams(Parcel in) {
        super(in);
        this.title = in.readString();
        this.content = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.files = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ShotSubmitParams> CREATOR = new Parcelable.Creator<ShotSubmitParams>() {
        @Override
        public ShotSubmitParams createFromParcel(Parcel source) {
            return new ShotSubmitParams(source);
        }

        @Override
        public ShotSubmitParams[] newArray(int size) {
            return new ShotSubmitParams[size];
        }
    };
}
