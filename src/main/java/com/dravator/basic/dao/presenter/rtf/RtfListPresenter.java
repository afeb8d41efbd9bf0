/*
 * Connects the view for live, choice, video-on-demand and EPG lists to eight request logic
 * classes. Each request method passes its params and a logic class to the inherited request
 * method. Replies come back through handleSuccessReply, which picks the view callback by comparing
 * the reply tag with those logic class names and casts the response to the matching result type.
 * Errors go through handleError, which forwards all of them to the view except those tagged with
 * this presenter's own class name.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestChoiceListLogic;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodCategoryListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodNoCategoryListLogic;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;

public class RtfListPresenter extends BasePresenter<RtfListWrapper.View> implements RtfListWrapper.Presenter {
    public RtfListPresenter(Context context, RtfListWrapper.View view) {
        super(context, view);
    }

    /**
     * Filters errors by tag: one whose tag equals this presenter's fully qualified class name is
     * dropped, so the view never sees it. Every other tag, including null, is forwarded with its
     * dialog flag, code and message unchanged.
     */
    @Override
    public void handleError(boolean showDialog, String tag, int errorCode, String errorMessage) {
        if (!RtfListPresenter.class.getName().equals(tag)) {
            mView.handleError(showDialog, tag, errorCode, errorMessage);
        }
    }

    /**
     * Tests the eight logic class names in order and calls exactly one view handler; a tag that
     * matches none is ignored. Each branch casts the response, so the logic named by the tag must
     * reply with that type or a ClassCastException is thrown.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response, P reParams) {
        if (RequestChoiceListLogic.class.getName().equals(tag)) {
            mView.handleChoiceListResult((ChoiceListResult) response);
        } else if (RequestRTFLiveListLogic.class.getName().equals(tag)) {
            mView.handleLiveListResult((LiveListResult) response);
        } else if (RequestVodIsCategoryLogic.class.getName().equals(tag)) {
            mView.handleVodIsClassification((VodIsClassificationResult) response);
        } else if (RequestVodCategoryListLogic.class.getName().equals(tag)) {
            mView.handleVodClassificationResult((VodProgramBaseResult) response);
        } else if (RequestVodNoCategoryListLogic.class.getName().equals(tag)) {
            mView.handleChoiceListResult((ChoiceListResult) response);
        } else if (NewsLiveProgramLogic.class.getName().equals(tag)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) response);
        } else if (RequestAllVodProgramListLogic.class.getName().equals(tag)) {
            mView.handleVodProgramList((VodProgramListResult) response);
        }else if (RequestEPGLogic.class.getName().equals(tag)) {
            mView.handleEPGResult((EPGResult) response);
        }
    }

    /**
     * Takes the same LiveListParams as requestLiveList, but the RequestVodIsCategoryLogic tag
     * sends its reply to handleVodIsClassification instead of the live-list handler.
     */
    @Override
    public void requestVodIsClassification(LiveListParams params) {
        request(params, RequestVodIsCategoryLogic.class);
    }

    @Override
    public void requestVodClassificationList(ChoiceListParams params) {
        request(params, RequestVodCategoryListLogic.class);
    }

    @Override
    public void requestVodNoCategoryList(ChoiceListParams params) {
        request(params, RequestVodNoCategoryListLogic.class);
    }

    @Override
    public void requestVodProgramList(VodProgramListParams params) {
        request(params, RequestAllVodProgramListLogic.class);
    }

    @Override
    public void requestChoiceList(ChoiceListParams params) {
        request(params, RequestChoiceListLogic.class);
    }

    @Override
    public void requestLiveList(LiveListParams params) {
        request(params, RequestRTFLiveListLogic.class);
    }

    /**
     * Uses the news package's live-program logic and params, so its reply is a
     * NewsLiveProgramResponse handled by handleNewsLiveProgramList.
     */
    @Override
    public void requestLiveProgram(NewsLiveProgramParams params) {
        request(params, NewsLiveProgramLogic.class);
    }

    @Override
    public void requestEPG(EPGParams params) {
        request(params, RequestEPGLogic.class);
    }
}
