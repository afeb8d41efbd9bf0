/*
 * Loads the detail of one message. queryMessageDetail sends its params through the inherited
 * request(...) with MediaMessageDetailLogic. The matching reply in handleSuccessReply is cast and
 * passed to the view, and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.MediaMessageDetailLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersWrapper;

/**
 * 订阅号 - 私信详情
 */
public class MediaPLettersPresenter extends BasePresenter<MediaPLettersWrapper.View>
        implements MediaPLettersWrapper.Presenter {

    public MediaPLettersPresenter(Context context, MediaPLettersWrapper.View rootView) {
        super(context, rootView);
    }

    @Override
    public void handleError(boolean _success, String logicTag, int code, String note) {
        mView.handleError(_success, logicTag, code, note);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicTag, T t, P p) {
        // Only the tag from MediaMessageDetailLogic is handled. Its reply is assumed to be a
        // QueryQuestionDetailResponse and is passed on without checking _success.
        if (TextUtils.equals(MediaMessageDetailLogic.class.getName(), logicTag)) {
            mView.handleQueryMessageDetail((QueryQuestionDetailResponse) t);
        }
    }

    @Override
    public void queryMessageDetail(MediaMessageDetailParams params) {
        // The detail comes back asynchronously through handleSuccessReply or handleError.
        request(params, MediaMessageDetailLogic.class);
    }

}
