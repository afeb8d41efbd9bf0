/*
 * Connects a video-on-demand "more" list view to two request logics and funnels both replies into
 * the same choice-list callback. Requests go through the inherited request method with a logic
 * class, and handleSuccessReply matches the reply tag against those two class names. Errors are
 * forwarded to the view untouched.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RequestVodMoreListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodNoCategoryListLogic;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.VodMoreListWrapper;

public class VodMoreListPresenter extends BasePresenter<VodMoreListWrapper.View> implements VodMoreListWrapper.Presenter {
    public VodMoreListPresenter(Context context, VodMoreListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showDialog, String tag, int errorCode, String errorMessage) {
        mView.handleError(showDialog, tag, errorCode, errorMessage);
    }

    /**
     * Both tags cast the response to ChoiceListResult, so either logic must reply with that type;
     * any other tag is dropped without a callback.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response, P reParams) {
        if (RequestVodMoreListLogic.class.getName().equals(tag)) {
            mView.handleChoiceListResult((ChoiceListResult) response);
        } else if (RequestVodNoCategoryListLogic.class.getName().equals(tag)) {
            mView.handleChoiceListResult((ChoiceListResult) response);
        }
    }

    @Override
    public void requestVodNoCategoryList(ChoiceListParams params) {
        request(params, RequestVodNoCategoryListLogic.class);
    }

    @Override
    public void requestChoiceList(VodMoreListParams params) {
        request(params, RequestVodMoreListLogic.class);
    }
}
