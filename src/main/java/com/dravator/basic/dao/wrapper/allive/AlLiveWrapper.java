/*
 * Declares the contract between a live-broadcast screen and its presenter. The View mixes local
 * device controls (audio, beauty, mirror, zoom, snapshot, camera switch, flash) with handlers for
 * server results. Each result handler mirrors one Presenter request: getPushUrl answers through
 * handlePushUrl with a CreateLiveResponse, while stopCast and cancelKickMember both answer with a
 * plain CommonResponse. Because those two share a payload type, a view tells them apart only by
 * which handler is called.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.params.allive.PKIntoParams;
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlLiveWrapper {

    interface View extends IBaseView<Presenter> {
        void showAudioCtrl();

        void showBeautyCtrl();

        void setAccount(String account);

        void showMirrorEffect(boolean set, boolean enable);

        void handleZoomEffect(int progress);

        void snapshot();

        void switchCamera();

        void openFlash(boolean open);

        void handlePushUrl(CreateLiveResponse response);

        void handleStopCastResult(CommonResponse response);

        void handleCancelKickMember(CommonResponse response);


        /**
         * handlePkInto and handleFansJoinAVRoom take no argument, unlike the other result
         * handlers, so the view receives no response payload for pkInto or fansJoinAVRoom.
         */
        void handlePkInto();

        void handleFansJoinAVRoom();
    }

    interface Presenter extends IBasePresenter {
        /**
         * 获取推流地址
         */
        void getPushUrl(LiveDetailParams params);

        /**
         * 结束直播
         */
        void stopCast(FinishCastParams params);

        /**
         * 取消连麦
         */
        void cancelKickMember(KickMemberParams kickMemberParams);


        /**
         * PK连麦
         */
        void pkInto(PKIntoParams params);


        /**
         * 粉丝连麦
         */
        void fansJoinAVRoom(FansJoinAVRoomParams params);
    }
}
