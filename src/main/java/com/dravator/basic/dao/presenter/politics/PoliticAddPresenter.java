/*
 * Handles four requests for adding a question: two lookups (unit list and code list) and two
 * submissions (AddQaLogic and AddQuestionLogic). Each call forwards its params to the inherited
 * request helper, keyed by a logic class. handleSuccessReply maps the reply's action back to the
 * matching typed view callback. Both submissions answer with a plain CommonResponse. Upload
 * progress is logged and relayed to the view.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.politics.AddQaLogic;
import com.dravator.basic.dao.logic.politics.AddQuestionLogic;
import com.dravator.basic.dao.logic.politics.GetCodeListLogic;
import com.dravator.basic.dao.logic.politics.GetUnitListLogic;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticAddWrapper;

import app.util.AppLogger;

public class PoliticAddPresenter extends BasePresenter<PoliticAddWrapper.View> implements PoliticAddWrapper.Presenter {

    public PoliticAddPresenter(Context context, PoliticAddWrapper.View baseView) {
        super(context, baseView);
    }

    @Override
    public void getUnitList(GetUnitListParams params) {
        request(params, GetUnitListLogic.class);
    }

    @Override
    public void addQa(AddQaParams params) {
        request(params, AddQaLogic.class);
    }

    @Override
    public void addQuestion(AddQuestionParams params) {
        request(params, AddQuestionLogic.class);
    }

    @Override
    public void getCodeList(GetCodeListParams params) {
        request(params, GetCodeListLogic.class);
    }

    @Override
    public void handleError(boolean fromServer, String action, int statusCode, String errorMessage) {
        mView.handleError(fromServer, action, statusCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T data, P params) {
        // Each branch compares the action against one logic class name; an action matching none of
        // the four is ignored.
        if (GetUnitListLogic.class.getName().equals(action)) {
            mView.handleGetUnitList((GetUnitListResponse) data);
        } else if (AddQaLogic.class.getName().equals(action)) {
            // AddQa and AddQuestion replies share the CommonResponse type, so only the action
            // string tells them apart.
            mView.handleAddQa((CommonResponse) data);
        }else if (AddQuestionLogic.class.getName().equals(action)) {
            mView.handleAddQuestion((CommonResponse) data);
        }else if (GetCodeListLogic.class.getName().equals(action)) {
            mView.handleGetCodeList((GetCodeListResponse) data);
        }
    }

    @Override
    public void handleUploadProcess(String logicName, long currentSize, long totalSize, boolean isComplete) {
        // The log line is written on each call before the view check, so progress is recorded even
        // when no view is attached.
        AppLogger.info("PoliticAddPresenter,currentSize:" + currentSize + ",totalSize:" + totalSize + ",isComplete:" + isComplete);
        // Guards against progress that arrives with no view attached. logicName is not passed on,
        // so the view receives only the sizes and the completion flag.
        if (null != mView) {
            mView.handleUploadProcess(currentSize, totalSize, isComplete);
        }
    }
}
