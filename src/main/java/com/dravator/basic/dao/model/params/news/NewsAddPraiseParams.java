/*
 * Parameters for liking a news item. getMap() adds the item id to the BaseParam entries, then adds
 * a signature under "un" that RsaSignUtil computes from those entries. Only id is parceled; the
 * type field has a setter and getter but is neither sent nor parceled.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.channel.RsaSignUtil;

public class NewsAddPraiseParams extends BaseParam {

    /**
     * 新闻id;
     */
    private String id;
    /**
     * 点赞类型 0 新闻 1 评论点赞
     */
    private int type;


    public NewsAddPraiseParams() {
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // This local map is the one the superclass returned, and it is what this method returns.
        HashMap<String, String> map = super.getMap();
        map.put("id", id);
        // signature over a copy of the current parameters
        map.put("un", RsaSignUtil.buildSignature(new HashMap<>(map)));
        return map;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public NewsAddPraiseParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Parcelable.Creator<NewsAddPraiseParams> CREATOR = new Parcelable.Creator<NewsAddPraiseParams>() {
        @Override
        public NewsAddPraiseParams createFromParcel(Parcel source) {
            return new NewsAddPraiseParams(source);
        }

        @Override
        public NewsAddPraiseParams[] newArray(int size) {
            return new NewsAddPraiseParams[size];
        }
    };
}
