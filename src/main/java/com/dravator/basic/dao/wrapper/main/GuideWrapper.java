/*
 * Declares a presenter and view pair that add nothing to IBasePresenter and IBaseView.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface GuideWrapper {
    interface Presenter extends IBasePresenter {

    }
    interface View extends IBaseView<Presenter> {

    }
}
