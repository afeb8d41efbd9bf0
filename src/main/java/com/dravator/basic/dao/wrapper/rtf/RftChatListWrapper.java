/*
 * Contract for the live comment list: loading the list, fetching newer messages, deleting a
 * comment and posting one. Requests return nothing, and each outcome comes back through the
 * matching View callback.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftChatListWrapper {

    interface Presenter extends IBasePresenter {


        /*直播*/
        void requestMessageList(MessageListParams messageListParams);

        /*新的实时评论信息*/
        void requestNewMessageList(NewMessageListParams newMessageListParams);

        /*直播评论*/
        void delRFTComment(String id, int position);

        /**
         * 直播评论
         */
        void addRTFComment(AddRTFCommandParams addRTFCommandParams);

    }

    interface View extends IBaseView<Presenter> {

        void handleMessageList(MessageListResult messageListResult);

        /**
         * Takes the same MessageListResult type as handleMessageList, so the View tells a full
         * load from newer messages by which callback fires.
         */
        void handleNewMessageList(MessageListResult messageListResult);

        /**
         * Takes only a position, the same int that delRFTComment receives next to the comment id.
         */
        void handleDelRTFComment(int position);

        void handleAddRTFComment(CommonResponse sucess);

    }

}
