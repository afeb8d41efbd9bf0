/*
 * Presenter for an audio list that also loads news and media details and toggles praise on news
 * and media content. Each request method pairs a params object with one logic class for the
 * inherited request. Replies arrive through handleReply as ApiResult, so this class checks
 * _success itself and chooses between a view success callback and handleError. Several logics
 * share callbacks: four list logics all feed handleAudioListResult, and the news and media praise
 * logics share handleAddPraise and handleCancelPraise, differing only in which id they pass.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.logic.news.GetAudioListLogic;
import com.dravator.basic.dao.logic.news.GetTopicAudioListLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.GetAudiosByAttentionLogic;
import com.dravator.basic.dao.logic.subscribe.GetSubscribeAudioAroundLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.AudioListWrapper;

import dialog.ApiResult;

public class AudioListPresenter extends BasePresenter<AudioListWrapper.View> implements AudioListWrapper.Presenter {

    public AudioListPresenter(Context context, AudioListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String desc) {
        mView.handleError(showToast, logicName, errorCode, desc);
    }

    /**
     * Every branch tests _success first. On failure most branches pass the result's _responseCode
     * and _response to handleError, and a logic name that matches no branch produces no callback
     * at all.
     */
    @Override
    public <T extends ApiResult, P extends Parcelable> void handleReply(String logicName, T result, P extra) {
        if (GetAudioListLogic.class.getName().equals(logicName)) {
            if (result._success) {
                mView.handleAudioListResult((NewsContentResult) result);
            } else {
                // Only this branch asks the view to show a toast on failure; every other branch
                // passes false.
                mView.handleError(true, logicName, result._responseCode, result._response);
            }
        } else if (RequestNewsDetailLogic.class.getName().equals(logicName)) {
            // The result is cast before _success is checked because the failure path needs
            // NewsDetailResult's nested article detail result for its message.
            NewsDetailResult newsDetailResult = (NewsDetailResult) result;
            if (newsDetailResult._success) {
                mView.handleNewsDetailResult(newsDetailResult, (NewsDetailParams) extra);
            } else {
                // On failure the request's skip type takes the errorCode slot in place of a
                // response code, and the text comes from getArticleDetailResult()._response, not
                // from the outer result.
                mView.handleError(false, logicName, ((NewsDetailParams) extra).getSkipType(), newsDetailResult.getArticleDetailResult()._response);
            }
        } else if (NewsAddPraiseLogic.class.getName().equals(logicName)) {
            // News praise reports the item by params.getId(), while the media praise branches
            // below report getContentId() to the same view callbacks, so the view receives one id
            // either way.
            NewsAddPraiseParams params = (NewsAddPraiseParams) extra;
            if (result._success) {
                mView.handleAddPraise((NewsPraiseBean) result, params.getId());
            } else {
                mView.handleError(false, logicName, result._responseCode, result._response);
            }
        } else if (NewsCancelPraiseLogic.class.getName().equals(logicName)) {
            // Adding and cancelling news praise both use NewsAddPraiseParams, so the same params
            // class describes either direction.
            NewsAddPraiseParams params = (NewsAddPraiseParams) extra;
            if (result._success) {
                mView.handleCancelPraise((NewsPraiseBean) result, params.getId());
            } else {
                mView.handleError(false, logicName, result._responseCode, result._response);
            }
        } else if (TextUtils.equals(MediaAddPraiseLogic.class.getName(), logicName)) {
            AddPraiseParams params = (AddPraiseParams) extra;
            if (result._success) {
                mView.handleAddPraise((NewsPraiseBean) result, params.getContentId());
            } else {
                mView.handleError(false, logicName, result._responseCode, result._response);
            }
        } else if (TextUtils.equals(MediaDelPraiseLogic.class.getName(), logicName)) {
            AddPraiseParams params = (AddPraiseParams) extra;
            if (result._success) {
                mView.handleCancelPraise((NewsPraiseBean) result, params.getContentId());
            } else {
                mView.handleError(false, logicName, result._responseCode, result._response);
            }
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), logicName)) {
            // The params are read before the success check because both paths use them. Success
            // passes them whole to handleMediaDetail, and failure passes their skip type as the
            // error code.
            MediaContentDetailParams params = (MediaContentDetailParams) extra;
            if (result._success) {
                mView.handleMediaDetail((MediaBean) result, params);
            } else {
                mView.handleError(false, logicName, params.getSkipType(), result._response);
            }
        }else if(TextUtils.equals(GetTopicAudioListLogic.class.getName(), logicName)){
           if(result._success){
               mView.handleAudioListResult((NewsContentResult) result);
           }else{
               mView.handleError(false, logicName, result._responseCode, result._response);
           }
        }else if(TextUtils.equals(GetAudiosByAttentionLogic.class.getName(), logicName)){
            if(result._success){
                mView.handleAudioListResult((NewsContentResult) result);
            }else{
                mView.handleError(false, logicName, result._responseCode, result._response);
            }
        }else if(TextUtils.equals(GetSubscribeAudioAroundLogic.class.getName(), logicName)){
            if(result._success){
                mView.handleAudioListResult((NewsContentResult) result);
            }else{
                mView.handleError(false, logicName, result._responseCode, result._response);
            }
        }
    }
    /**
     * Each request method below only picks the logic class, and the reply returns through the
     * matching branch of handleReply.
     */
    @Override
    public void requestAudioList(GetAudioListParams params) {
        request(params, GetAudioListLogic.class);
    }

    @Override
    public void requestMediaDetail(MediaContentDetailParams params) {
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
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
    public void requestAddMediaPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void requestCancelMediaPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    /**
     * The topic list request takes GetTopicAudioAroundParams but is sent with
     * GetTopicAudioListLogic, whose reply shares the audio list callback.
     */
    @Override
    public void requestTopicAudioList(GetTopicAudioAroundParams params) {
        request(params, GetTopicAudioListLogic.class);
    }

    @Override
    public void getAudiosByAttention(GetAudiosByAttentionParams params) {
        request(params, GetAudiosByAttentionLogic.class);
    }

    /**
     * getAudiosByLatest is served by GetSubscribeAudioAroundLogic, so a latest-audio reply arrives
     * under that logic's name in handleReply.
     */
    @Override
    public void getAudiosByLatest(GetSubscribeAudioAroundParams params) {
        request(params, GetSubscribeAudioAroundLogic.class);
    }
}
