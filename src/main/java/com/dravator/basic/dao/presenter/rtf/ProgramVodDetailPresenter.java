/*
 * Drives a program or VOD detail screen. Each request method pairs its params with one logic class
 * and passes both to the inherited request call. Replies come back through handleSuccessReply,
 * which picks the view callback by comparing the tag with the logic class names. Failures from
 * every request go to the view's single handleError together with their tag, so the view can tell
 * them apart.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.AddPlayCountLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFProgramInfoLogic;
import com.dravator.basic.dao.logic.rtf.RftActivityLogic;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;

public class ProgramVodDetailPresenter extends BasePresenter<ProgramVodDetailWrapper.View> implements ProgramVodDetailWrapper.Presenter{

    public ProgramVodDetailPresenter(Context context, ProgramVodDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestRTFLiveInfo(RTFLiveInfoParams rtfLiveInfoParams) {
        request(rtfLiveInfoParams, RequestRTFLiveInfoLogic.class);
    }

    @Override
    public void requestRTFProgramInfo(RTFProgramInfoParams rtfProgramInfoParams) {
        request(rtfProgramInfoParams, RequestRTFProgramInfoLogic.class);
    }

    @Override
    public void requestVodProgramList(ProgramListParams programListParams) {
        request(programListParams, RequestProgramListLogic.class);
    }

    @Override
    public void requestActivityResult(RftActivityParams rftActivityParams) {
        request(rftActivityParams, RftActivityLogic.class);
    }

    @Override
    public void addPlayCount(VodIdParams vodIdParams) {
        // No branch in handleSuccessReply matches AddPlayCountLogic, so a successful play-count
        // call produces no view callback; only a failure reaches the view, through handleError.
        request(vodIdParams, AddPlayCountLogic.class);
    }

    @Override
    public void getUserSig(LiveUserSignParams liveUserSignParams) {
        request(liveUserSignParams, GetRftImUserSignLogic.class);
    }

    @Override
    public void handleError(boolean isNetWorkError, String tag, int errorCode, String message) {
        mView.handleError(isNetWorkError,tag,errorCode,message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response,
                                                                                  P request) {
        // Dispatch depends on the tag equalling the logic class's name. Each branch casts response
        // to the type that logic returns, so pairing a tag with the wrong result type would throw
        // ClassCastException at the cast.
        if (RequestRTFLiveInfoLogic.class.getName().equals(tag)) {
            RTFLiveInfoResult liveInfoResult = (RTFLiveInfoResult) response;
            mView.handleRTFLiveInfo(liveInfoResult);
        }
        else if(RequestRTFProgramInfoLogic.class.getName().equals(tag)){
            RTFLiveInfoResult rtfLiveInfoResult = (RTFLiveInfoResult) response;
            mView.handleRTFLiveInfo(rtfLiveInfoResult);
        }
        else if(RequestProgramListLogic.class.getName().equals(tag)){
            ProgramListResult programListResult = (ProgramListResult) response;
            mView.handleVodProgramList(programListResult);
        }
        else if (RftActivityLogic.class.getName().equals(tag)){
            RftBaseActivityResult activityResult = (RftBaseActivityResult) response;
            mView.handleActivityResult(activityResult);
        }
        else if (GetRftImUserSignLogic.class.getName().equalsIgnoreCase(tag)){
            NewsLiveUserSigBean bean = (NewsLiveUserSigBean) response;
            mView.handleGetUserSig(bean);
        }
    }
}
