/*
 * Contract for a leader screen with news: the presenter requests news by NewsContentListParams,
 * the first leader channel, and leader pages by page and cid. The view receives news, a leader
 * list or an int channel type.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LeaderWrapper {

    interface View extends IBaseView<Presenter> {
        void handleNewsListResult(NewsContentResult newsContent);
        void handleLeaderList(LeaderListResult listResult);
        void handleChannelType(int type);
    }

    interface Presenter extends IBasePresenter {
        void requestNewsData(NewsContentListParams newsContentListParams);

        void requestFirstLeaderChannel();

        void requestLeaderList(int page, int cid);
    }
}
