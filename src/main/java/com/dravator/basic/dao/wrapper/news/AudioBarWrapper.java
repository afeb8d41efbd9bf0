/*
 * Declares the view and presenter contract for two requests, article text info and EPG data. Each
 * presenter request has a view handler that takes the matching response type.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AudioBarWrapper {
    interface View extends IBaseView<Presenter> {

        void handleArticlesTxtInfoResult(GetArticlesTxtInfoResponse response);

        /**
         * Unlike handleArticlesTxtInfoResult, this handler receives a String id next to the
         * EPGResult, while requestEPG itself takes only EPGParams.
         */
        void handleEPGResult(String id, EPGResult epgResult);
    }

    interface Presenter extends IBasePresenter {

        void requestArticlesTxtInfo(GetArticlesTxtInfoParams response);

        void requestEPG(EPGParams params);
    }
}
