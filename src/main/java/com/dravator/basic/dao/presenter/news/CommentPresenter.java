/*
 * Drives the comment screen for two comment families, plain news comments and media comments:
 * listing top-level and child comments, posting, praising, unpraising and deleting. Most actions
 * pass a params object and a logic class to the inherited request, and the reply is handled in
 * handleSuccessReply, which picks a branch by comparing apiName with that logic class's name,
 * casts the reply and params, and calls the matching view method. The two delete actions call the
 * Retrofit services directly and report to the view themselves. Praise state is kept locally in
 * LocalDataManager under prefixed keys: written on praise, removed on unpraise, and read back to
 * mark each comment in a fetched list.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.AddCommentLogic;
import com.dravator.basic.dao.logic.news.GetFirstCommentListLogic;
import com.dravator.basic.dao.logic.news.NormalCommentChildLogic;
import com.dravator.basic.dao.logic.news.NormalCommentDelPraiseLogic;
import com.dravator.basic.dao.logic.news.NormalCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MAddCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MDelCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryChildCommentsLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.CommentWrapper;

import app.api.MediaApi;
import app.api.NewsApi;
import io.reactivex.Observer;
import app.repository.LocalDataManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.ToastUtils2;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CommentPresenter extends BasePresenter<CommentWrapper.View> implements CommentWrapper.Presenter {

    /**
     * Key prefixes that keep news and media praise records apart in LocalDataManager, so the same
     * comment id in both families maps to different keys; for example id 42 gives news_comment42
     * and media_comment42.
     */
    private final String NEWS = "news_comment";
    private final String MEDIA = "media_comment";
    /**
     * Local record of which comments the user has praised, created once per presenter from the
     * constructor's context and shared by every praise and list branch below.
     */
    private LocalDataManager localDataManager;

    public CommentPresenter(Context context, CommentWrapper.View view) {
        super(context, view);
        localDataManager = new LocalDataManager(context);
    }

    private String newsKey(String commentId) {
        return NEWS + commentId;
    }

    private String meidiaKey(String commentId) {
        return MEDIA + commentId;
    }

    /**
     * The add, praise and query methods only choose a logic class; the reply is handled by the
     * branch of handleSuccessReply that matches that class's name, so adding an action needs both
     * a method here and a branch there.
     */
    @Override
    public void addMChildComment(MAddChildCommentParams params) {
        request(params, MAddChildCommentLogic.class);
    }

    @Override
    public void addMComment(MAddFirstCommentParams params) {
        request(params, MAddFirstCommentLogic.class);
    }

    @Override
    public void addMCommentPraise(MCommentPraiseParams params) {
        request(params, MAddCommentPraiseLogic.class);
    }

    @Override
    public void addNormalComment(AddCommentParams params) {
        request(params, AddCommentLogic.class);
    }

    @Override
    public void addNormalPraise(NormalCommentPraiseParams params) {
        request(params, NormalCommentPraiseLogic.class);
    }

    /**
     * Deletes a media comment by id and level through MediaApi without going through request, so
     * its outcome never reaches handleSuccessReply or handleError. An empty or null id returns at
     * once with no network call and no feedback.
     */
    @Override
    public void delMediaComment(final String id, final int level) {

        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Starts from the common parameters built by BaseParam, then adds the comment id and its
        // level as a string, for example level 2 is sent as "2".
        HashMap<String, String> maps = new BaseParam().getMapNotNull();
        maps.put("id", id);
        maps.put("level", String.valueOf(level));

        // The network call runs on the IO scheduler and the callbacks on the main thread, because
        // they touch the view and show toasts.
        RetrofitManager.getInstance().createService(MediaApi.class)
                .deleteCommentApi(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null response is dropped silently; on success the view is told only if
                        // it is still attached, while the success toast shows either way; on
                        // failure the server's msg is toasted and the view is not told.
                        if (response != null) {
                            if (response.isSuccess()) {
                                if (mView != null) {
                                    mView.handleDelMediaComment(id, level);
                                }
                                ToastUtils2.show("删除成功！");
                            } else {
                                ToastUtils2.show(response.msg);
                            }
                        }
                    }

                    // Failures are only logged: the view gets no callback and no toast is shown,
                    // so the screen keeps the comment.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as delMediaComment but against NewsApi, sending only commentId; isRoot is not sent
     * to the server and is handed back unchanged to handleDelNormalComment on success.
     */
    @Override
    public void delNormalComment(final String commentId, final boolean isRoot) {

        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        HashMap<String, String> maps = new BaseParam().getMapNotNull();
        maps.put("commentId", commentId);

        RetrofitManager.getInstance().createService(NewsApi.class)
                .deleteMyComment(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null) {
                            if (response.isSuccess()) {
                                if (mView != null) {
                                    mView.handleDelNormalComment(commentId, isRoot);
                                }
                                ToastUtils2.show("删除成功！");
                            } else {
                                ToastUtils2.show(response.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void delMCommentPraise(MCommentPraiseParams params) {
        request(params, MDelCommentPraiseLogic.class);
    }

    @Override
    public void delNormalPraise(NormalCommentPraiseParams params) {
        request(params, NormalCommentDelPraiseLogic.class);
    }

    /**
     * Forwards errors from the inherited request flow to the view unchanged, with the same toast
     * flag, api name, code and message.
     */
    @Override
    public void handleError(boolean needToast, String apiName, int errorCode, String errorMsg) {
        mView.handleError(needToast, apiName, errorCode, errorMsg);
    }


    /**
     * Each branch casts t and p to the types that belong to one logic class, so the casts hold
     * only if the request method for that class sent that params type; an apiName that matches no
     * branch is ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P p) {
        if (TextUtils.equals(apiName, MAddCommentPraiseLogic.class.getName())) {
            CommentPraiseBean resultBean = (CommentPraiseBean) t;
            MCommentPraiseParams mCommentPraiseParams = (MCommentPraiseParams) p;
            //点赞，
            String commentId = mCommentPraiseParams.getId();
            // The praise is recorded locally before the view is told, so list fetches made
            // afterwards mark this comment as praised.
            localDataManager.savePraise(meidiaKey(commentId));
            int praiseNum = resultBean.getPraiseNum();
            // A count of zero or less from the server is shown as 1, since the user has just
            // praised it: 0 becomes 1, while 7 stays 7.
            praiseNum = praiseNum > 0 ? praiseNum : 1;
            resultBean.setPraiseNum(praiseNum);
            mView.handleAddMCommentPraise(resultBean, mCommentPraiseParams.getLevel(), commentId);
        } else if (TextUtils.equals(apiName, MDelCommentPraiseLogic.class.getName())) {
            MCommentPraiseParams mCommentPraiseParams = (MCommentPraiseParams) p;
            String commentId = mCommentPraiseParams.getId();
            // Removing the local record makes later list fetches mark this comment as not praised;
            // the server's count is passed to the view without adjustment.
            localDataManager.removePraise(meidiaKey(commentId));
            mView.handleDelMCommentPraise((CommentPraiseBean) t, mCommentPraiseParams.getLevel(), commentId);
        } else if (TextUtils.equals(apiName, NormalCommentPraiseLogic.class.getName())) {
            CommentPraiseBean resultBean = (CommentPraiseBean) t;
            NormalCommentPraiseParams normalCommentPraiseParams = (NormalCommentPraiseParams) p;
            //点赞，
            String commentId = normalCommentPraiseParams.getCommentId();
            // Same steps as the media praise branch, but under the news_comment prefix and with no
            // level passed to the view.
            localDataManager.savePraise(newsKey(commentId));
            int praiseNum = resultBean.getPraiseNum();
            praiseNum = praiseNum > 0 ? praiseNum : 1;
            resultBean.setPraiseNum(praiseNum);
            mView.handleNormalPraise(resultBean, normalCommentPraiseParams.getCommentId());
        } else if (TextUtils.equals(apiName, NormalCommentDelPraiseLogic.class.getName())) {
            NormalCommentPraiseParams normalCommentPraiseParams = (NormalCommentPraiseParams) p;
            String commentId = normalCommentPraiseParams.getCommentId();
            localDataManager.removePraise(newsKey(commentId));
            mView.handleNormalDelPraise((CommentPraiseBean) t, normalCommentPraiseParams.getCommentId());
        } else if (TextUtils.equals(apiName, AddCommentLogic.class.getName())) {
            AddCommentResponse commentResponse = (AddCommentResponse) t;
            // A reply without a comment object counts as a failure and is reported with a toast;
            // the error text is the server's msg, or the raw _response when msg is empty.
            if (commentResponse.getComment() != null) {
                mView.handleNormalAddComment(commentResponse.getComment(), (AddCommentParams) p);
                return;
            }
            mView.handleError(true, apiName, commentResponse._responseCode, TextUtils.isEmpty(commentResponse.msg) ? commentResponse._response : commentResponse.msg);
        } else if (TextUtils.equals(apiName, MAddFirstCommentLogic.class.getName())) {
            AddMCommentResponse commentResponse = (AddMCommentResponse) t;
            if (commentResponse.getComment() != null) {
                // Media top-level and child posts follow the same rule: a missing comment object
                // turns the reply into a toasted error.
                mView.handleAddMComment(commentResponse.getComment(), (MAddFirstCommentParams) p);
                return;
            }
            mView.handleError(true, apiName, commentResponse._responseCode, TextUtils.isEmpty(commentResponse.msg) ? commentResponse._response : commentResponse.msg);
        } else if (TextUtils.equals(apiName, MAddChildCommentLogic.class.getName())) {
            AddMCommentResponse commentResponse = (AddMCommentResponse) t;
            if (commentResponse.getComment() != null) {
                mView.handleAddMChildComment(commentResponse.getComment(), (MAddChildCommentParams) p);
                return;
            }
            mView.handleError(true, apiName, commentResponse._responseCode, TextUtils.isEmpty(commentResponse.msg) ? commentResponse._response : commentResponse.msg);

        } else if (TextUtils.equals(apiName, MQueryChildCommentsLogic.class.getName())) {
            MNewsCommentListResponse commentListResult = (MNewsCommentListResponse) t;
            MQueryChildCommentsParams mQueryChildCommentsParams = (MQueryChildCommentsParams) p;

            // Each comment's isPraise is overwritten from the local store, 1 if its media key was
            // saved and 0 otherwise, so any flag the server sent is replaced; a null or empty list
            // reaches the view untouched.
            List<MNewsCommentResponse> netList = commentListResult.getList();
            if (netList != null && !netList.isEmpty()) {
                for (int i = 0; i < netList.size(); i++) {
                    MNewsCommentResponse mNewsCommentResponse = netList.get(i);
                    boolean isPraise = localDataManager.isPraised(meidiaKey(mNewsCommentResponse.getId()));
                    mNewsCommentResponse.setIsPraise(isPraise ? 1 : 0);
                }

            }
            // The id from the query params goes with the list so the view can attach the children
            // to the comment they were requested for.
            mView.handleMChildComments(commentListResult, mQueryChildCommentsParams.getId());
        } else if (TextUtils.equals(apiName, NormalCommentChildLogic.class.getName())) {
            CommentListResult commentListResult = (CommentListResult) t;
            List<CommentBean> netList = commentListResult.getList();
            if (netList != null && !netList.isEmpty()) {
                for (int i = 0; i < netList.size(); i++) {
                    CommentBean commentBean = netList.get(i);
                    // News comments are looked up under the news_comment prefix, so a praise saved
                    // for a media comment with the same id does not mark this one.
                    boolean isPraise = localDataManager.isPraised(newsKey(commentBean.getId()));
                    commentBean.setIsPraise(isPraise ? 1 : 0);
                }

            }
            mView.handleNormalChildComments(commentListResult);
        } else if (TextUtils.equals(apiName, GetFirstCommentListLogic.class.getName())) {
            CommentListResult commentListResult = (CommentListResult) t;
            List<CommentBean> netList = commentListResult.getList();
            if (netList != null && !netList.isEmpty()) {
                for (int i = 0; i < netList.size(); i++) {
                    CommentBean commentBean = netList.get(i);
                    boolean isPraise = localDataManager.isPraised(newsKey(commentBean.getId()));
                    commentBean.setIsPraise(isPraise ? 1 : 0);
                }

            }
            mView.handleNormalComments(commentListResult);
        } else if (TextUtils.equals(apiName, MQueryCommentsLogic.class.getName())) {
            MNewsCommentListResponse commentListResult = (MNewsCommentListResponse) t;
            List<MNewsCommentResponse> netList = commentListResult.getList();
            // Top-level media comments get the same local praise marking as media child comments
            // before reaching the view.
            if (netList != null && !netList.isEmpty()) {
                for (int i = 0; i < netList.size(); i++) {
                    MNewsCommentResponse mNewsCommentResponse = netList.get(i);
                    boolean isPraise = localDataManager.isPraised(meidiaKey(mNewsCommentResponse.getId()));
                    mNewsCommentResponse.setIsPraise(isPraise ? 1 : 0);
                }

            }
            mView.handleMComments(commentListResult);
        }

    }

    @Override
    public void requestMChildComments(MQueryChildCommentsParams params) {
        request(params, MQueryChildCommentsLogic.class);
    }

    @Override
    public void requestMComments(MQueryCommentsParams params) {
        request(params, MQueryCommentsLogic.class);
    }

    @Override
    public void requestNormalChildComments(GetChildCommentListParams params) {
        request(params, NormalCommentChildLogic.class);
    }

    @Override
    public void requestNormalComments(GetFirstCommentListParams params) {
        request(params, GetFirstCommentListLogic.class);
    }
}
