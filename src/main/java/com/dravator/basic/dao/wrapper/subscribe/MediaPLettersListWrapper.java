/*
 * Contract for a letters list queried by media: queryMessageByMedia takes
 * QueryMessageByMediaParams, and the View's single handler, handleQueryGiveMeMessage, receives the
 * QueryMessageByMediaBean.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaPLettersListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQueryGiveMeMessage(QueryMessageByMediaBean result);//信件列表通过媒体号码查询

    }

    interface Presenter extends IBasePresenter {

        void queryMessageByMedia(QueryMessageByMediaParams params);

    }
}
