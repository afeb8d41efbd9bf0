/*
 * Lists action show entries: requestActionShowList takes the same ActionShowParams type that
 * ActionShowDetailsWrapper uses for a single entry. handleActionShowList receives the
 * ActionShowResponse.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ActionShowListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleActionShowList(ActionShowResponse actionShowResponse);
    }

    interface Presenter extends IBasePresenter {
        void requestActionShowList(ActionShowParams params);
    }
}
