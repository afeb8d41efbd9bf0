/*
 * Loads the list of messages left for a subscription account. queryMessageByMedia sends its params
 * through the inherited request(...) with QueryGiveMeMessageLogic. The reply comes back in
 * handleSuccessReply, where it is either shown or turned into a view error. Errors from the
 * request path are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.QueryGiveMeMessageLogic;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;

/**
 * 订阅号 - 给我留言列表
 */
public class MediaPLettersListPresenter extends BasePresenter<MediaPLettersListWrapper.View>
        implements MediaPLettersListWrapper.Presenter {

    public MediaPLettersListPresenter(Context context, MediaPLettersListWrapper.View rootView) {
        super(context, rootView);
    }

    @Override
    public void handleError(boolean _success, String logicTag, int code, String note) {
        mView.handleError(_success, logicTag, code, note);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicTag, T t, P p) {
        if (TextUtils.equals(QueryGiveMeMessageLogic.class.getName(), logicTag)) {
            QueryMessageByMediaBean queryMessageByMediaBean = ((QueryMessageByMediaBean) t);
            // Both _success and a non-null list are required. If either is missing, the reply's
            // own success flag, code and text go to the view as an error, so the view never
            // receives a reply without a list.
            if (queryMessageByMediaBean._success && queryMessageByMediaBean.getList() != null) {
                mView.handleQueryGiveMeMessage((QueryMessageByMediaBean) t);
            } else {
                mView.handleError(t._success, logicTag, t._responseCode, t._response);
            }
        }
    }

    @Override
    public void queryMessageByMedia(QueryMessageByMediaParams params) {
        // The result arrives later in handleSuccessReply under this logic class's name.
        request(params, QueryGiveMeMessageLogic.class);
    }

}
