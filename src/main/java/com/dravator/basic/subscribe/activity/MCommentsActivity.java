/*
 * Shows the first-level comments of one item passed in as the "comment_article" extra, and
 * supports paging, posting, replying, praise toggling, deletion and opening a comment's child
 * list. Requests go through a CommentManager, and its results come back to the listener methods
 * here, which edit the NewsCommentAdapter's item list and notify either that adapter or the
 * LRecyclerViewAdapter wrapping it. pageIndex is shared between loading and results: onRefresh
 * resets it to 1, and handleMComments advances it after a non-empty page. The replyingToChild
 * flag, set before the input dialog opens, decides which request sendComment builds, and finish
 * always hands the updated commentArticle back with result code 10002.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.util.ToastUtils2;

import app.ui.widget.DividerDecoration;

import router.RouterManager;

import java.util.List;

import app.comment3.CommentPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.EventTracker;

import app.ui.adapter.NewsCommentAdapter;
import app.ui.adapter.BaseQuickMultiAdapter;

import event.DelCommentEvent;

import app.channel.AppConfigHelper;

import app.comment.CommentManager;

import app.dialog2.CommonDialog;

import app.user2.UserManager;

/**
 * Reachable by ARouter path. It serves at once as the refresh/load-more listener, the adapter's
 * item-click listener, and CommentManager's list, praise and comment callback.
 */
@Route(path = "/subscribe/MCommentsActivity")
public class MCommentsActivity extends BaseActivity
        implements BaseQuickMultiAdapter.ItemViewClickListener, OnRefreshLoadMoreListener, CommentManager.PraiseCallback, CommentManager.MListListener, CommentManager.MCommentCallback {

    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.iv_head)
    public ImageView ivHead;
    @BindView(R2.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R2.id.tv_comment_praise)
    public TextView tvPraiseNum;
    @BindView(R2.id.rlv_child)
    public LRecyclerView mRecyclerView;
    @BindView(R2.id.rl_comment_title)
    public RelativeLayout mRelativeLayout;
    @BindView(R2.id.rl_comment)
    public RelativeLayout rlComment;
    @BindView(R2.id.empty_view)
    public EmptyLayout mEmptyLayout;
    @BindView(R2.id.title_tv)
    public TextView tvTitle;
    @BindView(R2.id.left_btn)
    public ImageButton left_btn;

    /**
     * Holds the first-level comments; every index-based lookup below uses positions in this
     * adapter's item list, not in the wrapper.
     */
    public NewsCommentAdapter commentAdapter;
    /**
     * The item the comments belong to, read from the intent. Its isComment and isShield flags gate
     * input and loading, and its comment total is kept current and returned in finish.
     */
    public CommentActionBean commentArticle;
    public CommentManager commentPresenter;
    /**
     * Wraps commentAdapter for the LRecyclerView; inner indexes are converted with
     * getAdapterPosition before notifying it.
     */
    public LRecyclerViewAdapter wrapperAdapter;

    /**
     * Optional page-view info from the intent; when it is null, sendComment skips the report.
     */
    public PageInfoBean pageInfo;
    /**
     * True when the input dialog is a reply to an existing comment, false for a new first-level
     * comment; sendComment reads it when the send button fires.
     */
    public boolean replyingToChild;

    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    @Override
    public void initViews() {
        TextView commentView = (TextView) findViewById(R.id.tv_comment);
        if (commentView != null)
            commentView.setHint(AppConfigHelper.getCommentHint(getApplicationContext()));

        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.login_register_bg));
        left_btn.setVisibility(View.VISIBLE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new DividerDecoration(activity));
        commentAdapter = new NewsCommentAdapter<>(activity);
        commentAdapter.setItemViewClickListener(this);
        commentAdapter.setType(NewsCommentAdapter.TYPE_M_COMMENT);
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        // The LRecyclerView's own pull-refresh and load-more are off; the SmartRefreshLayout
        // around it drives both through onRefresh and onLoadMore.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRelativeLayout.setVisibility(View.GONE);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        commentPresenter = new CommentManager(activity);

        // Everything below depends on this extra. Without it, commentArticle stays null, no
        // CommentManager listeners are registered and nothing loads.
        if (getIntent() != null && getIntent().getParcelableExtra("comment_article") != null) {
            commentArticle = getIntent().getParcelableExtra("comment_article");
            commentAdapter.setShowAll(commentArticle.getIsComment());
            pageInfo = getIntent().getParcelableExtra("comment_pageinfo");
            tvTitle.setText(R.string.news_comment);

            commentPresenter.setMListListener(this);
            commentPresenter.setPraiseCallback(this);
            commentPresenter.setMCommentCallback(this);

            mEmptyLayout.setOnLayoutClickListener(v -> onEmptyLayoutClick(v));
            // The bottom comment bar appears only when isComment is exactly 1, matching the check
            // in showCommentInput.
            rlComment.setVisibility(commentArticle.getIsComment() == 1 ? View.VISIBLE : View.GONE);

            loadComments();
        }
    }

    /**
     * Retry from the empty or error view: it shows the loading state and reloads page 1, but does
     * nothing when the item is shielded.
     */
    private void onEmptyLayoutClick(View v) {
        if (commentArticle.getIsShield() == 0) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            onRefresh(mRefreshLayout);
        }
    }

    private void refreshData() {
        onRefresh(mRefreshLayout);
    }

    @OnClick({R2.id.tv_comment, R2.id.left_btn})
    public void click(View view) {
        // The bottom input starts a first-level comment, so the reply flag is cleared and the
        // dialog gets an empty name and empty ids.
        if (R.id.tv_comment == (view.getId())) {
            replyingToChild = false;
            showCommentInput("", "", "");
        } else if (R.id.left_btn == (view.getId())) {
            MCommentsActivity.this.finish();
        }
    }

    /**
     * Bridges the dialog's send callback: the trigger view is not used, and userId and commentId
     * are reordered into sendComment's argument order.
     */
    private void sendDialogComment(String userId, String commentId, View triggerView, String content) {
        sendComment(userId, content, commentId);
    }

    /**
     * Checks run in order: a valid login id (otherwise the login prompt), then a complete profile
     * (otherwise the bind-phone route), then non-empty content. For a reply, userId becomes the
     * reply id and commentId the first-level comment id. The page report and publish tracking run
     * as soon as the request is issued, before any result arrives.
     */
    public final void sendComment(String userId, String content, String commentId) {
        if (UserManager.getInstance().isIdValid()) {
            if (UserManager.getInstance().isProfileComplete()) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showToast(getString(R.string.comment_empty_prompt));
                } else {
                    if (replyingToChild) {
                        MAddChildCommentParams params = new MAddChildCommentParams();
                        params.setContent(content);
                        params.setContentId(commentArticle.getId());
                        params.setReplyId(userId);
                        params.setFirstCommentId(commentId);
                        commentPresenter.addMChildComment2(params);
                    } else {
                        MAddFirstCommentParams params = new MAddFirstCommentParams();
                        params.setContent(content);
                        params.setContentId(commentArticle.getId());
                        commentPresenter.addMComment2(params);
                    }
                    if (pageInfo != null) {
                        PageInfoReporter.reportView(pageInfo);
                    }
                    EventTracker.getInstance().trackCommentPublishDefault();
                }
            } else {
                RouterManager.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            AppNavigator.promptLogin(activity);
        }
    }

    /**
     * Opens the input dialog only when isComment is 1; otherwise it returns without feedback. The
     * lambda captures userId and commentId, while replyingToChild is read later, at send time.
     */
    public final void showCommentInput(String userName, String userId, String commentId) {
        if (commentArticle.getIsComment() != 1) {
            return;
        }

        final CommentDialog commentDialog = new CommentDialog(context, userName);
        commentDialog.setOnSendListener((view, content) -> sendDialogComment(userId, commentId, view, content));
        commentDialog.show();

    }

    public final void showMoreDialog(MNewsCommentResponse bean) {
        // The popup receives the comment text and a callback that opens the delete confirmation.
        new CommentPopup(bean.getContent(), () -> showDeleteDialog(bean)).showDialog(getSupportFragmentManager());
    }

    private void showDeleteDialog(MNewsCommentResponse bean) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setContent(R.string.delete_comment_tips)
                .setContentTextColor2(R.color.black)
                .setContentMargin(SizeUtils.dp2px(15), SizeUtils.dp2px(25), SizeUtils.dp2px(15), SizeUtils.dp2px(25))
                .setCancelTextColor2(R.color.color_ios_blue)
                .setConfirmTextColor2(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setActionListener(new CommonDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // Deletion is requested by id and level; this dialog does not edit the
                        // list, which changes only in handleDelComment.
                        getCommentPresenter(MCommentsActivity.this).delMediaComment2(bean.getId(), bean.getLevel());
                    }

                    @Override
                    public void onCancel2() {

                    }

                    @Override
                    public void onConfirmInput(String input) {
                    }
                });
        CommonDialog dialog = builder.build();
        dialog.showDialog();
    }

    @Override
    public void handleMComments(MNewsCommentListResponse response) {
        // A pageIndex of 1 means a refresh, so the page replaces the list; any other value
        // appends. Load-more is judged before pageIndex advances. With 3 pages, after page 2 the
        // test is 2 < 3, so load-more is enabled; after page 3 it is 3 < 3, so it is disabled.
        if (pageIndex == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        commentAdapter.refresh(pageIndex == 1, response.getList());
        mRefreshLayout.setEnableLoadMore(pageIndex < response.getPages());
        // pageIndex moves to the next page only when the list holds items; an empty result shows
        // the no-comments state instead.
        if (commentAdapter.getItems().size() > 0) {
            pageIndex++;
            mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        } else {
            mEmptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
        }
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse response, String parentId) {
    }

    @Override
    public void handleRequestError(String msg, int code) {
        // With comments on screen the error is only toasted and the list is kept. With none, the
        // empty view shows the network-error state, and clicking it retries through
        // onEmptyLayoutClick.
        if (commentAdapter.getItems().size() > 0) {
            ToastUtils2.showToast(msg);
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void itemViewClick(BaseQuickMultiAdapter adapter, View view, int position) {
        // position is an index into commentAdapter's item list. A reply passes the comment's id as
        // both userId and commentId, so the request's reply id and first-comment id are the same.
        MNewsCommentResponse bean = (MNewsCommentResponse) commentAdapter.getItems().get(position);
        if (R.id.iv_comment_action == view.getId()) {
            replyingToChild = true;
            showCommentInput(bean.getUserName(), bean.getId(), bean.getId());
        } else if (R.id.rlv_child_comment == view.getId()) {
            // commentArticle is reused to carry the chosen comment and its position before the
            // child-comment screen opens.
            commentArticle.setPosition(position);
            commentArticle.setMNewsCommentResponse(bean);
            AppNavigator.openCommentsDetailActivity(commentArticle, activity, pageInfo);
        } else if (R.id.tv_comment_praise == view.getId()) {
            MCommentPraiseParams params = new MCommentPraiseParams();
            params.setLevel(bean.getLevel());
            params.setId(bean.getId());
            // The flag passed is true when isPraise is 0, that is, when the comment is not yet
            // praised.
            commentPresenter.toggleMPraise( bean.getIsPraise() == 0, params);
        } else if (R.id.iv_more == view.getId()) {
            showMoreDialog(bean);
        }
    }

    public final void loadComments() {
        // A shielded item shows the no-comments state without sending any request. Otherwise the
        // request asks for page pageIndex with pageSize items.
        if (commentArticle.getIsShield() == 0) {
            MQueryCommentsParams params = new MQueryCommentsParams();
            params.setPageSize(pageSize);
            params.setPageNum(pageIndex);
            params.setId(commentArticle.getId());
            commentPresenter.requestMComments2(params);
        } else {
            mEmptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
        }
    }

    @Override
    public void praiseSuccess(int action, int position, String commentId) {
        // Updates every item whose id matches, not just the first, and stores action as the new
        // praise count. The index is mapped through the wrapper's getAdapterPosition before
        // notifying, and RecyclerView hands the payload to onBindViewHolder for a partial rebind.
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse bean = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(commentId, bean.getId())) {
                bean.setPraiseNum(action);
                bean.setIsPraise(1);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), Integer.valueOf(2));
            }
        }
    }

    @Override
    public void delPraiseSuccess(int action, int position, String commentId) {
        // Same as praiseSuccess, but clears the praised flag.
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse bean = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(commentId, bean.getId())) {
                bean.setPraiseNum(action);
                bean.setIsPraise(0);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), Integer.valueOf(2));
            }
        }
    }

    @Override
    public void handleErrorMsg(int code, String msg) {
        // Both finish calls are made because the failed request may have been either a refresh or
        // a load-more.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        ToastUtils2.showToast(msg);
    }

    @Override
    public void addMCommentSuccess(String message) {
        ToastUtils2.showToast(message);
    }

    /**
     * A new first-level comment goes to the top of the list without a reload, and nothing is
     * inserted for a shielded item. When this is the first comment, the empty view is hidden
     * first.
     */
    @Override
    public void addMCommentSuccess(String message, MNewsCommentResponse bean) {
        ToastUtils2.showToast(message);

        if (commentArticle.getIsShield() != 0) {
            return;
        }

        if (commentAdapter == null)
            return;

        if (commentAdapter.getItems().isEmpty()) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
        commentAdapter.addAt(0, bean);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void addMCommentFailure(int code, String message) {
        ToastUtils2.showToast(message);
    }

    @Override
    public void addMChildCommentSuccess(String message, String position, MNewsCommentResponse bean) {
        // The position argument is compared with parent ids, so it carries the first-level comment
        // id. Each parent keeps a preview of at most two children. With childNum 5 and preview [a,
        // b], b is removed, the new reply goes first to give [new, a], and childNum becomes 6.
        // With childNum 0 or 1, nothing is removed.
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse parent = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(parent.getId(), position)) {
                List<MNewsCommentResponse> childs = parent.getList();
                int childTotal = parent.getChildNum();
                if (childTotal >= 2)
                    childs.remove(1);
                childTotal++;
                childs.add(0, bean);
                parent.setList(childs);
                parent.setChildNum(childTotal);
                commentAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles a result with request code 10001 and result code 10002, the code this activity's
        // own finish also uses. The comment total is copied first; the list update then needs both
        // a returned comment and a non-empty list.
        if (10001 == requestCode
                && 10002 == resultCode) {
            if (data == null)
                return;
            CommentActionBean comment = data.getParcelableExtra("comment_article");
            if (comment == null)
                return;
            int commentTotal = comment.getCommentTotal();
            commentArticle.setCommentTotal(commentTotal);
            MNewsCommentResponse commentBean = comment.getMNewsCommentResponse();
            if (commentBean == null)
                return;


            if (commentAdapter == null || commentAdapter.getItems().isEmpty()) {
                return;
            }
            for (int j = 0; j < commentAdapter.getItems().size(); j++) {
                MNewsCommentResponse bean = (MNewsCommentResponse) commentAdapter.getItems().get(j);
                if (TextUtils.equals(bean.getId(), commentBean.getId())) {
                    // The matching item is rewritten only when its praised flag or its child count
                    // differs from the returned one; the praise count is copied only as part of
                    // that rewrite.
                    if (commentBean.getIsPraise() != bean.getIsPraise() || commentBean.getChildNum() != bean.getChildNum()) {
                        bean.setList(commentBean.getList());
                        bean.setChildNum(commentBean.getChildNum());
                        bean.setIsPraise( commentBean.getIsPraise());
                        bean.setPraiseNum( commentBean.getPraiseNum());
                        commentAdapter.notifyItemChanged(j);

                    }
                }
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DelCommentEvent event) {
        if (event == null)
            return;

        String delActionId = event.getCommentId();
        if (TextUtils.isEmpty(delActionId))
            return;

        if (commentAdapter.getItems() == null || commentAdapter.getItems().isEmpty())
            return;

        // A first-level deletion is removed locally, and the total drops by the comment plus its
        // children: a total of 10 with childNum 3 gives 6. Any other level reloads page 1 after
        // 500 ms.
        if (event.getLevel() == 1) {
            int pos = -1;
            int childNum = 0;
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                MNewsCommentResponse bean = (MNewsCommentResponse) commentAdapter.getItem(i);
                if (TextUtils.equals(bean.getId(), delActionId)) {
                    pos = i;
                    childNum = bean.getChildNum();
                    break;
                }
            }
            if (pos >= 0) {
                commentAdapter.removeAt(pos);
                if (commentAdapter.getItems().size() == 0) {
                    mEmptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
                }
                commentArticle.setCommentTotal(commentArticle.getCommentTotal() - 1 - childNum);
            }
        } else {
            mRefreshLayout.postDelayed(() -> refreshData(), 500);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes handleMComments replace the list instead of appending to it.
        pageIndex = 1;
        loadComments();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the pageIndex that handleMComments already advanced after the previous page.
        loadComments();
    }

    @Override
    public void finish() {
        // Every finish, including the back button's, returns the possibly updated commentArticle
        // under result code 10002.
        Intent data = new Intent();
        data.putExtra("comment_article", commentArticle);
        setResult(10002, data);
        super.finish();
    }

    /**
     * Static accessor used from the delete dialog's anonymous listener to reach this activity's
     * CommentManager.
     */
    public static CommentManager getCommentPresenter(MCommentsActivity activity){
        return activity.commentPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release is skipped when commentPresenter was never created.
        if (commentPresenter != null)
            commentPresenter.release();
    }
}
