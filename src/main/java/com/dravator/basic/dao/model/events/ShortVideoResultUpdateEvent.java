/*
 * Carries a list of NewsItemBean items. The list is exposed through a public field as well as
 * through the getter and setter, and it is kept by reference, not copied.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class ShortVideoResultUpdateEvent {

    public List<NewsItemBean> getmNewsList() {
        return mNewsList;
    }

    public void setmNewsList(List<NewsItemBean> mNewsList) {
        this.mNewsList = mNewsList;
    }

    public ShortVideoResultUpdateEvent(List<NewsItemBean> newsList) {
        mNewsList = newsList;
    }

    public List<NewsItemBean> mNewsList;
}
