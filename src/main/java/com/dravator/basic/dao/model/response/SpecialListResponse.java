/*
 * A plain holder of two parallel-looking lists, section entries in channels and their contents in
 * datalist. No Parcelable code is involved here, so instances are filled only through the setters
 * or their no-arg constructors. The nesting runs SpecialListResponse to DatalistBean to
 * ContentListBean, and each level keeps a public no-arg constructor and setters.
 */
package com.dravator.basic.dao.model.response;

import java.util.List;

/**
 * A special: its sections (channels) and the contents of each section.
 */
public class SpecialListResponse {

    /**
     * Nothing in this class ties an index in channels to the same index in datalist. Any pairing
     * of the two lists is up to the code that reads them.
     */
    private List<ChannelsBean> channels;
    private List<DatalistBean> datalist;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    public SpecialListResponse() {
    }

    /**
     * A section of the special.
     */
    public static class ChannelsBean {

        /**
         * The only data a section carries here.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ChannelsBean() {
        }
    }

    /**
     * The contents of one section.
     */
    public static class DatalistBean {

        /**
         * Null until set. Nothing here fills it with an empty list.
         */
        private List<ContentListBean> contentList;

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public void setContentList(List<ContentListBean> contentList) {
            this.contentList = contentList;
        }

        /**
         * One content of a section, or a section title (contentType 99).
         */
        public static class ContentListBean {

            /**
             * Stays 0 when not set. The class comment marks 99 as the section-title case.
             */
            private int contentType;
            private String title;

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public DatalistBean() {
        }
    }
}
