/*
 * Presenter for a vertical-video screen that turns view actions into background requests and sends
 * their replies back to the view. Each public request method passes its params to the inherited
 * request call together with a logic class. The matching reply comes back through
 * handleSuccessReply, where its reqId is compared with that logic class's name to choose the view
 * callback and the response cast. News and media praise and collect replies share the same view
 * callbacks, and errors from any request reach the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.AddCommentLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper;

public class VerticalVideoPresenter extends BasePresenter<VerticalVideoWrapper.View> implements VerticalVideoWrapper.Presenter {
    /***
     * 要请求的类目类型
     */
    private int mContentType;

    public VerticalVideoPresenter(Context context, VerticalVideoWrapper.View view) {
        super(context, view);
        // Hands the view a reference to this presenter once the base constructor has run, so the
        // view holds it as soon as construction returns.
        view.setPresenter(this);
    }

    /***
     * 设置要请求的内容类型
     *
     * @param contentType
     */
    @Override
    public void setContentType(int contentType) {
        // Overwrites any earlier value with no range check, so any int is kept as given.
        mContentType = contentType;
    }

    @Override
    public void handleError(boolean isIgnoredToast, String reqId, int errorCode, String errMsg) {
        // Forwards every error unchanged, including the isIgnoredToast flag, so the view decides
        // whether to show anything.
        mView.handleError(isIgnoredToast, reqId, errorCode, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String reqId, T response, P params) {
        if (RequestNewsDetailLogic.class.getName().equals(reqId)) { //获取新闻详情请求
            mView.handleNewsDetailResult((NewsDetailResult) response);
        } else if (AddCollectLogic.class.getName().equals(reqId)) { //添加收藏（收藏新闻详情）
            mView.handleAddCollect((NewsCollectBean) response);
        } else if (CancelCollectLogic.class.getName().equals(reqId)) { //取消收藏（收藏新闻详情）
            mView.handleCancelCollect((NewsCollectBean) response);
        } else if (GetRelatedRecomListLogic.class.getName().equals(reqId)) { //获取相关推荐列表，不做处理
        } else if (AddCommentLogic.class.getName().equals(reqId)) {  //评论新闻详情
            mView.handleAddComment((CommonResponse) response);
        } else if (NewsAddPraiseLogic.class.getName().equals(reqId)) { //新闻点赞
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (NewsCancelPraiseLogic.class.getName().equals(reqId)) { //新闻取消点赞
            mView.handleCancelPraise((NewsPraiseBean) response);
        }  else if (TextUtils.equals(reqId, MediaDelPraiseLogic.class.getName())) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (TextUtils.equals(MediaAddPraiseLogic.class.getName(), reqId)) {
            mView.handleAddPraise((NewsPraiseBean) response);
        } else if (TextUtils.equals(MediaAddCollectLogic.class.getName(), reqId)) {
            mView.handleAddCollect((NewsCollectBean) response);
        } else if (TextUtils.equals(MediaDelCollectLogic.class.getName(), reqId)) {
            mView.handleCancelCollect((NewsCollectBean) response);
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), reqId)) {
            // Media content detail arrives as a MediaBean, while news detail arrives above as a
            // NewsDetailResult.
            mView.handleMediaContentDetail((MediaBean) response);
        } else if (TextUtils.equals(DeletePaiPaiLogic.class.getName(), reqId)) {
            mView.handleDeletePai((CommonResponse) response);
        } else if (TextUtils.equals(FollowMediaLogic.class.getName(), reqId)) {
            // This is the only branch that also hands the original request params to the view,
            // cast to FollowMediaParams, so the view gets the follow request alongside its result.
            mView.handleFollowMedia((CommonResponse) response, (FollowMediaParams) params);
        }else if (MediaAddPraiseLogic.class.getName().equals(reqId)) {
            mView.handleMediaAddPraise((NewsPraiseBean) response);
        } else if (MediaDelPraiseLogic.class.getName().equals(reqId)) {
            mView.handleMediaDelPraise((NewsPraiseBean) response);
        }
    }

    /***
     * 请求内容详情
     *
     * @param params
     */
    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        // For example, the reply to this call comes back with RequestNewsDetailLogic's class name
        // as reqId and reaches handleNewsDetailResult.
        request(params, RequestNewsDetailLogic.class);
    }

    /***
     * 添加新闻收藏
     *
     * @param params
     */
    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    /***
     * 取消新闻收藏
     *
     * @param params
     */
    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    /***
     * 添加新闻点赞
     *
     * @param params
     */
    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    /***
     * 取消新闻点赞
     *
     * @param params
     */
    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        // Uses the same NewsAddPraiseParams type as addPraise, and only the logic class differs,
        // which routes the reply to handleCancelPraise instead of handleAddPraise.
        request(params, NewsCancelPraiseLogic.class);
    }

    /***
     * 发布评论
     *
     * @param params
     */
    @Override
    public void addComment(AddCommentParams params) {
        request(params, AddCommentLogic.class);
    }
    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        // mediaAddPraise and requestMediaAddPraise send the same MediaAddPraiseLogic request, so
        // their replies cannot be told apart, and both reach handleAddPraise.
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        // mediaDelPraise and requestMediaDelPraise send the same MediaDelPraiseLogic request, and
        // both replies reach handleCancelPraise.
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestMediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void requestMediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestMediaAddCollect(MediaAddCollectParams params) {
        // Adding and deleting a collect share MediaAddCollectParams, so the logic class alone
        // decides whether the reply goes to handleAddCollect or handleCancelCollect.
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void requestMediaDelCollect(MediaAddCollectParams params) {
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void requestMediaContentDetail(MediaContentDetailParams params) {
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void deletePaiPai(DeletePaiPaiParams params) {
        // The reply comes back as a plain CommonResponse to handleDeletePai.
        request(params, DeletePaiPaiLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        // The reply reaches handleFollowMedia together with these same params.
        request(params, FollowMediaLogic.class);
    }
}
