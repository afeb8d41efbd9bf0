/*
 * Declares the view and presenter contract for a channel screen covering a news content list,
 * channel info and news properties. There is one view handler for each of the three requests.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ChannelInfoWrapper {
    interface View extends IBaseView<Presenter> {
        void handleNewsListResponse(NewsContentResult newsContentResult);

        void handleChannelInfo(ChannelInfoResponse response);

        void handleNewsProperties(NewsPropertiesResult newsPropertiesResult);
    }

    interface Presenter extends IBasePresenter {
        void requestNewsList(NewsContentListParams contentListParams);

        void requestChannelInfo(ChannelInfoParams channelInfoParams);

        /**
         * Unlike the other two requests, properties are fetched with a bare String id rather than
         * a params object.
         */
        void requestNewsProperties(String id);
    }
}
