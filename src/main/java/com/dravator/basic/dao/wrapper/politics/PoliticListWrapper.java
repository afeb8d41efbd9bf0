/*
 * Serves two kinds of list to one View: content lists, fetched with GetContentListParams, and Qa
 * lists, fetched with GetQaListParams. Each request returns void and is answered by its own
 * handler. A View showing both lists must therefore handle the two responses separately.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PoliticListWrapper {
    interface View extends IBaseView<Presenter> {
        void handleGetContentList(GetContentListResponse response);
        void handleGetQaList(GetQaListResponse response);
    }

    interface Presenter extends IBasePresenter {
        void getContentList(GetContentListParams params);
        void getQaList(GetQaListParams params);
    }
}
