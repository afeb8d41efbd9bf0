/*
 * Routes a short-video news screen's actions to logic classes through BasePresenter.request and
 * turns each success reply back into a typed view callback. Each request method pairs its params
 * with one logic class. handleSuccessReply matches the reply's logic name against those class
 * names, casts the response and sometimes passes along fields of the original params. Media
 * collect and uncollect keep their content id in the contentID field between request and reply,
 * because those view callbacks need it and the params are not handed to them.
 */
package com.dravator.basic.dao.presenter.main;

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
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestPraiseVideoListResultLogic;
import com.dravator.basic.dao.logic.news.RequestRecommendVideoListLogic;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.PaiResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;

import java.util.ArrayList;

public class NewsShortVideoFragmentPresenter extends BasePresenter<NewsShortVideoFragmentWrapper.View>
        implements NewsShortVideoFragmentWrapper.Presenter {


    /**
     * Holds one id at a time: a collect or uncollect reply is reported with whichever id was
     * stored last, whether by mediaAddCollect, mediaDelCollect or setContentID.
     */
    private String contentID;

    public NewsShortVideoFragmentPresenter(Context context, NewsShortVideoFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestBannerResult(CarouseListParams param) {

    }

    @Override
    public void requestNewsListResult(NewsContentListParams param) {
        request(param, RequestNewsListResultLogic.class);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams params) {
        request(params, OtherSiteLogic.class);
    }

    @Override
    public void requestMediaDetail(MediaContentDetailParams mediaContentDetailParams) {
        request(mediaContentDetailParams, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void handleError(boolean error, String logicName, int code, String message) {
        // Errors from every logic are forwarded unchanged, including the logic name, so the view
        // decides what each failure means.
        mView.handleError(error, logicName, code, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P originParam) {
        // Logic names are compared with fully qualified class names, so each branch must name the
        // same class that was passed to request. A name with no matching branch is ignored.
        if (OtherSiteLogic.class.getName().equals(logicName)) {
            OtherSiteParams params = (OtherSiteParams) originParam;
            // The view also gets the other-site value from the original params, because the
            // response alone does not carry it.
            mView.handleOtherSiteInfo((OtherSiteResult) response, params.getOtherSite());
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), logicName)) {
            mView.handleMediaDetail((MediaBean) response);
        } else if (RequestNewsDetailLogic.class.getName().equals(logicName)) {
            mView.handleNewsDetailResult((NewsDetailResult) response);
        } else if (RequestNewsListResultLogic.class.getName().equals(logicName)) {
            mView.handleNewsListResult((NewsContentResult) response);
        } else if (AddCollectLogic.class.getName().equals(logicName)) {
            AddCollectParams params = (AddCollectParams) originParam;
            // Adding passes the single content id from the params, while cancelling below passes
            // the params' list of content ids.
            mView.handleAddCollect((NewsCollectBean) response, params.getContentId());
        } else if (CancelCollectLogic.class.getName().equals(logicName)) {
            CancelCollectParams params = (CancelCollectParams) originParam;
            mView.handleCancelCollect((NewsCollectBean) response, params.getContentIds());
        } else if (NewsAddPraiseLogic.class.getName().equals(logicName)) {
            // Both praise branches hand over the whole original params, so the view can tell which
            // item was praised or unpraised.
            mView.handleAddPraise((NewsPraiseBean) response, (NewsAddPraiseParams) originParam);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logicName)) {
            mView.handleCancelPraise((NewsPraiseBean) response, (NewsAddPraiseParams) originParam);
        } else if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(), logicName)) {
            // Each MediaBean in the pai list is wrapped in a new NewsItemBean so the list can
            // reuse handleNewsListResult; for example, three media entries give three items with
            // only mediaBean set. A null list is reported as an error carrying the response's own
            // code and message.
            PaiResult paiResult = (PaiResult) response;

            if (paiResult.getList() != null) {
                NewsContentResult newsContentResult = new NewsContentResult();
                ArrayList<NewsItemBean> newsItemBeans = new ArrayList<>();
                for (int i = 0; i < paiResult.getList().size(); i++) {
                    NewsItemBean newsItemBean = new NewsItemBean();
                    newsItemBean.setMediaBean(paiResult.getList().get(i));
                    newsItemBeans.add(newsItemBean);
                }
                newsContentResult.setList(newsItemBeans);
                mView.handleNewsListResult(newsContentResult);
            } else {
                mView.handleError(true, logicName, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(), logicName)) {
            NewsContentResult newsContentResult = (NewsContentResult) response;
            // Only a null list counts as an error; an empty list is still delivered as a normal
            // result.
            if (newsContentResult.getList() != null) {
                mView.handleNewsListResult(newsContentResult);
            } else {
                mView.handleError(true, logicName, response._responseCode, response._response);
            }
        } else if (MediaAddPraiseLogic.class.getName().equals(logicName)) {
            mView.handleMediaAddPraise((NewsPraiseBean) response);
        } else if (MediaDelPraiseLogic.class.getName().equals(logicName)) {
            mView.handleMediaDelPraise((NewsPraiseBean) response);
        } else if (MediaAddCollectLogic.class.getName().equals(logicName)) {
            // The content id comes from the contentID field rather than from the params.
            mView.handleMediaAddCollect((CommonResponse) response, contentID);
        } else if (MediaDelCollectLogic.class.getName().equals(logicName)) {
            mView.handleMediaDelCollect((CommonResponse) response, contentID);
        } else if (TextUtils.equals(FollowMediaLogic.class.getName(), logicName)) {
            mView.handleFollowMedia((CommonResponse) response, (FollowMediaParams) originParam);
        } else if (RequestPraiseVideoListResultLogic.class.getName().equals(logicName)) {
            // Praised-video, style-card and recommended-video replies all arrive through the same
            // handleNewsListResult callback, so the view cannot tell them apart by callback.
            mView.handleNewsListResult((NewsContentResult) response);
        } else if (RequestStyleCardContentsLogic.class.getName().equals(logicName)) {
            mView.handleNewsListResult((NewsContentResult) response);
        } else if (RequestRecommendVideoListLogic.class.getName().equals(logicName)) {
            mView.handleNewsListResult((NewsContentResult) response);
        }
    }

    @Override
    public void requestFollowMedia(FollowMediaParams param) {
        request(param, FollowMediaLogic.class);
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams mediaAddCollectParams) {
        // Stored before the request starts so the reply handler can attach this id to the collect
        // result.
        this.contentID = mediaAddCollectParams.getContentId();
        request(mediaAddCollectParams, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams mediaAddCollectParams) {
        this.contentID = mediaAddCollectParams.getContentId();
        request(mediaAddCollectParams, MediaDelCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams mediaAddPraiseParams) {
        request(mediaAddPraiseParams, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams mediaAddPraiseParams) {
        request(mediaAddPraiseParams, MediaDelPraiseLogic.class);
    }

    /**
     * 获取已经点赞视频列表
     */
    @Override
    public void requestAlreadyPraise(AlreadyPraiseVideoListParams alreadyPraiseVideoListParams) {
        request(alreadyPraiseVideoListParams, RequestPraiseVideoListResultLogic.class);
    }

    /**
     * 获取视频卡片数据
     */
    @Override
    public void requestStyleCardContents(StyleCardContentsParams styleCardContentsParams) {
        request(styleCardContentsParams, RequestStyleCardContentsLogic.class);
    }

    @Override
    public void requestRecommendVideoList(RecommendVideoListParam recommendListParams) {
        request(recommendListParams, RequestRecommendVideoListLogic.class);
    }

    /**
     * Overwrites the id that the next media collect or uncollect reply will report.
     */
    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getContentID() {
        return contentID;
    }
}
