/*
 * Contract for a screen of MellaTec content with six presenter requests and five view handlers.
 * handleMellaTec receives the NewsContentResult for both list requests. The other handlers carry a
 * no-argument deletion notice, a CanPaiPaiResponse, a MediaIdCreateResponse after requestMediaId
 * and a UserInfoBean after getUserInfoDetail.
 */
package com.dravator.basic.dao.wrapper.alrecord;

import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MellaTecWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * Both requestAllMellaTec and requestMyMellaTec deliver their results here.
         */
        void handleMellaTec(NewsContentResult response);

        /**
         * handleDelMyPaiPai, handleCanPaipai and handleUserInfo have empty default bodies, so a
         * view may leave those results unhandled. handleMellaTec and handleRegisterMediaId have no
         * default and must be implemented.
         */
        default void handleDelMyPaiPai() {
        }

        default void handleCanPaipai(CanPaiPaiResponse response) {
        }

        void handleRegisterMediaId(MediaIdCreateResponse response);

        default void handleUserInfo(UserInfoBean response) {
        }
    }

    interface Presenter extends IBasePresenter {

        void requestAllMellaTec(ObtainAllPaiParams params);

        void requestMyMellaTec(GetMyPaipaiParams params);

        /**
         * Takes the item id as a bare String, and its handler receives no payload.
         */
        void deleteMyPaiPai(String aid);

        void requestCanPaiPai(CommonParams common);

        void getUserInfoDetail(UserInfoParams params);

        void requestMediaId(CommonParams common);

    }
}
