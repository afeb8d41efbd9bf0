/*
 * Declares the contract for loading video news: the Presenter takes a VideoNewsParams request and
 * returns nothing, and the View receives the NewsVideoListResult through its single handler.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface VideoListWrapper {
    interface View extends IBaseView<Presenter> {
        void handleVideoNewsList(NewsVideoListResult videoNewsList);
    }

    interface Presenter extends IBasePresenter {
        void requestVideoNewsList(VideoNewsParams videoNewsParams);
    }
}
