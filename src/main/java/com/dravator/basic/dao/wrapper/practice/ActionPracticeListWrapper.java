/*
 * Lists practice actions: the Presenter takes the shared ListParams type from the shot params
 * package, and the View receives a PracticeActionResponse through handleActionList.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ActionPracticeListWrapper {
    interface View extends IBaseView<Presenter> {
        void handleActionList(PracticeActionResponse actionResultResponse);
    }

    interface Presenter extends IBasePresenter {
        void requestActionPracticeList(ListParams params);
    }
}
