/*
 * Feeds a program screen that has no live stream. The program list, program info, activities, play
 * count and IM user signature are each requested through the inherited request with one logic
 * class. Replies come back via handleSuccessReply, dispatched by tag; four of the five requests
 * have a success branch. A successful play-count call reaches no view callback.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.AddPlayCountLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFProgramInfoLogic;
import com.dravator.basic.dao.logic.rtf.RftActivityLogic;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftWithOutLiveWrapper;

public class RftWithOutLivePresenter extends BasePresenter<RftWithOutLiveWrapper.View> implements
        RftWithOutLiveWrapper.Presenter {

    public RftWithOutLivePresenter(Context context, RftWithOutLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestProgramList(ProgramListParams programListParams) {
        request(programListParams, RequestAllProgramListLogic.class);
    }

    @Override
    public void requestRTFProgramInfo(String programId) {
        // Only this method builds its params itself, from a bare program id. No setter other than
        // setProgramId is called here.
        RTFProgramInfoParams rtfProgramInfoParams = new RTFProgramInfoParams();
        rtfProgramInfoParams.setProgramId(programId);
        request(rtfProgramInfoParams, RequestRTFProgramInfoLogic.class);
    }

    @Override
    public void requestActivityResult(RftActivityParams rftActivityParams) {
        request(rftActivityParams, RftActivityLogic.class);
    }

    @Override
    public void addPlayCount(VodIdParams vodIdParams) {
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
        // Replies for the all-program list are cast to ChoiceListResult and sent to
        // handleChoiceListResult. A tag with no branch is dropped without any call to the view.
        if (RequestAllProgramListLogic.class.getName().equals(tag)) {
            ChoiceListResult programListResult = (ChoiceListResult) response;
            mView.handleChoiceListResult(programListResult);
        }
        else if(RftActivityLogic.class.getName().equals(tag)){
            RftBaseActivityResult activityResult = (RftBaseActivityResult) response;
            mView.handleActivityResult(activityResult);
        }
        else if(GetRftImUserSignLogic.class.getName().equalsIgnoreCase(tag)){
            NewsLiveUserSigBean bean = (NewsLiveUserSigBean) response;
            mView.handleGetUserSig(bean);
        }
        else if(RequestRTFProgramInfoLogic.class.getName().equals(tag)){
            RTFLiveInfoResult rtfLiveInfoResult = (RTFLiveInfoResult) response;
            mView.handleRTFLiveInfo(rtfLiveInfoResult);
        }
    }
}
