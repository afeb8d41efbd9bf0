/*
 * Backs a live-broadcast screen by turning each user action into a server request and routing each
 * reply to the matching view callback. Most methods pass a params object and a logic class to the
 * inherited request(...). Replies come back through handleReply and handleSuccessReply, identified
 * by that logic class's name. handleReply screens out failed replies before handleSuccessReply
 * picks the view method. requestLiveRead and requestSlowLiveRealUrl call NewsApi directly with
 * RxJava instead: the network work runs on the io scheduler, the result arrives on the main
 * thread, and the subscription is tied to the view's lifecycle. Account-related queries are sent
 * only when UserManager reports a valid user id.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.live.AdDetailLogic;
import com.dravator.basic.dao.logic.live.CancelAdvanceLogic;
import com.dravator.basic.dao.logic.live.DoAdvanceLogic;
import com.dravator.basic.dao.logic.live.LiveActivityListLogic;
import com.dravator.basic.dao.logic.live.LiveAdListLogic;
import com.dravator.basic.dao.logic.live.LiveGiftRewardConfigLogic;
import com.dravator.basic.dao.logic.live.NewsSendGiftLogic;
import com.dravator.basic.dao.logic.live.PraiseCountLogic;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.AddLiveCommentLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetLiveImUserSignLogic;
import com.dravator.basic.dao.logic.news.LiveAddPraiseLogic;
import com.dravator.basic.dao.logic.news.LiveCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestLiveReportListLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.params.live.SlowLiveParam;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveActivityWrapper;

import app.api.NewsApi;
import app.channel.LifecycleBinder;
import app.user2.UserManager;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Holds no state of its own; every callback goes to the inherited mView.
 */
public class LiveActivityPresenter extends BasePresenter<LiveActivityWrapper.View> implements LiveActivityWrapper.Presenter {

    public LiveActivityPresenter(Context context, LiveActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void addLiveComment(AddLiveCommentParams params) {
        request(params, AddLiveCommentLogic.class);
    }

    @Override
    public void addPraise(LiveAddPraiseParams params) {
        request(params, LiveAddPraiseLogic.class);
    }

    @Override
    public void addVisitCount(AddReadCountParams params) {
        request(params, AddReadCountLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void cancelPraise(LiveAddPraiseParams params) {
        request(params, LiveCancelPraiseLogic.class);
    }

    @Override
    public void getGiftList(GetGiftListParams params) {
        request(params, LiveGiftListLogic.class);
    }

    @Override
    public void getRechargePreset() {
        // Without a valid user id nothing is sent, so the view never gets handleRechargePreset for
        // this call.
        if (UserManager.getInstance().isIdValid()) {
            request(new RechargePresetParams(), GetRechargePresetLogic.class);
        }

    }

    @Override
    public void getUserSig(LiveUserSignParams params) {
        request(params, GetLiveImUserSignLogic.class);
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String err) {
        // Passes errors to the view unchanged, so the view decides whether to show a toast from
        // the flag it receives.
        mView.handleError(showToast, logicName, errorCode, err);
    }

    // 送礼结果不论状态都交给成功回调处理
    public <T extends BaseResponse, P extends Parcelable> void handleReply(String logicName, T t, P p) {
        // Because this check runs first, handleSendGift also receives replies whose _success is
        // false or whose status is not 200.
        if (NewsSendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            handleSuccessReply(logicName, t, p);
            return;
        }
        //请求结果是否成功
        if (!t._success) {
            // This branch is a transport-level failure: the toast is suppressed, and the code and
            // text come from _responseCode and _response rather than from the server body.
            handleError(false, logicName, t._responseCode, t._response);
        } else {
            //请求正常返回
            int status = ((BaseResponse) t).status;
            // The request went through, but the server status is checked too. For example,
            // _success true with status 401 goes to handleError with showToast true and the
            // server's msg. Only status 200 reaches handleSuccessReply.
            if (status != 200) {
                //状态码错误
                handleError(true, logicName, status, ((BaseResponse) t).msg);
            } else {
                handleSuccessReply(logicName, t, p);
            }
        }

    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T t, P p) {
        // The first matching name wins, and a name with no branch is dropped without any callback.
        // Each cast assumes the logic class produces that response type; a mismatch throws
        // ClassCastException here.
        if (RequestNewsDetailLogic.class.getName().equals(logicName)) {
            mView.handleNewsDetailResult((NewsDetailResult) t);
        } else if (AddLiveCommentLogic.class.getName().equals(logicName)) {
            mView.handleLiveComment((CommonResponse) t);
        } else if (RequestLiveReportListLogic.class.getName().equals(logicName)) {
            mView.handleLiveReportList((LiveReportListResult) t);
        } else if (LiveAddPraiseLogic.class.getName().equals(logicName)) {
            mView.handleAddPraise((NewsPraiseBean) t);
        } else if (LiveCancelPraiseLogic.class.getName().equals(logicName)) {
            mView.handleCancelPraise((NewsPraiseBean) t);
        } else if (CancelAdvanceLogic.class.getName().equals(logicName)) {
            mView.handleCancelAdvance((DoAdvanceResult) t);
        } else if (DoAdvanceLogic.class.getName().equals(logicName)) {
            mView.handleDoAdvance((DoAdvanceResult) t);
        } else if (TextUtils.equals(logicName, LiveActivityListLogic.class.getName())) {
            mView.handleActivityResult((LiveActivityBaseResult) t);
        } else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleGetGiftList((GiftListResponse) t);
        } else if (TextUtils.equals(logicName, PersonalIntegralLogic.class.getName())) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) t);
        } else if (TextUtils.equals(logicName, QueryMyAccountLogic.class.getName())) {
            mView.handleMyAccount((QueryMyAccountResponse) t);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            // SendGiftLogic and NewsSendGiftLogic both end in handleSendGift, but only
            // NewsSendGiftLogic replies skip the status checks in handleReply.
            mView.handleSendGift((SendGiftResponse) t);
        } else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleRechargePreset((RechargePresetResponse) t);
        } else if (GetLiveImUserSignLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleGetUserSig((NewsLiveUserSigBean) t);
        } else if (NewsSendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleSendGift((SendGiftResponse) t);
        } else if (TextUtils.equals(logicName, LiveAdListLogic.class.getName())) {
            mView.handleAdList((ADListResponse) t);
        }else if (TextUtils.equals(logicName, AdDetailLogic.class.getName())) {
            mView.handleAdDetail((ADDetailResponse) t);
        } else if (TextUtils.equals(logicName, LiveGiftRewardConfigLogic.class.getName())) {
            // The view gets only the boolean from canReward(), not the whole config.
            LiveGiftRewardConfigResponse response = (LiveGiftRewardConfigResponse) t;
            mView.showGiftReward(response.canReward());
        } else if (AddCollectLogic.class.getName().equals(logicName)) {
            mView.handleAddCollect((NewsCollectBean) t);
        } else if (CancelCollectLogic.class.getName().equals(logicName)) {
            mView.handleCancelCollect((NewsCollectBean) t);
        } else if (PraiseCountLogic.class.getName().equals(logicName)) {
            mView.handlePraiseCount((LivePraiseCountResult) t);
        }
    }

    /*
     *
     *
     * 获取礼物打赏配置
     * */
    @Override
    public void queryGiftRewardConfig(LiveIdParam liveIdParam) {
        // The reply reaches showGiftReward, which shows or hides gift rewarding for this live id.
        request(liveIdParam, LiveGiftRewardConfigLogic.class);
    }

    @Override
    public void queryIntegral() {
        if (UserManager.getInstance().isIdValid()) {
            // Gated on a valid user id like getRechargePreset; without one, handlePersonalIntegral
            // is never called.
            request(new PersonalIntegralParams(), PersonalIntegralLogic.class);
        }
    }

    @Override
    public void queryMyAccount() {
        if (UserManager.getInstance().isIdValid()) {
            // Sends a new RechargePresetParams, the same params type getRechargePreset uses. The
            // reply is told apart only by QueryMyAccountLogic's name and goes to handleMyAccount.
            request(new RechargePresetParams(), QueryMyAccountLogic.class);
        }
    }

    @Override
    public void requestActivityResult(LiveActivityParams params) {
        request(params, LiveActivityListLogic.class);
    }

    /*广告*/
    @Override
    public void requestAdDetail(LiveAdListParams params) {
        // Ad detail and ad list take the same LiveAdListParams type. Only the logic class
        // separates the replies, so handleAdDetail and handleAdList each get their own result.
        request(params, AdDetailLogic.class);
    }
    @Override
    public void requestAdList(LiveAdListParams params) {
        request(params, LiveAdListLogic.class);
    }

    @Override
    public void requestCancelAdvance(DoAdvanceParams doAdvanceParams) {
        // Cancelling and making a booking share DoAdvanceParams and the DoAdvanceResult reply
        // type. The logic class decides whether handleCancelAdvance or handleDoAdvance is called.
        request(doAdvanceParams, CancelAdvanceLogic.class);
    }

    @Override
    public void requestDoAdvance(DoAdvanceParams doAdvanceParams) {
        request(doAdvanceParams, DoAdvanceLogic.class);
    }

    @Override
    public void requestLiveRead(String id) {
        // The praise params type is used only to carry the live id into the query map.
        LiveAddPraiseParams liveAddPraiseParams = new LiveAddPraiseParams();
        liveAddPraiseParams.setLiveId(id);
        // Bypasses request(...), so handleReply and its status checks never see this reply. Every
        // emitted NewsPropertiesBean goes straight to handleLiveWatchNum.
        RetrofitManager.getInstance().createService(NewsApi.class).getLiveReadCount(liveAddPraiseParams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<NewsPropertiesBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsPropertiesBean data) {
                        mView.handleLiveWatchNum(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only printed, and the view gets no callback, so it keeps
                        // whatever watch count it last showed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void requestLiveReportList(LiveReportParams params) {
        request(params, RequestLiveReportListLogic.class);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestPraiseCountResult(LivePraiseCountParams params) {
        request(params, PraiseCountLogic.class);
    }

    @Override
    public void requestSlowLiveRealUrl(SlowLiveParam param) {
        // Same direct pattern as requestLiveRead: io-thread request, main-thread delivery, and a
        // subscription bound to the view. The response is handed over unchecked.
        RetrofitManager.getInstance()
                .createService(NewsApi.class)
                .getRealTimePreview(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<SlowLiveResponse>() {

                    @Override
                    public void onNext(SlowLiveResponse response) {
                        mView.handleSlowLiveRealUrl(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure handleSlowLiveRealUrl is never called, so the view receives
                        // no URL and no error.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void sendGift(NewsLiveSendGiftParams params) {
        // The reply to this request skips the _success and status checks in handleReply and goes
        // straight to handleSendGift.
        request(params, NewsSendGiftLogic.class);
    }
}
