/*
 * Fetches comments the user has received, from three sources. News and media lists go through the
 * inherited request with a logic class. Their replies return to handleSuccessReply, which matches
 * the logic class name and casts to that list type. The strait-circle list is fetched directly
 * through Retrofit's CommentApi on the io scheduler and observed on the main thread, and it
 * reports to its own view callback. Failures on all three paths reach the view's handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.user.MediaReceivedCommentLogic;
import com.dravator.basic.dao.logic.user.NewsReceivedCommentLogic;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ReceivedCommentWrapper;

import io.reactivex.Observer;

import app.api.CommentApi;

import app.channel.LifecycleBinder;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReceivedCommentPersenter extends BasePresenter<ReceivedCommentWrapper.View> implements ReceivedCommentWrapper.Presenter {

    public ReceivedCommentPersenter(Context context, ReceivedCommentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean b, String s, int i, String s1) {
        // Errors pass through as they are, including the logic name, so the view can tell which
        // list failed.
        mView.handleError(b, s, i, s1);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String name, T obj, P extra) {
        // String.equals returns false for a null name, and a name matching neither logic is
        // dropped. Each cast must match what that logic produces, or a ClassCastException follows.
        if (NewsReceivedCommentLogic.class.getName().equals(name)) {
            mView.handleReceivedCommentList((CommentListResult) obj);
        } else if (MediaReceivedCommentLogic.class.getName().equals(name)) {
            mView.handleMediaReceivedCommentList((MediaCommentListResponse) obj);
        }
    }

    @Override
    public void requestMediaReceivedCommentList(MyCommentsParams params) {
        // The media and news requests take the same MyCommentsParams type. Only the logic class
        // decides which source is queried.
        request(params, MediaReceivedCommentLogic.class);
    }

    @Override
    public void requestReceivedCommentList(MyCommentsParams mUnReadCommentsParams) {
        request(mUnReadCommentsParams, NewsReceivedCommentLogic.class);
    }

    @Override
    public void requestStraitCircleReceivedCommentList(MyCommentsParams myCommentsParams) {
        // This path bypasses the logic classes, so its reply never reaches handleSuccessReply. The
        // params map is sent as the caller filled it.
        RetrofitManager.getInstance().createService(CommentApi.class)
                .getReplyCommentList(myCommentsParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mView))
                .subscribe(new Observer<CommentListResponse>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any stream error reports status 0 with the localized generic message;
                        // the throwable itself is not passed on.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onNext(CommentListResponse commentListResponse) {
                        // On success the whole response is handed over, not just its list. A reply
                        // that is not successful reaches the view with the server's status and
                        // msg.
                        if (commentListResponse.isSuccess()) {
                            mView.handleStraitCircleCommentListResult(commentListResponse);
                        } else {
                            mView.handleError(false, null, commentListResponse.status, commentListResponse.msg);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });
    }
}
