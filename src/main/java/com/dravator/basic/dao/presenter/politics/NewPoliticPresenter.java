/*
 * Feeds a politics screen from two independent requests: carousel content with no params, and a
 * question index list with GetQaIndexListParams. Both go out through the inherited request helper,
 * keyed by their logic class. handleSuccessReply tells the replies apart by comparing the action
 * with each class's fully qualified name. Errors reach the view unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetPoliticCarousesLogic;
import com.dravator.basic.dao.logic.politics.GetQaIndexListLogic;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.NewPoliticWrapper;

public class NewPoliticPresenter extends BasePresenter<NewPoliticWrapper.View> implements NewPoliticWrapper.Presenter {

    public NewPoliticPresenter(Context context, NewPoliticWrapper.View baseView) {
        super(context, baseView);
    }

    @Override
    public void handleError(boolean fromServer, String action, int statusCode, String errorMessage) {
        mView.handleError(fromServer, action, statusCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T data, P params) {
        // No state is shared between the two requests, so they can be issued in either order, and
        // each reply is dispatched on its own action.
        if (GetQaIndexListLogic.class.getName().equals(action)) {
            mView.handleQaIndexList((GetQaIndexListResponse) data);
        } else if (GetPoliticCarousesLogic.class.getName().equals(action)) {
            // Carousel replies are cast to the news type NewsContentResult rather than to a
            // politics response.
            mView.handlePoliticCarouses((NewsContentResult) data);
        }
    }

    @Override
    public void getPoliticCarouses() {
        request(GetPoliticCarousesLogic.class);
    }

    @Override
    public void getQaIndexList(GetQaIndexListParams params) {
        request(params, GetQaIndexListLogic.class);
    }
}
