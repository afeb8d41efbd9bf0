/*
 * Declares the messaging side of a live session as a view and presenter pair with four requests.
 * Each request has exactly one handler: getUserSig goes to handleGetUserSig with an
 * AlLiveUserSigBean, sendMessage to handleSendMessage with a CommonResponse, getIMRequestAddr to
 * handleGetIMRequestAddr with an ALImAddrResponse, and finishLiveInfo to handFinishLiveInfo with
 * an ALLiveFinishResponse.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.AlLiveGetUserSigParams;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.params.allive.GetImAddrParams;
import com.dravator.basic.dao.model.params.allive.SendCommentParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ImWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGetUserSig(AlLiveUserSigBean response);

        void handleSendMessage(CommonResponse response);

        void handleGetIMRequestAddr(ALImAddrResponse response);

        /**
         * The name is spelled handFinishLiveInfo, not handle…, and implementing views must use
         * that exact spelling.
         */
        void handFinishLiveInfo(ALLiveFinishResponse response);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 获取sign
         */
        void getUserSig(AlLiveGetUserSigParams params);

        /**
         * 发送消息
         */
        void sendMessage(SendCommentParams params);

        /**
         * 获取校验地址
         */
        void getIMRequestAddr(GetImAddrParams params);

        /**
         * 获取结束直播页内容
         */
        void finishLiveInfo(FinishLiveParams params);
    }
}
