/*
 * Declares the home page contract: a Presenter with two request methods and a View with one
 * handler per home section, each typed by its result. The View also depends on the concrete
 * SGYMainFragmentPresenter class, since handleHomeResult takes that class's nested HomeData type.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SixShuangResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.SGYMainFragmentPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * <p>Description:主页面Fragment接口层</p>
 *
 */

public interface SGYMainFragmentWrapper {

    /**
     * requestSGYHomeData takes four plain Strings, so the compiler cannot catch arguments passed
     * in the wrong order; callers must keep the newOne, policies, wzbk, xwm order.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 上面获取数据集合接口
         */
        void requestNewsAndChannelData();

        /**
         * 获取首页数据
         *
         * @param newOne   新一手 新闻单独处理
         * @param policies 政策
         * @param wzbk     外贸百科
         * @param xwm      行业分析
         */
        void requestSGYHomeData(String newOne, String policies, String wzbk, String xwm);
    }

    interface View extends IBaseView<Presenter> {

        /**
         * 以前的5条新闻
         *
         * @param bean
         */
        void handle24HoursNewsRequest(NewsContentResult bean);

        /**
         * 15条新闻
         *
         * @param bean
         */
        void handle15qNewsRequest(ChannelBean bean);

        void handleSixShuangRequest(SixShuangResult bean);

        /**
         * handleXWMRequest, handlePoliticalRequest and handleWZBKRequest all take
         * ChannelListResult, so only the handler called tells which section the data belongs to.
         */
        void handleXWMRequest(ChannelListResult bean);

        void handleXWMNewsRequest(NewsContentResult bean);

        void handlePoliticalRequest(ChannelListResult bean);

        void handleWZBKRequest(ChannelListResult bean);

        void handleHotNewsRequest(NewsContentResult bean);

        void handleHomeResult(SGYMainFragmentPresenter.HomeData data);
    }
}
