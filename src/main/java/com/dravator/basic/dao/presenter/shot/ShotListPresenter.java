/*
 * Fetches shot lists for the view through two logic classes, RequestShotListLogic and
 * RequestMyShotListLogic, each started by the inherited request method. Both replies are cast to
 * ShotListResoponse and go to the same handleShotList callback, so the callback alone does not
 * show which list arrived. Errors are forwarded untouched, and unmatched tags are ignored.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.shot.RequestMyShotListLogic;
import com.dravator.basic.dao.logic.shot.RequestShotListLogic;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper;

public class ShotListPresenter extends BasePresenter<ShotListWrapper.View> implements ShotListWrapper.Presenter {
    public ShotListPresenter(Context context, ShotListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showDialog, String tag, int errorCode, String errorMessage) {
        mView.handleError(showDialog, tag, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response, P reParams) {
        if (RequestShotListLogic.class.getName().equals(tag)) {
            mView.handleShotList((ShotListResoponse) response);
        } else if (RequestMyShotListLogic.class.getName().equals(tag)) {
            mView.handleShotList((ShotListResoponse) response);
        }
    }

    /**
     * Takes the same ListParams as requestShotList. Only the logic class differs, and that class
     * sets the reply tag.
     */
    @Override
    public void requestMyShotList(ListParams params) {
        request(params, RequestMyShotListLogic.class);
    }

    @Override
    public void requestShotList(ListParams params) {
        request(params, RequestShotListLogic.class);
    }
}
