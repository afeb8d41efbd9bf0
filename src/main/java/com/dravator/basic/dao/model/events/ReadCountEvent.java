/*
 * Wraps one NewsItemBean by reference, so a receiver reads the same object the sender passed in,
 * including any counts or praise state it holds.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * desc 新闻pv、点赞状态事件（从阅读界面出来）
 *
 */
public class ReadCountEvent {

    private NewsItemBean itemBean;

    public ReadCountEvent(NewsItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public NewsItemBean getItemBean() {
        return itemBean;
    }

    public void setItemBean(NewsItemBean itemBean) {
        this.itemBean = itemBean;
    }
}
