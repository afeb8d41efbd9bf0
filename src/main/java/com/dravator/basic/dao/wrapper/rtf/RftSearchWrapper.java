/*
 * Search contract: searchProgram sends RTFSearchParams and returns nothing, and matches arrive as
 * a ChoiceListResult, the result type the list screens also use.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftSearchWrapper {

    interface Presenter extends IBasePresenter {

        void searchProgram(RTFSearchParams params);
    }

    interface View extends IBaseView<Presenter> {

        void handleSearchProgramList(ChoiceListResult result);

    }
}
