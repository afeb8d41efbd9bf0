/*
 * Presenter for user info and the MellaTec and Paipai lists. Each request method hands its params
 * to the base request together with a logic class. Replies come back to handleReply, which picks a
 * branch by comparing logicName with each logic's full class name. Good results go to typed view
 * callbacks, and rejected ones go to the view's handleError. deleteMyPaiPai stands apart: it calls
 * PaiPaiApi directly through RetrofitManager, shows a toast for the outcome and notifies the view
 * only on success.
 */
package com.dravator.basic.dao.presenter.alrecord;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.subscribe.CanPaiPaiMediaLogic;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.logic.subscribe.RegisterMediaLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.alrecord.MellaTecWrapper;

import java.util.HashMap;

import app.api.PaiPaiApi;
import io.reactivex.disposables.Disposable;
import app.channel.LifecycleBinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import dialog.ApiResult;
import io.reactivex.schedulers.Schedulers;

public class MellaTecPresenter extends BasePresenter<MellaTecWrapper.View> implements MellaTecWrapper.Presenter {

    public MellaTecPresenter(Context context, MellaTecWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getUserInfoDetail(UserInfoParams params) {
        // The reply comes back in handleReply under UserInfoLogic's class name, together with
        // these same params.
        request(params, UserInfoLogic.class);
    }

    @Override
    public void requestAllMellaTec(ObtainAllPaiParams params) {
        request(params, ObtainAllPaiLogic.class);
    }

    @Override
    public void requestCanPaiPai(CommonParams params) {
        // The view gets handleCanPaipai for status 200 or 203, and handleError for anything else.
        request(params, CanPaiPaiMediaLogic.class);
    }


    @Override
    public void requestMediaId(CommonParams params) {
        request(params, RegisterMediaLogic.class);
    }

    @Override
    public void requestMyMellaTec(GetMyPaipaiParams params) {
        // The result reaches the same handleMellaTec callback that requestAllMellaTec uses.
        request(params, GetMyPaipaiListLogic.class);
    }



    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorMsg) {
        // Errors raised by the base request path are passed to the view unchanged.
        mView.handleError(isLogicError, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends ApiResult, P extends Parcelable> void handleReply(String logicName, T reply, P params) {
        // A logicName that matches none of the five branches is ignored, and no callback fires.
        if (TextUtils.equals(CanPaiPaiMediaLogic.class.getName(), logicName)) {
            // For this logic, a reply that is not a BaseResponse is dropped without any callback.
            if (reply instanceof BaseResponse) {
                BaseResponse canPaiPaiResponse = (BaseResponse) reply;
                // Both codes count as allowed. For example, status 203 still reaches
                // handleCanPaipai, while 500 goes to handleError with the reply's _responseCode
                // and msg.
                if (canPaiPaiResponse.status == 200 || canPaiPaiResponse.status == 203) {
                    mView.handleCanPaipai((CanPaiPaiResponse) canPaiPaiResponse);
                } else {
                    mView.handleError(canPaiPaiResponse._success, logicName, canPaiPaiResponse._responseCode, canPaiPaiResponse.msg);
                }
            }
        } else if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(), logicName)) {
            NewsContentResult newsContentResult = (NewsContentResult) reply;
            // All three checks must pass. A 200 answer whose list is null is still reported as an
            // error, with the raw _response text as the message.
            if (newsContentResult._success && newsContentResult.status == 200 && newsContentResult.getList() != null) {
                mView.handleMellaTec(newsContentResult);
            } else {
                mView.handleError(newsContentResult._success, logicName, reply._responseCode, reply._response);
            }

        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(), logicName)) {
            // The list-all request shares handleMellaTec with the my-list request, so the view
            // cannot tell the two apart by callback alone.
            NewsContentResult newsContentResult = (NewsContentResult) reply;
            if (newsContentResult._success && newsContentResult.status == 200 && newsContentResult.getList() != null) {
                mView.handleMellaTec(newsContentResult);
            } else {
                mView.handleError(newsContentResult._success, logicName, reply._responseCode, reply._response);
            }
        } else if (TextUtils.equals(RegisterMediaLogic.class.getName(), logicName)) {
            MediaIdCreateResponse mediaIdCreateResponse = (MediaIdCreateResponse) reply;
            // Only 200 counts here, so a 203 that the can-paipai branch accepts is an error for
            // this logic.
            if (mediaIdCreateResponse.status == 200) {
                mView.handleRegisterMediaId(mediaIdCreateResponse);
            } else {
                // the server's refusal comes as msg in a 200 answer (_response is set only for a failed request)
                mView.handleError(mediaIdCreateResponse._success, logicName, reply._responseCode, reply._response != null ? reply._response : mediaIdCreateResponse.msg);
            }
        }else if (TextUtils.equals(UserInfoLogic.class.getName(), logicName)) {
            // The us value from the request params is copied onto the bean, so the view receives
            // it together with the reply.
            UserInfoParams uip = (UserInfoParams) params;
            UserInfoBean userInfoBean = (UserInfoBean) reply;
            if (userInfoBean != null && uip != null) {
                userInfoBean.setUs(uip.us);
            }
            // Unlike the other branches, this one has no status check, and a null bean is still
            // handed to the view.
            mView.handleUserInfo(userInfoBean);
        }
    }



    @Override
    public void deleteMyPaiPai(String ids){
        // Null or empty ids send no request and give the user no feedback.
        if (TextUtils.isEmpty(ids)){
            return;
        }
        BaseParam params = new BaseParam();
        // The ids entry goes out in the same map that BaseParam supplies.
        HashMap<String, String> urlParams = params.getMap();
        urlParams.put("ids",ids);
        // The call runs on the io scheduler and its result is observed on the main thread, so
        // toasts and view calls happen there. The stream also passes through
        // LifecycleBinder.bindContext with this presenter's context.
        RetrofitManager.getInstance().createService(PaiPaiApi.class)
                .deleteMyPaiPai(urlParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A null response, or one where isSuccess is false, shows the failure
                        // toast and gives no view callback.
                        if (baseResponse!=null&&baseResponse.isSuccess()){
                            ToastUtils.showShort("删除成功！");
                            // mView is null-checked only here, before the view is told that the
                            // delete finished.
                            if (mView!=null){
                                mView.handleDelMyPaiPai();
                            }
                        }else {
                            ToastUtils.showShort("删除失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors only show the failure toast; the view is not
                        // told.
                        ToastUtils.showShort("删除失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
