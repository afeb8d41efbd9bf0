/*
 * Declares a search screen's contract: the Presenter runs three kinds of search from two params
 * types, and the View receives either news content or VOD program list results.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * <p>Description:搜索新闻Fragment接口</p>
 *
 */

public interface SearchNewsFragmentWrapper {

    /**
     * requestChannelAllContents and requestSearchVod take the same GetChannelAllContentsParams,
     * yet their View handlers take different types, NewsContentResult and VodProgramListResult.
     * The params alone therefore do not decide which search runs; the method called does.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 获取数据显示列表
         *
         * @param params
         */
        void requestChannelAllContents(GetChannelAllContentsParams params);

        /**
         * 图文直播搜索
         *
         * @param params
         */
        void requestSearchVod(GetChannelAllContentsParams params);

        /**
         * 分类搜索
         *
         * @param params
         */
        void requestNewsListByType(ClassifySearchNewsParam params);
    }

    interface View extends IBaseView<Presenter> {
        void handleChannelAllContentsResult(NewsContentResult result);

        void handleSearchVodResult(VodProgramListResult result);

    }

}
