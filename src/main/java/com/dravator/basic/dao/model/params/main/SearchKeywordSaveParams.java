/*
 * Wraps a single searchWord on top of BaseParam, set through the String constructor or from a
 * parcel, and sends it under the "searchWord" key. The parcel holds the base data followed by
 * searchWord.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchKeywordSaveParams extends BaseParam {

    /**
     * 搜索词
     */
    private String searchWord;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Added without a check; with the no-argument constructor and no setter, searchWord stays
        // null and is sent as a null value.
        map.put("searchWord", searchWord);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(searchWord);
    }

    public SearchKeywordSaveParams(String searchWord) {
        this.searchWord = searchWord;
    }

    public SearchKeywordSaveParams() {

    }

    public SearchKeywordSaveParams(Parcel source) {
        super(source);
        searchWord = source.readString();
    }

    public static final Creator<SearchKeywordSaveParams> CREATOR = new Creator<SearchKeywordSaveParams>() {
        public SearchKeywordSaveParams createFromParcel(Parcel source) {
            return new SearchKeywordSaveParams(source);
        }

        public SearchKeywordSaveParams[] newArray(int size) {
            return new SearchKeywordSaveParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
