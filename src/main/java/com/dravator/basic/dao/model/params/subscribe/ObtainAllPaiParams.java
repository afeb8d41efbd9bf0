/*
 * Builds paged list parameters with an optional keyword and with a color value taken from the app
 * theme when getMap is called, and parcels the keyword. The color is stored neither in the object
 * nor in the Parcel, so each getMap call reads it again from AppThemeInstance.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class ObtainAllPaiParams extends BaseListParam {
    public static final Parcelable.Creator<ObtainAllPaiParams> CREATOR = new Parcelable.Creator<ObtainAllPaiParams>() {
        @Override
        public ObtainAllPaiParams createFromParcel(Parcel source) {
            return new ObtainAllPaiParams(source);
        }

        @Override
        public ObtainAllPaiParams[] newArray(int size) {
            return new ObtainAllPaiParams[size];
        }
    };
    private String keyword;

    public ObtainAllPaiParams() {
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * keyword is added only when it is non-null and non-empty, so an unset keyword means this
     * class adds no keyword key. The color key is put on every call.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("color", AppThemeInstance.getInstance().getSearchFont());
        return map;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyword);
    }

    public ObtainAllPaiParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
    }
}
