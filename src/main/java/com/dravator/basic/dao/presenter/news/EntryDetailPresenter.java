/*
 * Requests an entry's detail and a vote timestamp through the inherited request, then sorts each
 * reply in handleReply by comparing apiName with the logic class name and passes it to the view
 * either as a result or as an error with needToast false.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.dao.logic.news.RequestEntryDetailLogic;
import com.dravator.basic.dao.logic.news.RequestEntryTimeStampLogic;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.EntryDetailWrapper;

import dialog.ApiResult;

public class EntryDetailPresenter extends BasePresenter<EntryDetailWrapper.View> implements EntryDetailWrapper.Presenter {
    public EntryDetailPresenter(Context context, EntryDetailWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestEntryDetailResult(EntryDetailParams entryDetailParams) {
        request(entryDetailParams, RequestEntryDetailLogic.class);
    }

    @Override
    public void requestVoteTimeStamp() {
        // Takes no params; the timestamp request is made from the logic class alone.
        request(RequestEntryTimeStampLogic.class);
    }

    @Override
    public void handleError(boolean needToast, String apiName, int errorCode, String errorMsg) {
        mView.handleError(needToast, apiName, errorCode, errorMsg);
    }

    @Override
    public <T extends ApiResult, P extends Parcelable> void handleReply(String apiName, T reply, P params) {
        if (RequestEntryDetailLogic.class.getName().equals(apiName)) {
            EntryDetailResult entryDetailResult = (EntryDetailResult) reply;
            // Success needs both the transport flag and a status of 200; a reply with _success
            // true but status 201, for example, falls through to the error paths.
            if (entryDetailResult._success && entryDetailResult.status == 200) {
                mView.handleEntryDetailResult(entryDetailResult);
                return;
            }
            int status = entryDetailResult.status;
            // For 404 and 500 the view gets the body's status and msg; any other failure reports
            // the transport code and raw response instead.
            if (status == 500 || status == 404) {
                mView.handleError(false, apiName, status, entryDetailResult.msg);
                return;
            }
            mView.handleError(false, apiName, entryDetailResult._responseCode, entryDetailResult._response);

        } else if (RequestEntryTimeStampLogic.class.getName().equals(apiName)) {
            // Only the transport flag is checked for the timestamp reply; no status field is read.
            if (reply._success) {
            mView.handleEntryTimeStamp((TimeStampResult) reply);
            return;
            }
            mView.handleError(false, apiName, reply._responseCode, reply._response);
        }
    }
}
