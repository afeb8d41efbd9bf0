/*
 * Shows one comment with its paged list of replies, and lets the user praise, reply to and delete
 * them. initViews reads the "comment_article" bean and the "comment_pageinfo" extra from the
 * intent, fills the header from the embedded comment, and starts loadChildComments. presenter24
 * (CommentManager) carries out every request and reports back through the listener methods here,
 * which update the header or the matching adapter rows. pageIndex is advanced only in
 * handleMChildComments, so each load, refresh or load-more call must go through that callback
 * before the next page is asked for. On finish, saveResult hands the updated bean back to the
 * caller, and an EventBus delete event either closes the page or reloads the replies.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.util.GlideImageLoader;
import app.util.StringUtils2;
import app.util.ToastUtils2;

import app.ui.widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import app.comment3.CommentPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.EventTracker;

import app.ui.adapter.NewsCommentAdapter;
import app.ui.adapter.BaseQuickMultiAdapter;

import app.channel.AppConfigHelper;
import app.channel.DateUtil;

import app.comment.CommentManager;
import app.comment.LoginChecker;

import app.dialog2.CommonDialog;

import app.user2.UserManager;

import router.RouterManager;

import event.DelCommentEvent;

/**
 * Registered for ARouter navigation under this path. The implemented interfaces let the adapter,
 * the refresh layout and presenter24 all call back into this single instance.
 */
@Route(path = "/subscribe/MCommentsDetailActivity")
public class MCommentsDetailActivity extends BaseActivity implements BaseQuickMultiAdapter.ItemViewClickListener,
        OnRefreshLoadMoreListener, CommentManager.MListListener, CommentManager.PraiseCallback, CommentManager.MCommentCallback {

    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.iv_head)
    public ImageView ivHead;
    @BindView(R2.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R2.id.tv_comment_content)
    public ShrinkTextView tvCommentContent;
    @BindView(R2.id.tv_comment_praise)
    public TextView tvPraiseNum;
    @BindView(R2.id.rlv_child)
    public LRecyclerView mRecyclerView;
    @BindView(R2.id.empty_view)
    public EmptyLayout mEmptyLayout;
    @BindView(R2.id.left_btn)
    public ImageButton leftButton;
    @BindView(R2.id.tv_comment_date)
    public TextView tvCommentDate;
    @BindView(R2.id.rl_comment)
    public RelativeLayout rlComment;
    @BindView(R2.id.title_tv)
    public TextView tvTitle;
    @BindView(R2.id.iv_comment_action)
    public TextView iv_comment_action;
    @BindView(R2.id.iv_more)
    public ImageView ivMore;
    /**
     * Created in initViews, then given this activity as list, praise and comment callback;
     * released in onDestroy.
     */
    public CommentManager presenter24;
    /**
     * The parent comment shown in the header; its id keys every reply query and reply. Set to null
     * when it is deleted, so that saveResult skips writing a reply list back.
     */
    public MNewsCommentResponse comment;
    /**
     * Bean received in the intent and returned as the result; getIsComment() == 0 disables
     * replying, and its comment total is adjusted on add and delete.
     */
    public CommentActionBean actionBean;
    /**
     * Reply total taken from the last page response, then incremented locally for each reply added
     * here.
     */
    public int replyCount;
    public int themeColor;
    public NewsCommentAdapter adapter;
    /**
     * LRecyclerView needs this wrapper around the inner adapter, so inner indexes must be
     * converted with getAdapterPosition before notifying it.
     */
    public LRecyclerViewAdapter wrapperAdapter;
    public PageInfoBean pageInfo;

    /**
     * Wires the adapter, the list and the refresh listener before any data is requested, and shows
     * the loading state until the first response arrives.
     */
    @Override
    public void initViews() {
        // The optional input bar may be absent from the layout, hence the null check before
        // setting its hint.
        TextView tv_comment = findViewById(R.id.tv_comment);
        if (tv_comment != null) {
            tv_comment.setHint(AppConfigHelper.getSayHint(getApplicationContext()));
        }
        themeColor = AppThemeInstance.getInstance().getThemeColor2();
        leftButton.setVisibility(View.VISIBLE);
        adapter = new NewsCommentAdapter(activity);
        adapter.setType(NewsCommentAdapter.TYPE_M_DETAIL);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new DividerDecoration(activity));
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        // Paging and pull-to-refresh are driven by the surrounding SmartRefreshLayout, so the
        // list's own versions stay off.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        adapter.setItemViewClickListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);

        presenter24 = new CommentManager(activity);
        // Without an intent there is no comment to show, so the no-comment state is shown and no
        // callbacks or requests are set up.
        if (getIntent() == null) {
            mEmptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
            return;
        }
        actionBean = getIntent().getParcelableExtra("comment_article");
        pageInfo = getIntent().getParcelableExtra("comment_pageinfo");
        comment = actionBean.getMNewsCommentResponse();
        mEmptyLayout.setOnLayoutClickListener(this::reloadOnClick);

        presenter24.setMListListener(this);
        presenter24.setPraiseCallback(this);
        presenter24.setMCommentCallback(this);
        // When replying is disabled (isComment 0), the reply bar and the reply-count button are
        // both hidden.
        rlComment.setVisibility(actionBean.getIsComment() == 0 ? View.GONE : View.VISIBLE);
        iv_comment_action.setVisibility(actionBean.getIsComment() == 0 ? View.GONE : View.VISIBLE);
        adapter.setShowAll(actionBean.getIsComment());
        initView();
        loadChildComments();
    }

    /**
     * Tapping the empty or error layout restarts from the first page.
     */
    private void reloadOnClick(View view) {
        pageIndex = 1;
        loadChildComments();
    }

    /**
     * Requests the page at the current pageIndex for this comment's replies; because the handler
     * increments pageIndex, calling this again fetches the following page.
     */
    public final void loadChildComments() {
        MQueryChildCommentsParams params = new MQueryChildCommentsParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageIndex);
        params.setId(comment.getId());
        presenter24.requestMChildComments2(params);
    }

    /**
     * Page 1 replaces the list and later pages append. Load-more is enabled only while pageIndex
     * is below the page count; with 3 pages, after page 1 the check 1 < 3 enables it and pageIndex
     * becomes 2, while after page 3 the check 3 < 3 disables it.
     */
    @Override
    public void handleMChildComments(MNewsCommentListResponse responses, String replyId) {
        replyCount = responses.getTotal();
        updateTitleCount(replyCount);
        adapter.refresh(pageIndex == 1, responses.getList());
        mRefreshLayout.setEnableLoadMore(pageIndex < responses.getPages());
        // Keeps the comment's child count equal to the server total, which the level-1 delete
        // arithmetic and the returned bean rely on.
        comment.setChildNum(responses.getTotal());
        if (pageIndex == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        pageIndex++;
        // The empty state is chosen from the whole adapter content, not from this page alone.
        if (adapter.getItemCount() > 0) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        } else {
            mEmptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
        }
    }

    /**
     * With count 5, this produces "5" followed by the reply-count string.
     */
    public final void updateTitleCount(int count) {
        tvTitle.setText(String.format("%d%s", count, getString(R.string.string_reply_count)));
    }

    /**
     * Fills the header from comment. The text is set plainly first, then set again once the view
     * has been laid out.
     */
    public final void initView() {
        GlideImageLoader.displayWithSize(3, ivHead.getContext(), ivHead, comment.getUserPortrait(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        tvUserName.setText(comment.getUserName());
        tvUserName.setTextColor(themeColor);
        tvCommentDate.setText(DateUtil.formatRelativeDateDefault(comment.getCreateTime(), false));
        updatePraiseView(StringUtils2.formatCount(comment.getPraiseNum()));
        iv_comment_action.setText(String.valueOf(comment.getChildNum()));
        tvCommentContent.setText(comment.getContent());
        // Deferred with post because getWidth() is still 0 before layout, and the shrinking text
        // needs the real width.
        tvCommentContent.post(this::bindCommentText);
        // The more menu, which offers deletion, is shown only for the current user's own comment.
        if (LoginChecker.isCurrentUser(comment.getUserId())) {
            ivMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses colour and icon from the comment's isPraise flag: 0 gives the default colour and
     * icon, any other value gives the theme colour and the selected icon.
     */
    public final void updatePraiseView(String praiseNum) {
        tvPraiseNum.setText(praiseNum);
        Drawable drawable;
        if (comment.getIsPraise() == 0) {
            tvPraiseNum.setTextColor(ContextCompat.getColor(activity, R.color.black_comment));
            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_xs);
        } else {
            tvPraiseNum.setTextColor(themeColor);
            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_selected_xs);
        }
        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void bindCommentText() {
        tvCommentContent.setAvailableWidth(tvCommentContent.getWidth());
        tvCommentContent.setCloseText(comment.getContent());
    }


    /**
     * Handles the header's buttons and the input bar; replying to the header comment passes its id
     * as both the reply id and the first-level id.
     */
    @OnClick({R2.id.iv_comment_action, R2.id.tv_comment_praise, R2.id.left_btn, R2.id.tv_comment, R2.id.iv_more})
    public void click(View view) {
        if (R.id.iv_comment_action == view.getId() || R.id.tv_comment == view.getId()) {
            if (actionBean.getIsComment() == 1) {
                showReplyInput(comment.getUserName(), comment.getId(), comment.getId());
            }
        } else if (R.id.tv_comment_praise == view.getId()) {
            // The first argument is true when the comment is not yet praised, so the same button
            // either adds or removes the praise.
            doPraise(comment.getIsPraise() == 0, comment.getId(), comment.getLevel());
        } else if (R.id.left_btn == view.getId()) {
            finish();
        } else if (R.id.iv_more == view.getId()) {
            showMoreMenu(comment);
        }
    }

    /**
     * Row clicks: a reply to a reply keeps the header comment's id as firstCommentId so that the
     * new reply is filed under it. The local comment shadows the field, so the parent is referred
     * to as this.comment.
     */
    @Override
    public void itemViewClick(BaseQuickMultiAdapter adapter, View view, int position) {
        MNewsCommentResponse comment = (MNewsCommentResponse) this.adapter.getItems().get(position);
        //点赞
        if (R.id.tv_comment_praise == view.getId()) {
            doPraise(comment.getIsPraise() == 0, comment.getId(), comment.getLevel());
        } else if (R.id.iv_comment_action == view.getId() && actionBean.getIsComment() == 1) {
            showReplyInput(comment.getUserName(), comment.getId(), this.comment.getId());
        } else if (R.id.iv_more == view.getId()) {
            showMoreMenu(comment);
        }

    }

    @Override
    public void handleMComments(MNewsCommentListResponse response) {

    }

    /**
     * A pull refresh restarts paging at page 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadChildComments();
    }

    @Override
    public void addMCommentSuccess(String desc) {
        ToastUtils2.show(desc);
    }

    @Override
    public void addMCommentSuccess(String desc, MNewsCommentResponse response) {

    }

    @Override
    public void addMCommentFailure(int code, String msg) {
        ToastUtils2.show(msg);
    }

    /**
     * Fills in the replied-to name from any listed row whose id equals firstCommentId, bumps the
     * bean's comment total by one, and inserts the new reply at the top without reloading the
     * list. The title count is updated from replyCount.
     */
    @Override
    public void addMChildCommentSuccess(String replyId, String firstCommentId, MNewsCommentResponse mNewsCommentResponse) {
        int totalCount = actionBean.getCommentTotal();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MNewsCommentResponse comment = (MNewsCommentResponse) adapter.getItems().get(i);
            if (TextUtils.equals(firstCommentId, comment.getId())) {
                mNewsCommentResponse.setBeCommentName(comment.getUserName());
            }
        }
        totalCount++;
        actionBean.setCommentTotal(totalCount);
        ToastUtils2.show(replyId);
        adapter.addAt(0, mNewsCommentResponse);
        replyCount++;
        updateTitleCount(replyCount);
    }

    /**
     * praiseNum is the new count for commentId. The header comment is matched first; otherwise
     * every listed row with that id is marked as praised and rebound with payload 2 instead of a
     * full rebind.
     */
    @Override
    public void praiseSuccess(int praiseNum, int praiseTotal, String commentId) {
        if (TextUtils.equals(commentId, comment.getId())) {
            comment.setIsPraise(1);
            comment.setPraiseNum(praiseNum);
            updatePraiseView(StringUtils2.formatCount(praiseNum));
        } else {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                MNewsCommentResponse response = (MNewsCommentResponse) adapter.getItems().get(i);
                if (TextUtils.equals(response.getId(), commentId)) {
                    response.setIsPraise(1);
                    response.setPraiseNum(praiseNum);
                    // Converts the inner index i to the wrapper's position before notifying.
                    wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 2);
                }
            }
        }
    }

    /**
     * Mirror of praiseSuccess that clears the praised flag (isPraise 0) and stores the lowered
     * count.
     */
    @Override
    public void delPraiseSuccess(int praiseNum, int praiseTotal, String commentId) {
        if (TextUtils.equals(commentId, comment.getId())) {
            comment.setIsPraise(0);
            comment.setPraiseNum(praiseNum);
            updatePraiseView(StringUtils2.formatCount(praiseNum));
        } else {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                MNewsCommentResponse response = (MNewsCommentResponse) adapter.getItems().get(i);
                if (TextUtils.equals(response.getId(), commentId)) {
                    response.setIsPraise(0);
                    response.setPraiseNum(praiseNum);
                    wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 2);
                }
            }
        }
    }


    /**
     * Stores the result before super.finish() so that setResult is applied on every exit path,
     * including the back button and the level-1 delete path.
     */
    @Override
    public void finish() {
        saveResult();
        super.finish();
    }

    /**
     * Returns at most the first two adapter rows as the comment's reply list, copying hasExpand
     * from the matching entry of the comment's original list. With 5 rows listed, rows 0 and 1 are
     * kept. If comment is null, only the bean with its adjusted total is returned, and if
     * actionBean is null no result is set.
     */
    public final void saveResult() {
        if (actionBean != null) {
            if (comment != null) {
                // only the first two replies are handed back to the parent comment
                List<MNewsCommentResponse> responses = new ArrayList<>();
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (i < 2) {
                        MNewsCommentResponse response = (MNewsCommentResponse) adapter.getItems().get(i);
                        for (int j = 0; j < comment.getList().size(); j++) {
                            MNewsCommentResponse commentResponse = comment.getList().get(j);
                            if (TextUtils.equals(response.getId(), commentResponse.getId())) {
                                response.setHasExpand(commentResponse.isHasExpand());
                            }
                        }
                        responses.add(response);
                    }
                }
                comment.setList(responses);
                actionBean.setMNewsCommentResponse(comment);
            }
            Intent intent = new Intent();
            intent.putExtra("comment_article", actionBean);
            // Uses result code 10002 and the same "comment_article" key that the bean arrived
            // under.
            setResult(10002, intent);
        }
    }


    /**
     * Opens an input dialog built with the target's name; the sent text goes to sendChildComment
     * with both ids.
     */
    public final void showReplyInput(String name, String commentId, String firstCommentId) {
        CommentDialog commentDialog = new CommentDialog(context, name);
        commentDialog.setOnSendListener((view, content) -> sendReplyFromDialog(commentId, firstCommentId, view, content));
        commentDialog.show();
    }

    private void sendReplyFromDialog(String replyId, String firstCommentId, View view, String content) {
        sendChildComment(replyId, content, firstCommentId);
    }

    /**
     * Checks run in this order: a logged-out user is sent to login, an incomplete profile is
     * routed to phone binding, and empty text only shows a toast. The page view and publish event
     * are recorded once the request is issued, before its outcome is known.
     */
    public final void sendChildComment(String replyId, String content, String firstCommentId) {
        if (UserManager.getInstance().isIdValid()) {
            if (!UserManager.getInstance().isProfileComplete()) {
                RouterManager.getInstance().build("/me/bindPhone").navigation();
                return;
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtils2.show(getString(R.string.comment_empty_prompt));
                return;
            }
            MAddChildCommentParams params = new MAddChildCommentParams();
            params.setContent(content);
            params.setContentId(actionBean.getId());
            params.setReplyId(replyId);
            params.setFirstCommentId(firstCommentId);
            presenter24.addMChildComment2(params);
            if (pageInfo != null) {
                PageInfoReporter.reportView(pageInfo);
            }
            EventTracker.getInstance().trackCommentPublishDefault();
        } else {
            AppNavigator.promptLogin(activity);
        }
    }

    /**
     * Uses the pageIndex already advanced by the previous response, so it requests the next page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadChildComments();
    }

    /**
     * Stops both the refresh and load-more indicators so that neither spinner is left running
     * after a failure.
     */
    @Override
    public void handleErrorMsg(int code, String msg) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        ToastUtils2.show(msg);
    }

    /**
     * The network-error state replaces the list only when nothing is listed; otherwise the rows
     * already shown stay visible.
     */
    @Override
    public void handleRequestError(String msg, int code) {
        ToastUtils2.show(msg);
        if (adapter.getItems().isEmpty()) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    /**
     * The popup gets the comment text and a delete action that opens the confirmation dialog.
     */
    public final void showMoreMenu(MNewsCommentResponse response) {
        new CommentPopup(response.getContent(), () -> showDeleteDialog(response)).showDialog(getSupportFragmentManager());
    }

    private void showDeleteDialog(MNewsCommentResponse response) {
        new CommonDialog.Builder(this).setContent(R.string.delete_comment_tips).
                setContentTextColor2(R.color.black).setContentMargin(
                SizeUtils.dp2px(15f), SizeUtils.dp2px(25f),
                SizeUtils.dp2px(15f), SizeUtils.dp2px(25f)).
                setCancelTextColor2(R.color.color_ios_blue).
                setConfirmTextColor2(R.color.color_ios_blue).
                setCancelText(R.string.cancel_delete_comment).
                setConfirmText(R.string.string_delete).
                setActionListener(new CommonDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // Sends the delete with the comment's id and level; cancel and input
                        // callbacks do nothing.
                        presenter24.delMediaComment2(response.getId(), response.getLevel());
                    }

                    @Override
                    public void onCancel2() {
                    }

                    @Override
                    public void onConfirmInput(String text) {
                    }
                }).build().showDialog();
    }

    /**
     * Releases presenter24 once the activity is destroyed; it may be null if initViews never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter24 != null) {
            presenter24.release();
        }
    }

    /**
     * Packs the id and level into the praise request; callers pass true when the comment is not
     * yet praised.
     */
    public void doPraise(boolean state, String id, int level) {
        MCommentPraiseParams params = new MCommentPraiseParams();
        params.setId(id);
        params.setLevel(level);
        presenter24.toggleMPraise(state, params);
    }

    /**
     * Runs on the main thread because it changes views and may finish the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DelCommentEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getCommentId())) {
            return;
        }
        // A reply event is ignored while no replies are listed.
        if (event.getLevel() != 1 && (adapter.getItems() == null || adapter.getItems().isEmpty())) {
            return;
        }
        if (event.getLevel() == 1) {
            // the shown comment itself was deleted: drop it with its replies and close the page
            int totalCount = actionBean.getCommentTotal();
            // Removes the comment together with its replies from the total; for a total of 20 with
            // 4 replies, 20 - 1 - 4 = 15.
            totalCount = totalCount - 1 - comment.getChildNum();
            actionBean.setCommentTotal(totalCount);
            comment = null;
            finish();
        } else {
            // Any other level reloads page 1 after 500 ms.
            mRefreshLayout.postDelayed(() -> refreshData(), 500);
        }

    }

    private void refreshData() {
        onRefresh(mRefreshLayout);
    }
}
