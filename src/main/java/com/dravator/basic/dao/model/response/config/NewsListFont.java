/*
 * Holds three style strings for the news list, namely the flag font, the comment-and-like font and
 * the detail button colour, and carries them through an Android Parcel.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsListFont implements Parcelable {

    //news flag 字体
    private String newsFlagFont;
    //评论点赞 字体
    private String esMatchFont;
    //查看详情按钮 文字颜色
    private String detailBtnColor;

    public String getDetailBtnColor() {
        return detailBtnColor;
    }

    public String getEsMatchFont() {
        return esMatchFont;
    }

    public String getNewsFlagFont() {
        return newsFlagFont;
    }

    public void setDetailBtnColor(String detailBtnColor) {
        this.detailBtnColor = detailBtnColor;
    }

    public void setEsMatchFont(String esMatchFont) {
        this.esMatchFont = esMatchFont;
    }

    public void setNewsFlagFont(String newsFlagFont) {
        this.newsFlagFont = newsFlagFont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newsFlagFont);
        dest.writeString(this.esMatchFont);
        dest.writeString(this.detailBtnColor);
    }

    /**
     * All three fields stay null until a setter runs or the Parcel constructor fills them.
     */
    public NewsListFont() {
    }

    public NewsListFont(Parcel in) {
        this.newsFlagFont = in.readString();
        this.esMatchFont = in.readString();
        this.detailBtnColor = in.readString();
    }

    /**
     * Lets the framework rebuild instances from a Parcel and create arrays of them.
     */
    public static final Parcelable.Creator<NewsListFont> CREATOR = new Parcelable.Creator<NewsListFont>() {
        @Override
        public NewsListFont createFromParcel(Parcel source) {
            return new NewsListFont(source);
        }

        @Override
        public NewsListFont[] newArray(int size) {
            return new NewsListFont[size];
        }
    };
}
