/*
 * Connects a video news list screen to the request layer. requestVideoNewsList hands its params to
 * the inherited request helper together with RequestVideoNewsListLogic. handleSuccessReply later
 * passes the matching reply back to the view. Errors go straight to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestVideoNewsListLogic;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.VideoListWrapper;

public class VideoListPresenter extends BasePresenter<VideoListWrapper.View> implements VideoListWrapper.Presenter {

    public VideoListPresenter(Context context, VideoListWrapper.View baseView) {
        super(context, baseView);
    }

    @Override
    public void requestVideoNewsList(VideoNewsParams params) {
        // The logic class also serves as the reply key: handleSuccessReply matches the action
        // against this class's fully qualified name.
        request(params, RequestVideoNewsListLogic.class);
    }

    @Override
    public void handleError(boolean fromServer, String action, int statusCode, String errorMessage) {
        // Errors are passed on as received, so the view decides how to present them for each
        // action.
        mView.handleError(fromServer, action, statusCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T data, P params) {
        if (RequestVideoNewsListLogic.class.getName().equals(action)) {
            // The cast assumes replies for this action carry a NewsVideoListResult; a reply under
            // any other action is ignored.
            mView.handleVideoNewsList((NewsVideoListResult) data);
        }
    }
}
