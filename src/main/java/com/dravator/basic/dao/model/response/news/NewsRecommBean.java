/*
 * Describes one recommended item: its id, title, several URLs, recommendation time and request
 * info, media fields, pictures, tags and filter keywords. Every field is Parcelable-carried.
 * getTags2String turns the tag list into one comma-separated string of names. writeToParcel and
 * the Parcel constructor must keep the same field order: strings and the long first, then picList,
 * tags and filter_keywords. Tags travel as Parcelable list values that are read back with
 * TagsBean's class loader.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsRecommBean implements Parcelable {

    private String itemId;
    private String title;
    private String clickUrl;
    private String originalUrl;
    private String ShareURL;
    private long rec_time;
    private String req_info;
    private String createTime;
    private String media;
    private int is_clk;
    private String reason;
    private String video;
    private String poster;
    private String column;
    private String author;
    private String url;
    private String extract;
    private String at;
    private List<String> picList;
    private List<TagsBean> tags;

    public List<String> getFilter_keywords() {
        return filter_keywords;
    }

    public void setFilter_keywords(List<String> filter_keywords) {
        this.filter_keywords = filter_keywords;
    }

    /**
     * Parceled last, after picList and tags, as a plain string list.
     */
    private List<String> filter_keywords;

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * Returns null when tags is null or empty. Otherwise it appends each non-null tag whose name
     * is non-empty, followed by a comma, then drops the last comma. Example: names "a", an empty
     * name and "b" build "a,b," and return "a,b". If no tag qualifies, the result is "" rather
     * than null.
     */
    public String getTags2String() {
        if (tags == null ||tags.isEmpty()) {
            return null;
        } else {
            StringBuilder tagsNames = new StringBuilder();
            for (int i = 0; i < tags.size(); i++) {
                TagsBean tagsBean=tags.get(i);
                if(tagsBean!=null&&!TextUtils.isEmpty(tagsBean.getTag_name())){

                    tagsNames.append(tagsBean.getTag_name());
                    tagsNames.append(",");
                }
            }
            // The empty check keeps substring away from an empty builder, where length() - 1 would
            // be -1 and substring would throw StringIndexOutOfBoundsException.
            return TextUtils.isEmpty(tagsNames) ? tagsNames.toString() : tagsNames.substring(0, tagsNames.length() - 1);
        }
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getShareURL() {
        return ShareURL;
    }

    public void setShareURL(String shareURL) {
        ShareURL = shareURL;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public long getRec_time() {
        return rec_time;
    }

    public void setRec_time(long rec_time) {
        this.rec_time = rec_time;
    }

    public String getReq_info() {
        return req_info;
    }

    public void setReq_info(String req_info) {
        this.req_info = req_info;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public int getIs_clk() {
        return is_clk;
    }

    public void setIs_clk(int is_clk) {
        this.is_clk = is_clk;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getExtract() {
        return extract;
    }

    public void setExtract(String extract) {
        this.extract = extract;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public NewsRecommBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here must be mirrored read for read in the Parcel constructor below.
        dest.writeString(this.itemId);
        dest.writeString(this.title);
        dest.writeString(this.clickUrl);
        dest.writeString(this.originalUrl);
        dest.writeString(this.ShareURL);
        dest.writeLong(this.rec_time);
        dest.writeString(this.req_info);
        dest.writeString(this.createTime);
        dest.writeString(this.media);
        dest.writeInt(this.is_clk);
        dest.writeString(this.reason);
        dest.writeString(this.video);
        dest.writeString(this.poster);
        dest.writeString(this.column);
        dest.writeString(this.author);
        dest.writeString(this.url);
        dest.writeString(this.extract);
        dest.writeString(this.at);
        // writeStringList pairs with createStringArrayList in the constructor, which returns null
        // when a null list was written.
        dest.writeStringList(this.picList);
        // writeList stores each TagsBean as a tagged Parcelable value, including its class name,
        // so readList can rebuild it.
        dest.writeList(this.tags);
        dest.writeStringList(this.filter_keywords);
    }

    public NewsRecommBean(Parcel in) {
        this.itemId = in.readString();
        this.title = in.readString();
        this.clickUrl = in.readString();
        this.originalUrl = in.readString();
        this.ShareURL = in.readString();
        this.rec_time = in.readLong();
        this.req_info = in.readString();
        this.createTime = in.readString();
        this.media = in.readString();
        this.is_clk = in.readInt();
        this.reason = in.readString();
        this.video = in.readString();
        this.poster = in.readString();
        this.column = in.readString();
        this.author = in.readString();
        this.url = in.readString();
        this.extract = in.readString();
        this.at = in.readString();
        this.picList = in.createStringArrayList();
        // readList adds into an existing list, so one is created first. Because of this, tags is
        // an empty list rather than null after unparceling, even if it was null when written.
        this.tags=new ArrayList();
        in.readList(this.tags, TagsBean.class.getClassLoader());
        this.filter_keywords = in.createStringArrayList();
    }

    public static final Creator<NewsRecommBean> CREATOR = new Creator<NewsRecommBean>() {
        @Override
        public NewsRecommBean createFromParcel(Parcel source) {
            return new NewsRecommBean(source);
        }

        @Override
        public NewsRecommBean[] newArray(int size) {
            return new NewsRecommBean[size];
        }
    };

    /**
     * One tag's numeric id and name, parceled as tag_id then tag_name. The Parcel constructor
     * reads them in that same order.
     */
    public static class TagsBean implements Parcelable {
        /**
         * tag_id : 5013
         * tag_name : 任务确定帮扶对象
         */

        private int tag_id;
        private String tag_name;

        public int getTag_id() {
            return tag_id;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public TagsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the reads in the TagsBean Parcel constructor.
            dest.writeInt(this.tag_id);
            dest.writeString(this.tag_name);
        }

        public TagsBean(Parcel in) {
            this.tag_id = in.readInt();
            this.tag_name = in.readString();
        }

        /**
         * readList in NewsRecommBean finds this CREATOR through TagsBean's class loader when it
         * rebuilds each tag.
         */
        public static final Creator<TagsBean> CREATOR = new Creator<TagsBean>() {
            @Override
            public TagsBean createFromParcel(Parcel source) {
                return new TagsBean(source);
            }

            @Override
            public TagsBean[] newArray(int size) {
                return new TagsBean[size];
            }
        };
    }
}
