/*
 * Request parameters listing the articles to delete, added to the common UarBaseParams fields.
 * Each entry is an ArticleItem holding an article ID, a channel ID and a tag. The list is
 * parcelled after the base fields as a generic list of Serializable items.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.List;

public class DeleteArticleParams extends UarBaseParams {

    /** 待删除的列表 **/
    private List<ArticleItem> ids;
    /**
     * ArticleItem is not Parcelable, so readList and writeList depend on what Parcel can write for
     * a Serializable object.
     */
    public static class ArticleItem implements Serializable {

        public String getChannelIdOrTag() {
            return articleId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getTag() {
            return tag;
        }

        /** 文章ID **/
        public String articleId;

        public String channelId;

        public String tag;

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

    }

    public DeleteArticleParams(Parcel in) {
        super(in);
        // ids is replaced with a new ArrayList before readList fills it, so ids is never null on
        // an object rebuilt from a parcel.
        in.readList(ids = new ArrayList<>(), ArticleItem.class.getClassLoader());
    }

    public DeleteArticleParams() {
    }

    public List<ArticleItem> getIds() {
        return ids;
    }

    public void setIds(List<ArticleItem> ids) {
        this.ids = ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes the size and then each item as a generic value, which readList in the
        // Parcel constructor reads back into the new list.
        dest.writeList(this.ids);
    }

    public static final Creator<DeleteArticleParams> CREATOR = new Creator<DeleteArticleParams>() {
        @Override
        public DeleteArticleParams createFromParcel(Parcel in) {
            return new DeleteArticleParams(in);
        }

        @Override
        public DeleteArticleParams[] newArray(int size) {
            return new DeleteArticleParams[size];
        }
    };
}
