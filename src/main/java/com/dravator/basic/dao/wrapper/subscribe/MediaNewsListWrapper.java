/*
 * Contract for listing media news and live streams and for fetching a push URL.
 * requestMediaNewsList is overloaded on three params types, with one View handler for all three,
 * and the push URL handler gets the request params back with the result.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaNewsListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMediaNewsList(NewsContentResult result);

        void handleLiveList(NewsContentResult result);

        /**
         * Receives the RequestPushUrlParams alongside the GetPushUrlResult, so the View can match
         * a result to the request it came from without holding its own state.
         */
        void handlePushUrl(RequestPushUrlParams params, GetPushUrlResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestMediaNewsList(GetContentListByCategoryParams params);

        void requestMediaNewsList(GetContentListByRelativeParams params);

        void requestMediaNewsList(GetContentListByTypeParams params);

        void requestLiveList(SearchLiveTypeParams params);
        void requestPushUrl(RequestPushUrlParams params);
    }
}
