/*
 * Declares a Presenter that fetches the newest newspaper period with no arguments, and a View,
 * tied to that Presenter through IBaseView, that takes the PaperLastPeriodResult.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * <p>Description:读报纸页面显示内容最上方报纸期次获取接口层</p>
 *
 */

public interface ReadNewsPaperWrapper {

    interface Presenter extends IBasePresenter {

        /**
         * 获取最新报纸期次
         */
        void requestPaperLastPeriod();
    }

    interface View extends IBaseView<Presenter> {

        void handlePaperLastPeriod(PaperLastPeriodResult result);
    }
}
