/*
 * Turns user actions on media, news and short-video content into requests and routes each
 * successful reply back to one view callback. Every request method hands its params to the
 * inherited request call together with one logic class. handleSuccessReply then picks the view
 * method by comparing the reply's url with those classes' names, casting the response, and
 * sometimes the params, to the matching type. Collect and un-collect on media content share the id
 * field, which is written before the request and read when the reply arrives. Errors are passed
 * straight through to the view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.OtherSiteLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaShortVideoWrapper;

public class MediaShortVideoPresenter extends BasePresenter<MediaShortVideoWrapper.View> implements MediaShortVideoWrapper.Presenter {
    public MediaShortVideoPresenter(Context context, MediaShortVideoWrapper.View view) {
        super(context, view);
    }
    /**
     * Content id from the latest mediaAddCollect or mediaDelCollect call; the collect reply
     * branches hand it to the view. It holds one id at a time, so each reply reports whichever id
     * was stored last.
     */
    private String id;


    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams params) {
        request(params, OtherSiteLogic.class);
    }

    /**
     * Its reply goes to handleMellaTec without the null-list check that ObtainAllPaiLogic and
     * GetMediaNewsListByTypeLogic replies get.
     */
    @Override
    public void requestMyMellaTec(GetMyPaipaiParams params) {
        request(params, GetMyPaipaiListLogic.class);
    }

    @Override
    public void requestAllMellaTec(ObtainAllPaiParams params) {
        request(params, ObtainAllPaiLogic.class);
    }

    @Override
    public void requestMediaDetail(MediaContentDetailParams params) {
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestMediaNewsList(GetContentListByTypeParams params) {
        // Shares the NewsContentResult branch with requestAllMellaTec, so its list also lands in
        // handleMellaTec.
        request(params, GetMediaNewsListByTypeLogic.class);
    }

    /**
     * Takes the same NewsAddPraiseParams type as addPraise; only the logic class differs, and that
     * class decides which reply branch fires.
     */
    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);

    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    /**
     * The content id is stored before the request goes out because the reply branch reads it from
     * the field rather than from params.
     */
    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        id = params.getContentId();
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void publishPaiPai(PublishPaipaiParams params) {
        request(params, PublishPaiPaiLogic.class);
    }

    /**
     * Writes the same id field as mediaAddCollect, replacing any id still waiting for a reply.
     */
    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        id = params.getContentId();
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void deletePaiPai(DeletePaiPaiParams params) {
        request(params, DeletePaiPaiLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelMediaFollow(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    /**
     * Passes every argument through unchanged, including the url that tells which request failed.
     */
    @Override
    public void handleError(boolean showLoadingView, String url, int statusCode, String message) {
        mView.handleError(showLoadingView, url, statusCode, message);
    }

    /**
     * Each branch matches url against a logic class's getName(). String.equals and
     * TextUtils.equals behave alike here because the class name, never null, is the receiver or
     * handled by TextUtils. Each cast relies on the logic class producing the response type named
     * in its branch, otherwise a ClassCastException is thrown. A url that matches no branch is
     * ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String url, T response, P params) {
        if (OtherSiteLogic.class.getName().equals(url)) {
            OtherSiteResult otherSiteResult = (OtherSiteResult) response;
            // The params object is cast back to OtherSiteParams, the type requestOtherSiteInfo
            // sends, so the view receives the requested site value along with the result.
            mView.handleOtherSiteInfo(otherSiteResult, ((OtherSiteParams) params).getOtherSite());
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), url)) {
            MediaBean mediaDetailBean = (MediaBean) response;
            mView.handleMediaDetail(mediaDetailBean);
        } else if (RequestNewsDetailLogic.class.getName().equals(url)) {
            NewsDetailResult newsDetailResult = (NewsDetailResult) response;
            mView.handleNewsDetailResult(newsDetailResult);
        } else if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(), url)) {
            NewsContentResult newsContentResult = (NewsContentResult) response;
            mView.handleMellaTec(newsContentResult);
        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(), url) || TextUtils.equals(GetMediaNewsListByTypeLogic.class.getName(), url)) {
            NewsContentResult newsContentResult = (NewsContentResult) response;
            if (newsContentResult.getList() != null) {
                mView.handleMellaTec(newsContentResult);
            } else {
                // The response's _success flag fills the showLoadingView slot, and _responseCode
                // and _response fill the status-code and message slots.
                mView.handleError(response._success, url, response._responseCode, response._response);
            }
        } else if (MediaAddPraiseLogic.class.getName().equals(url)) {
            mView.handleMediaAddPraise((NewsPraiseBean) response);
        } else if (MediaDelPraiseLogic.class.getName().equals(url)) {
            mView.handleMediaDelPraise((NewsPraiseBean) response);
        } else if (MediaAddCollectLogic.class.getName().equals(url)) {
            // Uses the stored id field, unlike the news collect branches below, which read the id
            // from params.
            mView.handleMediaAddCollect((CommonResponse) response, id);
        } else if (MediaDelCollectLogic.class.getName().equals(url)) {
            mView.handleMediaDelCollect((CommonResponse) response, id);
        } else if (TextUtils.equals(DeletePaiPaiLogic.class.getName(), url)) {
            mView.handleDeletePai((CommonResponse) response);
        } else if (AddCollectLogic.class.getName().equals(url)) {
            // Add passes a single content id and cancel passes getContentIds, both taken from the
            // params sent with the request.
            mView.handleAddCollect((NewsCollectBean) response, ((AddCollectParams) params).getContentId());
        } else if (CancelCollectLogic.class.getName().equals(url)) {
            mView.handleCancelCollect((NewsCollectBean) response, ((CancelCollectParams) params).getContentIds());
        } else if (NewsAddPraiseLogic.class.getName().equals(url)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (NewsCancelPraiseLogic.class.getName().equals(url)) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (PublishPaiPaiLogic.class.getName().equals(url)) {
            mView.handlePublishPaiPai((CommonResponse) response);
        } else if (TextUtils.equals(FollowMediaLogic.class.getName(), url)) {
                // The whole FollowMediaParams object goes to the view together with the reply.
                mView.handleFollowMedia((CommonResponse) response, (FollowMediaParams) params);
            }

        }

}
