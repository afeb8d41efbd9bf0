/*
 * Fetches comment lists for a view and hands each result or error back to it. Two of the requests
 * go through the shared request helper with a logic class, and handleSuccessReply routes the reply
 * by comparing the logic name against each class's fully qualified name. The strait-circle list
 * instead calls the comment service directly through Retrofit and RxJava: the call runs on the IO
 * scheduler and results are delivered on the Android main thread. Errors from either path end in
 * the view's handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.subscribe.MMCommentListLogic;
import com.dravator.basic.dao.logic.user.RequestMyCommentListLogic;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;

import app.api.CommentApi;
import io.reactivex.disposables.Disposable;
import app.channel.LifecycleBinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

/**
 * 评论列表接口
 */
public class CommentListPresenter extends BasePresenter<CommentListWrapper.View> implements
        CommentListWrapper.Presenter {

    public CommentListPresenter(Context context, CommentListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode,
                            String errorMsg) {
        // Errors from the shared request path are forwarded as they come, so the view receives the
        // logic name and can tell which request failed.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName,
                                                                                  T response,
                                                                                  P data) {
        // Each branch casts the reply to the type its view method takes, so each logic class must
        // reply with that type or the cast throws. A name matching neither class is ignored, and
        // so is a null name, because equals is called on the class name.
        if (RequestMyCommentListLogic.class.getName().equals(logicName)) {
            mView.handleCommentListResult((CommentListResult) response);
        } else if (MMCommentListLogic.class.getName().equals(logicName)) {
            mView.handleMediaCommentListResult((MyMediaComment) response);
        }
    }

    @Override
    public void requestCommentList(MyCommentsParams params) {
        request(params, RequestMyCommentListLogic.class);
    }

    @Override
    public void requestMediaCommentList(CommentListParams params) {
        request(params, MMCommentListLogic.class);
    }

    @Override
    public void requestStraitCircleCommentList(MyCommentsParams params) {

        // This call bypasses the shared request helper, so its replies never reach
        // handleSuccessReply. compose with LifecycleBinder.bindView(mView) ties the stream to the
        // view before the observer below is subscribed.
        RetrofitManager.getInstance().createService(CommentApi.class).getAllCommentList(params.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.bindView(mView)).subscribe(new Observer<CommentListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentListResponse response) {
                // A reply that arrives but is not a success is reported with the server's status
                // and message. showErrorTip is false and the logic name is null.
                if (response.isSuccess()) {
                    mView.handleStraitCircleCommentListResult(response);
                } else {
                    mView.handleError(false, null, response.status, response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure of the stream has no server code, so errorCode is 0 and the message
                // comes from the network_request_error string resource.
                mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
