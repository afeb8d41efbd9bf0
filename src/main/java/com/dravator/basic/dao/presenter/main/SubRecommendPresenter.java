/*
 * Presenter that follows or unfollows a media source and announces the outcome on the default
 * EventBus instead of to a view. Both request methods send FollowMediaParams through the inherited
 * request. A successful reply posts a MediaFollowEvent carrying the media id and the new state.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.wrapper.main.SubRecommendWrapper;

import app.util.ToastUtils2;

public class SubRecommendPresenter extends BasePresenter<IBaseView> implements SubRecommendWrapper.Presenter {

    public SubRecommendPresenter(Context context) {
        // It is built with a null view, so the callbacks below avoid mView and report through the
        // event bus and toasts.
        super(context, null);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // The cast runs before the logic name is checked, so every reply routed here must carry
        // FollowMediaParams.
        FollowMediaParams parameter = (FollowMediaParams) params;
        if (FollowMediaLogic.class.getName().equals(logicName)) {
            // Subscribers receive the media id with state 1 after a follow and, in the branch
            // below, 0 after an unfollow.
            EventBus.getDefault().post(new MediaFollowEvent(parameter.getMediaId(), 1));
        } else if (DelFollowMediaLogic.class.getName().equals(logicName)) {
            EventBus.getDefault().post(new MediaFollowEvent(parameter.getMediaId(), 0));
        }
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String desc) {
        // The description is toasted whatever showToast says, and the logic name and error code
        // are not used.
        ToastUtils2.show(desc);
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }
}
