/*
 * Drives a reporter live page. It loads the page's detail and its danmaku comment list, adds a
 * comment, and adds or removes praise and collect marks. Each action method passes its params and
 * a dedicated logic class to the inherited request. Success replies come back to
 * handleSuccessReply, where the logic name picks one view callback and the reply is cast to that
 * callback's type. Errors from any action reach the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.AddReporterLiveCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.logic.user.RequestReporterLiveCommentListLogic;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.user.AddReporterCommentParams;
import com.dravator.basic.dao.model.params.user.ReporterLiveCommentListParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ReporterLiveWrapper;

public class ReporterLivePresenter extends BasePresenter<ReporterLiveWrapper.View> implements ReporterLiveWrapper.Presenter {

    public ReporterLivePresenter(Context context, ReporterLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLocal, String logicName, int code, String msg) {
        mView.handleError(isLocal, logicName, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T model, P modelRef) {
        // logicName is compared with each logic class's fully qualified name in turn.
        // TextUtils.equals is false for null, and an unmatched name is ignored. Every cast must
        // match that logic's result type, or a ClassCastException follows.
        if (TextUtils.equals(logicName, RequestMediaContentDetailLogic.class.getName())) {
            mView.handleLiveDetail((MediaBean) model);
        } else if (TextUtils.equals(logicName, RequestReporterLiveCommentListLogic.class.getName())) {
            mView.handleDanmukuList((ReporterLiveCommentListResponse) model);
        } else if (TextUtils.equals(logicName, MediaAddPraiseLogic.class.getName())) {
            // Adding and deleting praise both yield a NewsPraiseBean, so only the distinct logic
            // names keep the two view callbacks apart.
            mView.handleAddPrise((NewsPraiseBean) model);
        } else if (TextUtils.equals(logicName, MediaDelPraiseLogic.class.getName())) {
            mView.handleDelPrise((NewsPraiseBean) model);
        } else if (TextUtils.equals(logicName, MediaAddCollectLogic.class.getName())) {
            // Collect follows the same pattern with NewsCollectBean.
            mView.handleAddCollect((NewsCollectBean) model);
        } else if (TextUtils.equals(logicName, MediaDelCollectLogic.class.getName())) {
            mView.handleDelCollect((NewsCollectBean) model);
        } else if (TextUtils.equals(logicName, AddReporterLiveCommentLogic.class.getName())) {
            // Adding a comment returns a plain CommonResponse rather than a comment object.
            mView.handleAddComment((CommonResponse) model);
        }
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        // Adding and deleting a collect share MediaAddCollectParams, and adding and deleting
        // praise share AddPraiseParams. The logic class alone decides which operation is sent.
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestDanmakuList(ReporterLiveCommentListParams params) {
        // The reply arrives as a ReporterLiveCommentListResponse at handleDanmukuList.
        request(params, RequestReporterLiveCommentListLogic.class);
    }

    @Override
    public void requestLiveDetail(MediaContentDetailParams params) {
        // The detail reply is cast to MediaBean before it reaches handleLiveDetail.
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void addReporterLiveComment(AddReporterCommentParams params) {
        request(params, AddReporterLiveCommentLogic.class);
    }
}
