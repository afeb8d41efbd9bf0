/*
 * Drives a media content detail screen. Each user action sends its params through the inherited
 * request(params, logicClass). The reply comes back in handleSuccessReply tagged with that logic
 * class's name, and is cast to the matching response type and forwarded to one view callback.
 * Follow and unfollow share FollowMediaParams, praise add and delete share AddPraiseParams, and
 * collect add and delete share MediaAddCollectParams; the logic class alone decides which
 * operation runs. Failures go to the view unchanged through handleError.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

/**
 * 媒体号内容详情页
 */
public class MediaContentDetailPresenter extends BasePresenter<MediaContentDetailWrapper.View> implements MediaContentDetailWrapper.Presenter {

    public MediaContentDetailPresenter(Context context, MediaContentDetailWrapper.View rootView) {
        super(context, rootView);
    }

    @Override
    public void handleError(boolean _success, String logicTag, int code, String note) {
        mView.handleError(_success, logicTag, code, note);
    }

    /**
     * Each branch casts t to the type that logic's reply is expected to carry, so a logic
     * returning another type would throw ClassCastException here. A tag matching no branch is
     * ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicTag, T t, P p) {
        if (GetArticlesTxtInfoLogic.class.getName().equals(logicTag)) {
            mView.handleArticlesTxtInfo((GetArticlesTxtInfoResponse) t);
        } else if (RequestMediaContentDetailLogic.class.getName().equals(logicTag)) {
            mView.handleContentDetail((MediaBean) t);
        } else if (MediaAddPraiseLogic.class.getName().equals(logicTag)) {
            // Add and delete praise replies both arrive as NewsPraiseBean, but go to different
            // view callbacks so the view can tell them apart.
            NewsPraiseBean addPraiseBean = (NewsPraiseBean) t;
            mView.handleAddPraise(addPraiseBean);
        } else if (MediaDelPraiseLogic.class.getName().equals(logicTag)) {
            mView.handleDelPraise((NewsPraiseBean) t);
        } else if (MediaAddCollectLogic.class.getName().equals(logicTag)) {
            mView.handleAddCollect((NewsCollectBean) t);
        } else if (MediaDelCollectLogic.class.getName().equals(logicTag)) {
            mView.handleDelCollect((NewsCollectBean) t);
        } else if (FollowMediaLogic.class.getName().equals(logicTag)) {
            // Follow and unfollow replies are plain CommonResponse objects. The view must check
            // their success itself.
            mView.handleFollowMedia((CommonResponse) t);
        } else if (DelFollowMediaLogic.class.getName().equals(logicTag)) {
            mView.handleDelMedia((CommonResponse) t);
        } else if (GetRelatedRecomListLogic.class.getName().equals(logicTag)) {
            // Related-content replies are a NewsContentResult, the same type used by the news-list
            // screens.
            mView.handleRelatedContent((NewsContentResult) t);
        }
    }

    @Override
    public void requestContentDetail(MediaContentDetailParams params) {
        // Starts the detail load. Its MediaBean reply reaches handleContentDetail.
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelMedia(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void requestArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        request(params, GetArticlesTxtInfoLogic.class);
    }
    
    @Override
    public void requestRelatedContent(GetRelatedRecomListParams params) {
        // No request is sent while BaseApplication reports that it contains "TCAudienceActivity",
        // so in that case handleRelatedContent is never called.
        if (!BaseApplication.instance().isContains("TCAudienceActivity")) {
            request(params, GetRelatedRecomListLogic.class);
        }
    }
}
