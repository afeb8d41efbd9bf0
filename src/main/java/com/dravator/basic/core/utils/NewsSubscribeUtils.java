/*
 * Walks the items of a BaseQuickMultiAdapter, casts each one to NewsItemBean, and asks the adapter
 * to redraw the rows touched by a change, which is either a media account's subscribe flag or a
 * content id. Topic items (content type 6) are searched through their cover lists, and a match
 * inside a cover redraws the topic's own row.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;

public class NewsSubscribeUtils {
    /**
     * Sets the subscribe flag to 1 or 0 on every matching MediaBean, both in top-level subscribe
     * items and in subscribe items inside topic covers. mediaId must not be null, since equals is
     * called on it.
     */
    public static void updateSubscribeState(String mediaId, boolean subscribeState, BaseQuickMultiAdapter adapter) {
        if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                NewsItemBean newsItemBean = (NewsItemBean) adapter.getItems().get(i);
                if (newsItemBean.isSubscribe()) {
                    MediaBean mediaBean = newsItemBean.getMediaBean();
                    if (mediaId.equals(mediaBean.getMediaId())) {
                        mediaBean.setIsSubScribe(subscribeState ? 1 : 0);
                        adapter.notifyItemChanged(i);
                    }
                } else if (newsItemBean.getContentType() == 6) {
                    NewsTopicBean topicBean = newsItemBean.getTopicBean();
                    if (topicBean != null && topicBean.getCoverList() != null && !topicBean.getCoverList().isEmpty()) {
                        for (NewsItemBean newsItemBean1 : topicBean.getCoverList()) {
                            if (newsItemBean1.isSubscribe()) {
                                MediaBean mediaBean = newsItemBean1.getMediaBean();
                                if (mediaId.equals(mediaBean.getMediaId())) {
                                    mediaBean.setIsSubScribe(subscribeState ? 1 : 0);
                                    // A topic row is notified once per matching cover item, so two
                                    // covers from the same media notify it twice.
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static void refreshItemsById(String id, BaseQuickMultiAdapter adapter) {
        // Only NewsListAdapter instances are handled; any other adapter is left untouched.
        if (!(adapter instanceof NewsListAdapter)) {
            return;
        }
        if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                NewsItemBean newsItemBean = (NewsItemBean) adapter.getItems().get(i);
                // Topic rows match only through their cover items, never through the topic's own
                // id.
                if (newsItemBean.getContentType() == 6) {
                    NewsTopicBean topicBean = newsItemBean.getTopicBean();
                    if (topicBean != null && topicBean.getCoverList() != null && !topicBean.getCoverList().isEmpty()) {
                        for (NewsItemBean newsItemBean1 : topicBean.getCoverList()) {
                            if (id.equals(newsItemBean1.getId())) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                } else if (id.equals(newsItemBean.getId())) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }
}
