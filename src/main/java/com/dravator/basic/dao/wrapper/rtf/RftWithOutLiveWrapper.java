/*
 * Contract for the screen variant that loads activity data, a program list, program info and a
 * user signature, and adds to a recorded video's play count. Requests return nothing, and results
 * come back through the four View callbacks.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftWithOutLiveWrapper {

    interface Presenter extends IBasePresenter {

        void requestActivityResult(RftActivityParams params);

        void requestProgramList(ProgramListParams params);

        /**
         * Takes a bare id string, not the RTFProgramInfoParams object used by
         * ProgramVodDetailWrapper's call of the same name.
         */
        void requestRTFProgramInfo(String id);

        /*视频录播 播放次数增加*/
        void addPlayCount(VodIdParams params);

        /**
         * The signature comes back as a NewsLiveUserSigBean in handleGetUserSig.
         */
        void getUserSig(LiveUserSignParams params);
    }

    interface View extends IBaseView<Presenter> {

        void handleActivityResult(RftBaseActivityResult result);

        void handleChoiceListResult(ChoiceListResult result);

        void handleRTFLiveInfo(RTFLiveInfoResult result);

        void handleGetUserSig(NewsLiveUserSigBean newsLiveUserSigBean);
    }
}
