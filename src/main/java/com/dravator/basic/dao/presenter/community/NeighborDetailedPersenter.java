/*
 * Backs the post detail screen: it loads the post, pages through its comments, and sends praise,
 * unpraise, read-count and share-count requests. Each request method fills its params, most with
 * the current user id from UserManager, and calls the base request with its own logic class.
 * handleSuccessReply acts only on the detail and comment tags; the other requests have no success
 * branch, so the view hears from them only through handleError. Comment paging keeps its own
 * isDown, pageNum, pageSize and totalSize fields, shared between setNeighborDetailedComment and
 * the comment reply.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.NeighborAddCommentPraiseLogic;
import com.dravator.basic.dao.logic.community.NeighborDelCommentPraiseLogic;
import com.dravator.basic.dao.logic.community.NeighborDetailedCommentLogic;
import com.dravator.basic.dao.logic.community.NeighborDetailedLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.news.AddShareCountLogic;
import com.dravator.basic.dao.model.params.community.CommentPraiseParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedCommentParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.NeighborDetailedWrapper;

import app.user2.UserManager;

import java.util.List;

public class NeighborDetailedPersenter extends BasePresenter<NeighborDetailedWrapper.View> implements NeighborDetailedWrapper.Presenter {

    //详情评论相关
    private boolean isDown;
    /**
     * Comment paging starts at page 1 with 10 comments per page; totalSize holds the last total
     * reported by the server.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private long totalSize = 0;

    /**
     * Gives the view the comment total from the latest comment reply, or 0 before any has arrived.
     */
    public long getTotalSize() {
        return totalSize;
    }

    public NeighborDetailedPersenter(Context context, NeighborDetailedWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean flag, String taskTag, int errorCode, String errorMessage) {
        if (TextUtils.equals(taskTag, NeighborDetailedLogic.class.getName())) {
            mView.setNeighborDetailedFailure(errorMessage);
        } else {
            mView.handleError(flag, taskTag, errorCode, errorMessage);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String taskTag, T result, P requestParams) {
        if (TextUtils.equals(taskTag, NeighborDetailedLogic.class.getName())) {
            CommunityDetailResponse communityDetailResponse = (CommunityDetailResponse) result;
            // A null reply is dropped silently; a reply whose _success is false sends its msg to
            // the same failure callback that handleError uses for this tag.
            if (communityDetailResponse != null) {
                if (communityDetailResponse._success){
                    if (mView!=null) {
                        mView.setNeighborDetailedInfo(communityDetailResponse);
                    }
                }else {
                    if (mView!=null) {
                        mView.setNeighborDetailedFailure(communityDetailResponse.msg);
                    }
                }
            }
        }else if (TextUtils.equals(taskTag, NeighborDetailedCommentLogic.class.getName())) {
            NeighborDetailedBean result1 = (NeighborDetailedBean) result;
            if (result1 != null){
                // The total is stored before _success is checked, so a reply marked unsuccessful
                // still replaces totalSize even though its list is not shown.
                totalSize = result1.getTotal();
                if (result1._success){
                    List<NeighborDetailedBean> responseList = result1.getList();
                    if (mView!=null){
                        mView.setNeighborDetailedCommentData(isDown,responseList);
                        // Each delivered page moves the counter on, e.g. pages 1 and 2 loaded
                        // means the next load-more asks for page 3.
                        pageNum += 1;
                    }
                }
            }
        }
    }

    @Override
    public void setNeighborDetailedInfo(String contentId) {
        NeighborDetailedParams userPointsParams = new NeighborDetailedParams();
        userPointsParams.setUserId(UserManager.getInstance().getUserId());
        userPointsParams.setContentId(contentId);
        request(userPointsParams, NeighborDetailedLogic.class);
    }

    @Override
    public void setNeighborDetailedComment(boolean loadMore, String contentId) {
        // Passing true resets to page 1 and is saved as isDown, so the view treats that reply as a
        // fresh list; passing false continues from pageNum.
        if (loadMore) {
            pageNum = 1;
        }
        isDown = loadMore;
        NeighborDetailedCommentParams neighborDetailedCommentParams = new NeighborDetailedCommentParams();
        neighborDetailedCommentParams.setUserId(UserManager.getInstance().getUserId());
        neighborDetailedCommentParams.setContentId(contentId);
        neighborDetailedCommentParams.setPageNum(pageNum + "");
        neighborDetailedCommentParams.setPageSize(pageSize + "");
        request(neighborDetailedCommentParams, NeighborDetailedCommentLogic.class);
    }

    @Override
    public void setAddCommentPraise(String commentId) {
        // Praise and unpraise build the same params and differ only in the logic class, which
        // decides the action on the server.
        CommentPraiseParams commentPraiseParams = new CommentPraiseParams();
        commentPraiseParams.setCommentId(commentId);
        commentPraiseParams.setUserId(UserManager.getInstance().getUserId());
        request(commentPraiseParams, NeighborAddCommentPraiseLogic.class);
    }

    @Override
    public void setDelCommentPraise(String commentId) {
        CommentPraiseParams commentPraiseParams = new CommentPraiseParams();
        commentPraiseParams.setCommentId(commentId);
        commentPraiseParams.setUserId(UserManager.getInstance().getUserId());
        request(commentPraiseParams, NeighborDelCommentPraiseLogic.class);
    }

    @Override
    public void setAddReadCount(String id) {
        AddReadCountParams addReadCountParams = new AddReadCountParams();
        addReadCountParams.setId(id);
        // The type is a fixed string code sent with every read-count request from this screen.
        addReadCountParams.setType("41");
        request(addReadCountParams, AddReadCountLogic.class);
    }

    @Override
    public void addShareCount(AddShareCountParams params) {
        request(params, AddShareCountLogic.class);
    }
}
