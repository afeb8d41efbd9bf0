/*
 * The presenter requests an entry list with CloudEntryListParams, and the view receives a
 * CloudEntryListResult. Both types come from the news model packages, although this contract sits
 * under user.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface EntryListWrapper {

    interface Presenter extends IBasePresenter {
        void requestEntryList(CloudEntryListParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleEntryListResult(CloudEntryListResult response);
    }
}
