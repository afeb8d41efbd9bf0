/*
 * Loads one gathered content list for the view. requestContentGatherList sends its params through
 * the inherited request(...) with RequestMediaContentGatherListLogic. The reply comes back in
 * handleSuccessReply tagged with that logic's class name and goes to the view; errors are
 * forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentGatherListLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaGatherNewsListWrapper;

/**
 * 内容 - 聚合列表
 *
 */
public class MediaGatherNewsListPresenter extends BasePresenter<MediaGatherNewsListWrapper.View>
        implements MediaGatherNewsListWrapper.Presenter {
    
    public MediaGatherNewsListPresenter(Context context, MediaGatherNewsListWrapper.View rootView) {
        super(context, rootView);
    }
    
    @Override
    public void handleError(boolean _success, String logicTag, int code, String note) {
        mView.handleError(_success, logicTag, code, note);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicTag, T t, P p) {
        // Only replies tagged with this logic's class name are handled. The cast assumes that
        // logic replies with a MediaContentListGatherResult.
        if (RequestMediaContentGatherListLogic.class.getName().equals(logicTag)) {
            mView.handleContentGatherList((MediaContentListGatherResult) t);
        }
    }

    @Override
    public void requestContentGatherList(MediaGatherListParams params) {
        // The reply arrives asynchronously in handleSuccessReply, not as a return value.
        request(params, RequestMediaContentGatherListLogic.class);
    }
}
