/*
 * Declares one Presenter call taking XcLiveListParams and one View handler that takes a single
 * XcLiveBean rather than a collection type.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface XcWrapper {

    interface View extends IBaseView<Presenter> {

        void handleXcList(XcLiveBean msg);


    }

    interface Presenter extends IBasePresenter {

        /**
         * Returns void, so the result reaches the screen only through handleXcList.
         */
        void requestXcList(XcLiveListParams params);

    }
}
