/*
 * Holds one entry returned by a search under data, with the entry's own fields, a list of related
 * entries and a list of paragraphs. The nested types have getters only and no constructors besides
 * the default, so nothing in this class fills them. Each getter returns null when its field was
 * never filled.
 */
package com.dravator.basic.dao.model.response.search;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The encyclopedia entry that matches a search, with its paragraphs and related entries. Only the
 * BaseResponse fields travel through a Parcel.
 */
public class SearchEntryResponse extends BaseResponse {

    /**
     * Null until filled, so a response that carried no entry returns null from getData, and
     * callers must check it before reaching the nested lists.
     */
    private EntryBean data;

    public EntryBean getData() {
        return data;
    }

    /**
     * One entry.
     */
    public static class EntryBean {

        private String id;
        private String name;
        private String createTime;
        private String abstracts;
        private String coverImg;
        /**
         * Related entries, each with id, title and creation time; null rather than empty when none
         * were filled.
         */
        private List<EntryListBean> entryList;
        /**
         * Paragraphs, of which only the title is held here.
         */
        private List<ParagraphVosBean> paragraphVos;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAbstracts() {
            return abstracts;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public List<EntryListBean> getEntryList() {
            return entryList;
        }

        public List<ParagraphVosBean> getParagraphVos() {
            return paragraphVos;
        }

        /**
         * A related entry.
         */
        public static class EntryListBean {

            private String id;
            private String title;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        /**
         * A paragraph of the entry, named by its title.
         */
        public static class ParagraphVosBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
