/*
 * Carries a list of activity entries for one channel, plus a version number, on top of the shared
 * BaseResponse fields. Each entry is an ActivityBean made only of String fields. Neither class
 * parses or checks anything, so values are exactly what the setters or a deserializer put in.
 * Callers read the list and its entries through the getters.
 */
package com.dravator.basic.dao.model.response.news;

import android.annotation.SuppressLint;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * Silences the Android lint check that flags a Parcelable type lacking a CREATOR field; this class
 * declares no CREATOR of its own.
 */
@SuppressLint("ParcelCreator")
public class ActivityCountdownResult extends BaseResponse {

    private String channelId;

    /**
     * Null until setList is called. getList returns this same reference, so changes made through
     * it affect this response.
     */
    private List<ActivityBean> list;

    /**
     * Boxed Long, so it can be null. Unboxing it into a primitive long at that point throws a
     * NullPointerException.
     */
    private Long version;

    public String getChannelId() {
        return channelId;
    }

    public List<ActivityBean> getList() {
        return list;
    }

    public Long getVersion() {
        return version;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setList(List<ActivityBean> list) {
        this.list = list;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * One activity entry, held as a plain static nested holder that is neither Parcelable nor
     * linked back to the outer result. Every field, including time and proportion, is a String, so
     * any numeric or date handling is left to the code that reads it.
     */
    public static class ActivityBean {
        private String channelId;

        private String channelName;

        private String contentId;

        private String hddjsend;

        private String contentName;

        private String link;

        private String proportion;

        private String time;

        private String url;

        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getContentId() {
            return contentId;
        }

        public String getContentName() {
            return contentName;
        }

        public String getHddjsend() {
            return hddjsend;
        }

        public String getLink() {
            return link;
        }

        public String getProportion() {
            return proportion;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }

        public void setHddjsend(String hddjsend) {
            this.hddjsend = hddjsend;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
