/*
 * Contract between a recorded-program detail screen and its presenter. The Presenter requests
 * return nothing, and results come back through the View's handle methods: program list, live
 * info, activity result and user signature. There are six requests and four callbacks, so not
 * every request has a handler named for it.
 */
package com.dravator.basic.dao.wrapper.rtf;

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
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ProgramVodDetailWrapper {

    interface Presenter extends IBasePresenter {

        void requestVodProgramList(ProgramListParams params);

        void requestRTFLiveInfo(RTFLiveInfoParams params);

        /**
         * No View method in this contract takes a program-info result, unlike the list and
         * live-info requests.
         */
        void requestRTFProgramInfo(RTFProgramInfoParams params);

        /**
         * Uses the same RftActivityParams and RftBaseActivityResult types as RftActivityWrapper
         * and RftWithOutLiveWrapper.
         */
        void requestActivityResult(RftActivityParams params);

        /*视频录播 播放次数增加*/
        void addPlayCount(VodIdParams params);

        void getUserSig(LiveUserSignParams params);
    }

    interface View extends IBaseView<ProgramVodDetailWrapper.Presenter> {

        void handleVodProgramList(ProgramListResult result);

        void handleRTFLiveInfo(RTFLiveInfoResult result);

        void handleActivityResult(RftBaseActivityResult result);

        /**
         * Counterpart of getUserSig; takes the NewsLiveUserSigBean type rather than a params
         * object.
         */
        void handleGetUserSig(NewsLiveUserSigBean newsLiveUserSigBean);
    }
}
