/*
 * Sends the profile screen's four requests (code, profile edit, head image, logout) through the
 * base presenter's request method, each tagged with its own logic class, and turns each success
 * reply back into a typed call on the view. Replies are told apart only by logicName, compared
 * with the logic class names. A successful logout also fires a request to cancel location
 * reporting before the view hears of it.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.igexin.sdk.PushManager;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.location.SystemLocationHelper;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.logic.user.ModifyUserInfoLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.UploadHeadImgLogic;
import com.dravator.basic.dao.model.params.user.LoginOutParams;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.TokenInfoBean;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;

import app.api.RemoteApi;
import app.channel.AppConfig;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import app.user2.UserManager;

public class ModifyUserInfoPresenter extends BasePresenter<ModifyUserInfoWrapper.View>
        implements ModifyUserInfoWrapper.Presenter {

    public ModifyUserInfoPresenter(Context context, ModifyUserInfoWrapper.View mView) {
        super(context, mView);
    }


    @Override
    public void sendCode(SendCodeParams params) {
        request(params, SendCodeLogic.class);
    }

    @Override
    public void modifyUserInfo(ModifyUserInfoParams params) {
        request(params, ModifyUserInfoLogic.class);
    }

    @Override
    public void uploadHeadImg(UploadHeadImgParams params) {
        request(params, UploadHeadImgLogic.class);
    }

    @Override
    public void requestLoginOut() {
        request(new LoginOutParams(), LoginOutLogic.class);
    }

    @Override
    public void handleError(boolean netWorkError, String logicName, int code, String msg) {
        // Failures from all four requests reach this one view method, so the view must read
        // logicName to know which request failed.
        mView.handleError(netWorkError, logicName, code, msg);
    }


    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        if (ModifyUserInfoLogic.class.getName().equals(logicName)) {
            // The ModifyUserInfoParams that were sent are handed back with the reply, so the view
            // gets both the values it asked for and the server's answer.
            mView.handleModifyUserInfoResult((CommonResponse) response, (ModifyUserInfoParams) params);
        } else if (UploadHeadImgLogic.class.getName().equals(logicName)) {
            mView.handleUploadHeadImgResult((UploadHeadImgResult) response);
        } else if (SendCodeLogic.class.getName().equals(logicName)) {
            mView.handleSendCodeResult((CommonResponse) response);
        } else if (LoginOutLogic.class.getName().equals(logicName)) {
            // This runs before the view gets the logout result, so the cancel request is built
            // from the token and location held at this moment.
            cancelReporterLocation();
            mView.handleLoginOutResult((CommonResponse) response);
        }

    }

    private void cancelReporterLocation() {
        //退出登录后取消位置上报
        ReporterUploadParams params = new ReporterUploadParams();
        // The request carries the push client id, the current latitude and longitude turned into
        // strings, and the login token when there is one.
        params.setDeviceToken(PushManager.getInstance().getClientid(context));
        params.setLatitude(String.valueOf(SystemLocationHelper.getInstance().getLatitude()));
        params.setLongitude(String.valueOf(SystemLocationHelper.getInstance().getLongitude()));
        TokenInfoBean bean = UserManager.getInstance().getUserInfo().getTokenInfo();
        // Without token info the token field is left unset and the request is still sent.
        if(bean != null){
            params.setToken(bean.getToken());
        }
        // The params are built even when reporting is off; only the network call depends on this
        // flag.
        if(AppConfig.isReporterEnabled()){
            // The call runs on the IO scheduler and delivers on the main thread. Its reply is
            // ignored and errors are only printed, so a failed cancel never reaches the view or
            // holds up the logout result.
            RetrofitManager.getInstance().createService(RemoteApi.class)
                    .cancelLocation(params.getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(()->{})
                    .subscribe(new Observer<CommonResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(CommonResponse response) {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }
}
