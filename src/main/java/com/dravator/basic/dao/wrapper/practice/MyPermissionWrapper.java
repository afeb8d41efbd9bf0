/*
 * Fetches institutes: requestMyInstituteList takes MyPermissionParams, and the View gets a
 * MyInstituteResponse through handleInstituteList. SubsCalendarWrapper declares the same pair.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MyPermissionWrapper {

    interface View extends IBaseView<Presenter> {
        void handleInstituteList(MyInstituteResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestMyInstituteList(MyPermissionParams params);
    }
}
