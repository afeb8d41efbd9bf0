/*
 * Groups three presenter requests with three view handlers, one per result type: fetching user IM
 * info, fetching live detail, and sending a comment. Every request returns void, so results can
 * only come back through handlers such as these.
 */
package com.dravator.basic.dao.wrapper.txlive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LivePushWrapper {

    interface Presenter extends IBasePresenter {
        // 拉取用户信息
        void getUserIMInfo(GetUserImInfoParams params);

        // 调后台接口拉取直播信息
        void getTxLiveInfo(GetLiveDetailParams params);

        // 送上评论
        void sentMessage(AddLiveCommentParams params);
    }

    /**
     * handleSentMessage receives only a generic CommonResponse, so this signature does not carry
     * the AddLiveCommentParams that were sent.
     */
    interface View extends IBaseView<LivePushWrapper.Presenter> {

        // 获取直播信息返回
        void handleLiveDetail(LiveDetailResponse response);

        // 获取用户信息返回
        void handleUserIMInfo(UserImInfoResponse response);

        // 发送评论返回
        void handleSentMessage(CommonResponse response);
    }
}
