/*
 * Wraps one template string as a request parameter and as a Parcelable. It has no no-argument
 * constructor, so the template is supplied when the object is created or rebuilt from a Parcel.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TownParam extends BaseParam implements Parcelable {

    public String template;

    public TownParam(String template) {
        this.template = template;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base result is stored back into the inherited map field before template is added, so
        // the returned map and the field are the same object.
        map = super.getMap();
        map.put("template", template);
        return map;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.template);
    }

    public TownParam(Parcel in) {
        super(in);
        this.template = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TownParam> CREATOR = new Creator<TownParam>() {
        public TownParam createFromParcel(Parcel source) {
            return new TownParam(source);
        }

        public TownParam[] newArray(int size) {
            return new TownParam[size];
        }
    };
}
