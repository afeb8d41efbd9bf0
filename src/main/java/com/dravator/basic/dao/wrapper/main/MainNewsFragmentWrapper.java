/*
 * Contract for the main news fragment: the presenter loads home data by area codes and a home sid,
 * loads and caches channel results, and loads JXXW frequent services and home data. The view gets
 * home data, channels and a ServiceBeanResult.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MainNewsFragmentWrapper {
    interface Presenter extends IBasePresenter {
        void requestHomeData(String adCode, String cityCode, String homeSid);

        void requestChannelResult(ChannelListParams channelListParams);

        /**
         * Takes both the params and the result, pairing a cached result with the request that
         * produced it.
         */
        void cacheChannelResult(ChannelListParams channelListParams,ChannelListResult channelListResult);

        void requestJXXWUserFrequentService();

        void requestJXXWHomeData(String urlFlag, String cityCode, String campusCode, String area);
    }

    interface View extends IBaseView<Presenter> {
        /**
         * HomeData is nested in MainNewsFragmentPresenter, so this contract depends on that
         * presenter class.
         */
        void handleHomeResult(MainNewsFragmentPresenter.HomeData homeData);
        void handleChannelResult(ChannelListResult channelListResult);
        void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult);
    }
}
