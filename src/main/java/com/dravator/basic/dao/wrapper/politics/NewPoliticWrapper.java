/*
 * Feeds one View from two independent requests. The first fetches carousel content with no
 * parameters and delivers it as a NewsContentResult. The second fetches the Qa index list with
 * GetQaIndexListParams. Each request is answered by its own handler.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewPoliticWrapper {
    interface View extends IBaseView<Presenter> {
        void handlePoliticCarouses(NewsContentResult contentBean);
        void handleQaIndexList(GetQaIndexListResponse contentBean);
    }

    interface Presenter extends IBasePresenter {
        void getPoliticCarouses();
        void getQaIndexList(GetQaIndexListParams params);
    }
}
