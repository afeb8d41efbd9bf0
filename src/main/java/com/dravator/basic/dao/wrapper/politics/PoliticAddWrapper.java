/*
 * Declares the contract for submitting a question or a Qa entry and for looking up code and unit
 * lists. Each Presenter method returns void. Both submissions answer with a plain CommonResponse,
 * and both lookups answer with typed responses through separate View handlers.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PoliticAddWrapper {
    interface View extends IBaseView<Presenter> {
        void handleAddQuestion(CommonResponse response);
        /**
         * This progress callback has no paired Presenter method. It reports current out of total,
         * so 50 of 200 means 25 percent, and done marks completion.
         */
        void handleUploadProcess(long total, long current, boolean done);

        void handleGetCodeList(GetCodeListResponse response);
        void handleGetUnitList(GetUnitListResponse response);

        void handleAddQa(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void addQuestion(AddQuestionParams params);

        void getCodeList(GetCodeListParams params);
        void getUnitList(GetUnitListParams params);

        void addQa(AddQaParams params);
    }
}
