/*
 * Splits vote loading into two independent request and handler pairs: vote detail, fetched by
 * VoteDetailParams, and a time stamp, fetched with no parameters. Each Presenter call returns void
 * and its result lands in the matching View handler.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface VoteDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleVoteDetailResult(VoteDetailResult result);
        void handleVoteTimeStamp(TimeStampResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestVoteDetailResult(VoteDetailParams params);
        void requestVoteTimeStamp();
    }
}
