/*
 * Minimal contract for loading an activity: requestActivityResult takes RftActivityParams and
 * returns nothing, and the outcome arrives as an RftBaseActivityResult in
 * View.handleActivityResult.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftActivityWrapper {

    interface Presenter extends IBasePresenter {

        void requestActivityResult(RftActivityParams params);
    }

    interface View extends IBaseView<Presenter> {

        void handleActivityResult(RftBaseActivityResult result);
    }
}
