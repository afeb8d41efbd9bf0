/*
 * Collects the query for a recommendation feed without any base class. getMap builds a new HashMap
 * on each call from the seven fields plus four fixed entries, while the Parcelable pair copies
 * only the seven fields. The Parcel constructor at the end of the class reads them in the order
 * writeToParcel writes them, starting with max_count since there is no superclass section.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class NewsRecommParams implements Parcelable {

    private int max_count;
    private String max_behot_time;
    private String item_id;

    private String title;
    private String adspot;
    private String appkey;
    private String uuid;

    public NewsRecommParams() {
    }


    public String getAdspot() {
        return adspot;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getItem_id() {
        return item_id;
    }

    public HashMap<String, String> getMap() {
        // A new map is made per call, so edits to a returned map never reach later calls.
        HashMap<String, String> map = new HashMap<String, String>();
        // max_count is sent as decimal text, e.g. 10 becomes "10". String fields are put as they
        // are, null included.
        map.put("max_count", String.valueOf(max_count));
        // format, duplicat_flag, show_model and from are constant values that depend on no field.
        map.put("format", "complex");
        map.put("duplicat_flag", "0");
        map.put("show_model", "0");
        map.put("max_behot_time", max_behot_time);
        map.put("item_id", item_id);
        // The title is sent under the key "titile", spelled that way.
        map.put("titile", title);
        map.put("adspot", adspot);
        map.put("appkey", appkey);
        map.put("uuid", uuid);
        map.put("from", "m");
        return map;
    }

    public String getMax_behot_time() {
        return max_behot_time;
    }

    public int getMax_count() {
        return max_count;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAdspot(String adspot) {
        this.adspot = adspot;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setMax_behot_time(String max_behot_time) {
        this.max_behot_time = max_behot_time;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    /**
     * Same effect as setTitle; both assign title.
     */
    public void setTitile(String title) {
        this.title = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(max_count);
        dest.writeString(max_behot_time);
        dest.writeString(item_id);
        dest.writeString(title);
        dest.writeString(adspot);
        dest.writeString(appkey);
        dest.writeString(uuid);
    }

    public static final Creator<NewsRecommParams> CREATOR = new Creator<NewsRecommParams>() {
        public NewsRecommParams createFromParcel(Parcel in) {
            return new NewsRecommParams(in);
        }

        public NewsRecommParams[] newArray(int size) {
            return new NewsRecommParams[size];
        }
    };

    /**
     * Reads max_count, max_behot_time, item_id, title, adspot, appkey and uuid in writeToParcel's
     * order. The fixed map entries are not parcelled because getMap adds them again on every call.
     */
    public NewsRecommParams(Parcel in) {
        max_count = in.readInt();
        max_behot_time = in.readString();
        item_id = in.readString();
        title = in.readString();
        adspot = in.readString();
        appkey = in.readString();
        uuid = in.readString();
    }

}
