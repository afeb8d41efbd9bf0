/*
 * Sends one ids string for a text-info request and parcels it after the parent's data.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetArticlesTxtInfoParams extends BaseParam {

    private String ids;

    public String getIds() {
        return ids;
    }

    /**
     * ids goes into the inherited map before the parent's getMap runs, and the parent call's
     * return value is passed back as the result.
     */
    @Override
    public HashMap<String, String> getMap() {
        map.put("ids", ids);
        return super.getMap();
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.ids);
    }

    public GetArticlesTxtInfoParams() {
    }

    /**
     * Mirrors writeToParcel: the parent's part first, then ids.
     */
    public GetArticlesTxtInfoParams(Parcel in) {
        super(in);
        this.ids = in.readString();
    }

    public static final Parcelable.Creator<GetArticlesTxtInfoParams> CREATOR = new Parcelable.Creator<GetArticlesTxtInfoParams>() {
        @Override
        public GetArticlesTxtInfoParams createFromParcel(Parcel source) {
            return new GetArticlesTxtInfoParams(source);
        }

        @Override
        public GetArticlesTxtInfoParams[] newArray(int size) {
            return new GetArticlesTxtInfoParams[size];
        }
    };
}
