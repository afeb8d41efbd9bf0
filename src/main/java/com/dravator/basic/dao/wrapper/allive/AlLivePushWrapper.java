/*
 * Contract for a stream host screen. Besides its result callbacks, the View declares local camera
 * and effect actions: snapshot, camera switch, flash, mirror, zoom and the audio, face and beauty
 * panels. None of these actions take a server response. The Presenter declares three requests:
 * live detail, finish live and sending a message.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlLivePushWrapper {
    interface View extends IBaseView<Presenter> {
        void snapshot();
        void switchCamera();
        void openFlash(boolean open);
        /**
         * This Presenter declares no create request whose result would be the CreateLiveResponse
         * that handleCreateLive takes.
         */
        void handleCreateLive(CreateLiveResponse response);
        void handleLiveDetail(LiveDetailResponse response);

        void showAudioCtrl();
        void showFaceUnityCtrl();
        void showBeaturyCtrl();
        void showMirrorEffect(boolean isChecked,boolean frontCamera);
        void handleZoomEffect(int value);
        void handleFinishLive(CommonResponse response);

        void handleSentMessage(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void getTxLiveInfo(GetLiveDetailParams params);

        void finishLive(FinishLiveParams params);

        void sentMessage(AddCommentParams params);
    }
}
