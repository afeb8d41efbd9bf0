/*
 * Contract pairing an EPG request with its callback: requestEPG takes EPGParams and returns
 * nothing, and the result reaches the screen as an EPGResult in View.handleEPGResult.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface EPGWrapper {

    interface Presenter extends IBasePresenter {
        void requestEPG(EPGParams epgParams);
    }

    interface View extends IBaseView<Presenter> {
        void handleEPGResult(EPGResult epgResult);
    }
}
