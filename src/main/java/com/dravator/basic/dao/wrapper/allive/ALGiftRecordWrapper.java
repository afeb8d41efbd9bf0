/*
 * Gift record contract. It reuses the user package's MyAccountListParams as the request type and
 * PresentListResponse as the type that handleGiftRecord takes.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALGiftRecordWrapper {
    interface View extends IBaseView<Presenter> {
        void handleGiftRecord(PresentListResponse response);
    }
    interface Presenter extends IBasePresenter {
        void getGiftRecord(MyAccountListParams params);
    }
}
