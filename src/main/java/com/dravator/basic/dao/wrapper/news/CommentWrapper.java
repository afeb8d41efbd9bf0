/*
 * Defines the contract for two parallel comment systems. The normal one uses news-package params
 * and CommentListResult, and the M one uses subscribe-package params and MNewsComment responses.
 * Each system covers listing root and child comments, adding and deleting comments, and adding or
 * removing praise. Presenter requests and view handlers number thirteen each and pair up by name.
 * Most handlers also receive an id, a position or the original params back alongside the result.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CommentWrapper {
    interface View extends IBaseView<Presenter> {
        void handleNormalComments(CommentListResult result);

        void handleNormalChildComments(CommentListResult result);

        void handleNormalPraise(CommentPraiseBean result, String id);

        void handleNormalAddComment(CommentBean commentBean, AddCommentParams params);

        void handleNormalDelPraise(CommentPraiseBean praiseResult, String id);

        /**
         * Deletion handlers take exactly the arguments of their request. The id and isChild flag
         * of delNormalComment return here, and the rootCommentId and position of delMediaComment
         * return in handleDelMediaComment.
         */
        void handleDelNormalComment(String id, boolean isChild);

        void handleMComments(MNewsCommentListResponse result);

        /**
         * Only the M child-comment handler gets an id with the list; handleNormalChildComments
         * receives the CommentListResult alone.
         */
        void handleMChildComments(MNewsCommentListResponse result, String id);

        void handleAddMComment(MNewsCommentResponse result, MAddFirstCommentParams params);

        void handleDelMediaComment(String rootCommentId, int position);

        void handleAddMChildComment(MNewsCommentResponse result, MAddChildCommentParams params);

        /**
         * Praise on M comments hands back an int type and a String pid alongside the
         * CommentPraiseBean, although the request method takes only MCommentPraiseParams.
         */
        void handleAddMCommentPraise(CommentPraiseBean newsPraiseResult, int type, String pid);

        void handleDelMCommentPraise(CommentPraiseBean newsPraiseResult, int type, String pid);
    }

    interface Presenter extends IBasePresenter {
        void requestNormalComments(GetFirstCommentListParams getFirstCommentListParams);

        void requestNormalChildComments(GetChildCommentListParams getChildCommentListParams);

        void addNormalPraise(NormalCommentPraiseParams normalCommentPraiseParams);

        void delNormalPraise(NormalCommentPraiseParams normalCommentPraiseParams);

        void addNormalComment(AddCommentParams addCommentParams);

        /**
         * Normal deletion takes a plain id and a child flag rather than a params object, unlike
         * the add and query calls around it.
         */
        void delNormalComment(String rootCommentId, boolean isChild);

        void requestMComments(MQueryCommentsParams mQueryCommentsParams);

        void requestMChildComments(MQueryChildCommentsParams mQueryChildCommentsParams);

        void addMComment(MAddFirstCommentParams mAddFirstCommentParams);

        void delMediaComment(String rootCommentId, int position);

        void addMChildComment(MAddChildCommentParams mAddChildCommentParams);

        void addMCommentPraise(MCommentPraiseParams mCommentPraiseParams);

        void delMCommentPraise(MCommentPraiseParams praiseParams);
    }
}
