/*
 * Presenter for an audio bar that loads an article's text information and a channel's EPG. Both
 * requests go through the inherited request, and handleSuccessReply sends each matching reply to
 * its own view callback. Errors are forwarded unchanged, and the logic name tells the view which
 * request failed.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.AudioBarWrapper;

public class AudioBarPresenter extends BasePresenter<AudioBarWrapper.View> implements AudioBarWrapper.Presenter {

    public AudioBarPresenter(Context context, AudioBarWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        request(params, GetArticlesTxtInfoLogic.class);
    }

    @Override
    public void requestEPG(EPGParams params) {
        request(params, RequestEPGLogic.class);
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String desc) {
        mView.handleError(showToast, logicName, errorCode, desc);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        if (GetArticlesTxtInfoLogic.class.getName().equals(logicName)) {
            mView.handleArticlesTxtInfoResult((GetArticlesTxtInfoResponse) response);
        }
        // This is a separate if rather than else-if, but the two logic names differ, so at most
        // one branch runs per reply.
        if(RequestEPGLogic.class.getName().equals(logicName)){
            // The channel id is read back from the request params, which must be EPGParams, so the
            // view learns which channel the schedule was requested for.
            mView.handleEPGResult(((EPGParams) params).getChannelId(), (EPGResult) response);
        }
    }
}
