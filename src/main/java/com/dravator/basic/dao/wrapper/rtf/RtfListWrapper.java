/*
 * Contract for the list screens: live list, classification check, recorded-program lists, EPG,
 * choice lists, news live programs, and per-category or uncategorised video lists. Presenter
 * requests return nothing. A View has to implement only handleLiveListResult and
 * handleChoiceListResult; the other callbacks do nothing by default, so a screen overrides just
 * the results it shows.
 */
package com.dravator.basic.dao.wrapper.rtf;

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
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RtfListWrapper {

    interface Presenter extends IBasePresenter {

        void requestLiveList(LiveListParams liveListParams);

        /**
         * Reuses LiveListParams from requestLiveList; the matching callback takes a
         * VodIsClassificationResult.
         */
        void requestVodIsClassification(LiveListParams liveListParams);

        void requestVodProgramList(VodProgramListParams params);

        void requestEPG(EPGParams epgParams);

        void requestChoiceList(ChoiceListParams choiceListParams);

        void requestLiveProgram(NewsLiveProgramParams paramsBean);

        /*录播 各个分类接口*/
        void requestVodClassificationList(ChoiceListParams p);

        /*录播 非分类视频列表*/
        void requestVodNoCategoryList(ChoiceListParams p);
    }

    interface View extends IBaseView<Presenter> {

        void handleLiveListResult(LiveListResult result);

        /**
         * With this empty default, a View that does not override it discards the classification
         * result.
         */
        default void handleVodIsClassification(VodIsClassificationResult result) {
        }

        default void handleVodProgramList(VodProgramListResult result) {
        }

        default void handleEPGResult(EPGResult result) {
        }

        void handleChoiceListResult(ChoiceListResult result);

        default void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse) {
        }

        /**
         * Takes VodProgramBaseResult, a different type from the VodProgramListResult taken by
         * handleVodProgramList.
         */
        default void handleVodClassificationResult(VodProgramBaseResult baseResult) {
        }
    }
}
