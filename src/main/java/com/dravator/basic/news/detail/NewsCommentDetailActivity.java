/*
 * Shows one top-level news comment with its paged replies, and lets the user reply to, praise,
 * unpraise and delete comments. initViews reads the comment and its article action from the
 * intent, wires the CommentManager callbacks, fills the header and requests page one. Each reply
 * page comes back through handleNormalChildComments, which advances the shared pageIndex that
 * onLoadMore reuses. Praise and delete results arrive either as callbacks or as event-bus events,
 * and they update the header or the matching list row in place. Before finishing, the activity
 * hands back the updated action, trimmed to two replies, as its result.
 */
package com.dravator.basic.news.detail;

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

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsCommentAdapter;

import app.analytics.EventTracker;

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
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.comment.CommentManager;
import app.comment.LoginChecker;

import app.channel.AppConfigHelper;
import app.channel.DateUtil;

import app.dialog2.CommonDialog;

import live.gift.DelNormalCommentEvent;
import live.gift.NormalPraiseEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.ThreadMode;

import app.comment3.CommentPopup;

import app.user2.UserManager;

import app.util.GlideImageLoader;
import app.util.StringUtils2;
import app.util.ToastUtils2;

import app.ui.widget.DividerDecoration;

@Route(path = "/news/NewsCommentDetailActivity")
public class NewsCommentDetailActivity extends BaseActivity implements CommentManager.NormalListListener,
        BaseQuickMultiAdapter.ItemViewClickListener, CommentManager.PraiseCallback,
        CommentManager.NormalCommentCallback, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * Theme colour read once in initViews and used for the author name and the praised count text.
     */
    public int themeColor;

    @BindView(R2.id.tv_comment_action)
    public TextView tv_comment_action;
    @BindView(R2.id.iv_more)
    public ImageView ivMore;
    @BindView(R2.id.recyclerview)
    public LRecyclerView mRecyclerView;
    @BindView(R2.id.smart_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.empty_view)
    public EmptyLayout mEmptyLayout;

    @BindView(R2.id.iv_head)
    public ImageView ivHead;
    @BindView(R2.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R2.id.tv_comment_date)
    public TextView tvCommentDate;
    @BindView(R2.id.tv_comment_ip)
    public TextView tvCommentIp;
    @BindView(R2.id.tv_comment_praise)
    public TextView tvPraiseNum;
    @BindView(R2.id.tv_comment_content)
    public ShrinkTextView tvCommentContent;

    @BindView(R2.id.rl_comment)
    public RelativeLayout rlComment;//是否可评论

    @BindView(R2.id.title)
    public TextView tvTitle;
    @BindView(R2.id.left_btn)
    public ImageButton leftButton;

    /**
     * Holds the reply rows; its item indexes are what itemViewClick receives and what the praise
     * loops scan.
     */
    public NewsCommentAdapter adapter;

    /**
     * The top-level comment shown in the header; it is set to null only when it is deleted, which
     * makes prepareResult skip rebuilding its reply list.
     */
    public CommentBean comment;
    /**
     * Carries the article id, the isComment flag (0 disables replying) and the article comment
     * total, and is the object handed back as the result.
     */
    public CommentActionBean commentAction;
    public LRecyclerViewAdapter wrapperAdapter;
    /**
     * Optional page info; when present, a view report is sent after each reply request.
     */
    public PageInfoBean pageInfo;

    public CommentManager presenter100;

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    @Override
    public void initViews() {
        themeColor = AppThemeInstance.getInstance().getThemeColor2();
        leftButton.setVisibility(View.VISIBLE);
        adapter = new NewsCommentAdapter(activity);
        // The adapter is wrapped, so positions passed to the wrapper are mapped from adapter
        // indexes through getAdapterPosition.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);

        adapter.setType(NewsCommentAdapter.TYPE_DETAIL);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new DividerDecoration(activity));
        mRecyclerView.setAdapter(wrapperAdapter);

        // The list's own pull-refresh and load-more are switched off, and paging is driven by the
        // SmartRefreshLayout around it instead.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        adapter.setItemViewClickListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state stays up until the first reply page or an error callback changes it.
        mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        presenter100 = new CommentManager(activity);

        // Without an intent there is no comment to show, so only the empty state is displayed and
        // no request is made.
        if (getIntent() == null) {
            mEmptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
            return;
        }

        commentAction = getIntent().getParcelableExtra("comment_article");
        // isComment is passed to the adapter as it is; a value of 0 also hides the reply bar and
        // the reply counter below.
        adapter.setShowAll(commentAction.getIsComment());

        comment = commentAction.getCommentBean();
        pageInfo = getIntent().getParcelableExtra("comment_pageinfo");

        mEmptyLayout.setOnLayoutClickListener(view -> onEmptyRetryClick(view));
        presenter100.setNormalListListener(this);
        presenter100.setPraiseCallback(this);
        presenter100.setNormalCommentCallback(this);

        rlComment.setVisibility(commentAction.getIsComment() == 0 ? View.GONE : View.VISIBLE);
        int childNum = comment.getChildNum();
        // Zero replies show an empty label rather than 0; handleNormalChildComments later replaces
        // this with the server total.
        tv_comment_action.setText(childNum == 0 ? "" : String.valueOf(childNum));
        tv_comment_action.setVisibility(commentAction.getIsComment() == 0 ? View.GONE : View.VISIBLE);

        initView();

        loadChildComments();
    }

    public final void initView() {
        GlideImageLoader.displayWithSize(3, ivHead.getContext(), ivHead, comment.getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        tvUserName.setText(comment.getUsername());
        tvUserName.setTextColor(themeColor);
        tvCommentDate.setText(DateUtil.formatRelativeDateDefault(comment.getCreateTime(), false));
        updatePraiseCount(StringUtils2.formatCount(comment.getPraiseNum()));
        // The txt field is preferred, and content is the fallback when txt is empty;
        // showCommentMenu uses the same rule.
        String content = TextUtils.isEmpty(comment.getTxt()) ? comment.getContent() : comment.getTxt();
        tvCommentContent.setText(content);
        // Deferred with post so the available width is read after the view has been laid out,
        // rather than during initViews, when it would still be 0.
        tvCommentContent.post(() -> setCollapsedText(content));
        // The "from" line is shown only when a province is present.
        if (TextUtils.isEmpty(comment.getProvince())) {
            tvCommentIp.setVisibility(View.GONE);
        } else {
            tvCommentIp.setVisibility(View.VISIBLE);
            tvCommentIp.setText(getString(R.string.from_format, comment.getProvince()));
        }
        // The more button is only ever made visible here, for the signed-in user's own comment,
        // and is never hidden again.
        if (LoginChecker.isCurrentUser(comment.getUserId())) {
            ivMore.setVisibility(View.VISIBLE);
        }

        TextView tvComment = findViewById(R.id.tv_comment);
        if (tvComment != null) {
            tvComment.setHint(AppConfigHelper.getSayHint(getApplicationContext()));
        }
    }

    /**
     * Must run after comment's isPraise flag is updated, because the colour and icon are chosen
     * from it: 0 gives the plain black icon, and any other value gives the theme-coloured selected
     * icon.
     */
    public final void updatePraiseCount(String count) {
        tvPraiseNum.setText(count);
        Drawable drawable;
        if (comment.getIsPraise() == 0) {
            tvPraiseNum.setTextColor(ContextCompat.getColor(activity, R.color.black_comment));
            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_xs);
        } else {
            tvPraiseNum.setTextColor(this.themeColor);
            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_selected_xs);
        }
        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void setCollapsedText(String content) {
        tvCommentContent.setAvailableWidth(tvCommentContent.getWidth());
        tvCommentContent.setCloseText(content);
    }

    /**
     * Retrying from the empty layout restarts paging at the first page.
     */
    private void onEmptyRetryClick(View view) {
        pageIndex = 1;
        loadChildComments();
    }

    /**
     * Requests reply page pageIndex for the top comment within the article; the answer arrives in
     * handleNormalChildComments or in one of the error callbacks.
     */
    public final void loadChildComments() {
        GetChildCommentListParams newsParams = new GetChildCommentListParams();
        newsParams.setId(commentAction.getId());
        newsParams.setPageNum(pageIndex);
        newsParams.setPageSize(pageSize);
        newsParams.setReplyId(comment.getId());
        presenter100.requestNormalChildComments2(newsParams);
    }

    /**
     * This screen does not request top-level lists, so their callback does nothing.
     */
    @Override
    public void handleNormalComments(CommentListResult commentListResult) {

    }

    @Override
    public void handleNormalChildComments(CommentListResult commentListResult) {
        // A null result leaves pageIndex unchanged but still updates the empty state below.
        if (commentListResult != null) {
            comment.setChildNum(commentListResult.getTotal());
            int totalComment = commentListResult.getTotal();
            tvTitle.setText(String.format("%d%s", totalComment, getString(R.string.string_reply_count)));
            tv_comment_action.setText(totalComment == 0 ? "" : String.valueOf(totalComment));
            adapter.refresh(pageIndex == 1, commentListResult.getList());
            // Compared before pageIndex is advanced: with 3 pages, loading page 2 gives 2 < 3 and
            // more stays enabled, while loading page 3 gives 3 < 3 and it turns off.
            mRefreshLayout.setEnableLoadMore(pageIndex < commentListResult.getPages());
            if (pageIndex == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            // After this step, pageIndex names the next page to fetch, which onLoadMore relies on.
            pageIndex += 1;
        }

        // The empty state is decided from the adapter's row count, so rows from an earlier page
        // still hide it even if this result was null.
        if (adapter.getItemCount() > 0) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        } else {
            mEmptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
        }
    }

    @Override
    public void handleErrorMsg(int requestCode, String resultFail) {
        // Stops both indicators, since the failed request may have been either a refresh or a
        // load-more.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        ToastUtils2.show(resultFail);
    }

    @Override
    public void handleRequestError(String resultFail, int requestCode) {
        ToastUtils2.show(resultFail);
        // The network-error state is shown only when no replies are listed; otherwise the existing
        // rows stay visible and only the toast appears.
        if (adapter.getItems().isEmpty()) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadChildComments();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No reset here, because pageIndex was already advanced past the last page loaded.
        loadChildComments();
    }

    /**
     * Used after a reply is deleted, so the list and total are fetched again from page one.
     */
    private void reloadFirstPage() {
        pageIndex = 1;
        loadChildComments();
    }

    @Override
    public void itemViewClick(BaseQuickMultiAdapter adapter, View view, int position) {
        int id = view.getId();
        // position indexes the inner adapter's items, not the wrapper's positions.
        CommentBean childComment = (CommentBean) this.adapter.getItems().get(position);
        if (R.id.tv_comment_praise == id) {
            // A reply with isPraise 0 is praised; any other value means it is unpraised.
            boolean praise = childComment.getIsPraise() == 0;
            doPraise(praise, childComment.getId());
        } else if (R.id.iv_comment_action == view.getId()) {
            // Replying is offered only when the article allows comments (isComment is 1).
            if(commentAction.getIsComment() == 1)
                showReplyDialog(childComment.getUsername(), childComment.getId());
        } else if (R.id.iv_more == view.getId()) {
            // false marks the menu target as a reply rather than the top comment, and that flag
            // travels to delNormalComment2.
            showCommentMenu(childComment, false);
        }
    }

    /**
     * praise true adds the praise and false removes it; the outcome comes back through
     * praiseSuccess or delPraiseSuccess.
     */
    public void doPraise(boolean praise, String commentId) {
        NormalCommentPraiseParams params = new NormalCommentPraiseParams();
        params.setCommentId(commentId);
        presenter100.toggleNormalPraise(praise, params);
    }

    @Override
    public void praiseSuccess(int praiseNum, int ugcType, String commentId) {
        // The top comment is matched first; otherwise every listed reply with the same id is
        // updated.
        if (TextUtils.equals(commentId, comment.getId())) {
            comment.setIsPraise(1);
            comment.setPraiseNum(praiseNum);
            comment.setIsPraise(1);
            updatePraiseCount(StringUtils2.formatCount(praiseNum));
        } else {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                CommentBean childCommentBean = (CommentBean) adapter.getItems().get(i);
                if (TextUtils.equals(childCommentBean.getId(), commentId)) {
                    childCommentBean.setIsPraise(1);
                    childCommentBean.setPraiseNum(praiseNum);
                    // The inner index is mapped through the wrapper before notifying, so the right
                    // row is redrawn.
                    wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 1);
                }
            }
        }
    }

    @Override
    public void delPraiseSuccess(int praiseNum, int ugcType, String commentId) {
        // Mirrors praiseSuccess, with the flag cleared to 0.
        if (TextUtils.equals(commentId, comment.getId())) {
            comment.setIsPraise(0);
            comment.setPraiseNum(praiseNum);
            updatePraiseCount(StringUtils2.formatCount(praiseNum));
        } else {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                CommentBean childCommentBean = (CommentBean) adapter.getItems().get(i);
                if (TextUtils.equals(childCommentBean.getId(), commentId)) {
                    childCommentBean.setIsPraise(0);
                    childCommentBean.setPraiseNum(praiseNum);
                    wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 1);
                }
            }
        }
    }

    /**
     * parentLayout is true for the top comment and false for a reply, and is forwarded unchanged
     * to the delete request.
     */
    public final void showCommentMenu(@NonNull CommentBean commentBean, boolean parentLayout) {
        String content = TextUtils.isEmpty(commentBean.getTxt()) ?
                commentBean.getContent() : commentBean.getTxt();
        new CommentPopup(content, () -> showDeleteDialog(commentBean, parentLayout))
                .showDialog(getSupportFragmentManager());
    }

    private void showDeleteDialog(CommentBean comment100, boolean parentLayout) {
        new CommonDialog.Builder(this).setContent(R.string.delete_comment_tips)
                .setContentTextColor2(R.color.black)
                .setContentMargin(SizeUtils.dp2px(15.0F),
                        SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F))
                .setCancelTextColor2(R.color.color_ios_blue)
                .setConfirmTextColor2(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setActionListener(new CommonDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // Reaches the activity's CommentManager through the static accessor,
                        // because this code runs inside the anonymous listener.
                        getPresenter100(NewsCommentDetailActivity.this).delNormalComment2(comment100.getId(), parentLayout);
                    }

                    @Override
                    public void onConfirmInput(String input) {

                    }

                    @Override
                    public void onCancel2() {

                    }
                }).build().showDialog();
    }

    @OnClick(value = {R2.id.tv_comment_action, R2.id.tv_comment_praise, R2.id.left_btn, R2.id.tv_comment, R2.id.iv_more})
    public void click(View view) {
        // Both the counter and the input field open a reply to the top comment, and only when
        // isComment is 1.
        if (R.id.tv_comment_action == view.getId() || R.id.tv_comment == view.getId()) {
            if (commentAction.getIsComment() == 1)
                showReplyDialog(comment.getUsername(), comment.getId());
        } else if (R.id.tv_comment_praise == view.getId()) {
            // The header praise acts as a toggle: not yet praised (0) means praise, otherwise
            // unpraise.
            boolean want2PraiseComment = comment.getIsPraise() == 0;
            doPraise(want2PraiseComment, comment.getId());
        } else if (R.id.left_btn == view.getId()) {
            // finish runs prepareResult, so the caller gets the updated comment back.
            finish();
        } else if (R.id.iv_more == view.getId()) {
            showCommentMenu(comment, true);
        }
    }

    /**
     * Builds the result for the caller. The top comment keeps at most its first two listed
     * replies, and each one takes the hasExpand flag from the reply with the same id in the
     * comment's previous list. For example, with five replies listed, only rows 0 and 1 are
     * returned. If the comment was deleted, the action is returned with its adjusted total but
     * without replacing its bean.
     */
    public final void prepareResult() {
        if (commentAction == null) {
            return;
        }
        if (comment != null) {
            List<CommentBean> curlList = new ArrayList<>();
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (i < 2) {//最多返回二条回复评论
                    CommentBean netResonseChild = (CommentBean) adapter.getItems().get(i);
                    for (int j = 0; j < comment.getList().size(); j++) {
                        CommentBean voiceResponseChild = comment.getList().get(j);
                        if (TextUtils.equals(netResonseChild.getId(), voiceResponseChild.getId())) {
                            netResonseChild.setHasExpand(voiceResponseChild.isHasExpand());
                        }
                    }
                    curlList.add(netResonseChild);
                }
            }
            comment.setList(curlList);
            commentAction.setCommentBean(comment);
        }
        Intent intent = new Intent();
        intent.putExtra("comment_article", commentAction);
        // Result code 10002 carries the action under comment_article, the same key the intent was
        // read from.
        setResult(10002, intent);
    }

    /**
     * Each exit path through finish sets the result before the activity closes, whenever
     * commentAction is present.
     */
    @Override
    public void finish() {
        prepareResult();
        super.finish();
    }

    public final void showReplyDialog(String toNickName, final String articleId) {
        CommentDialog dialog = new CommentDialog(context, toNickName);
        // articleId is the id of the comment being replied to, either the top comment or a reply.
        dialog.setOnSendListener((inputView, content) -> onReplyInput(articleId, inputView, content));
        dialog.show();
    }

    private void onReplyInput(String articleId, View inputView, String content) {
        addComment(articleId, content);
    }

    public final void addComment(String articleId, String content) {
        // The checks run in order: no valid user id opens the login prompt, an incomplete profile
        // opens the bind-phone screen, and empty text shows a toast. Any of these returns before a
        // request is sent.
        if (!UserManager.getInstance().isIdValid()) {
            AppNavigator.promptLogin(activity);
            return;
        }
        if (!UserManager.getInstance().isProfileComplete()) {
            ARouter.getInstance().build("/me/bindPhone").navigation();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show(getString(R.string.comment_empty_prompt));
            return;
        }

        AddCommentParams commentParams = new AddCommentParams();
        commentParams.setContentId(commentAction.getId());
        // The reply is filed under the top comment, with replyId naming the comment actually
        // answered.
        commentParams.setFirstCommentId(comment.getId());
        commentParams.setTxt(content);
        commentParams.setReplyId(articleId);
        presenter100.addNormalComment2(commentParams);

        // Reporting and tracking happen as soon as the request is sent, without waiting for its
        // result.
        if (pageInfo != null) {
            PageInfoReporter.reportView(pageInfo);
        }

        EventTracker.getInstance().trackCommentPublishDefault();
    }

    @Override
    public void addCommentSuccess(String msg, CommentBean comment, String articleId) {
        // The comment parameter here is the new reply and hides the comment field; the article
        // total grows by one per successful reply.
        int total = commentAction.getCommentTotal() + 1;
        commentAction.setCommentTotal(total);
        ToastUtils2.show(msg);
        //回复的标题
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // If the answered comment is listed, its author's name becomes the new reply's reply
            // name.
            CommentBean commentBean = (CommentBean) adapter.getItems().get(i);
            if (TextUtils.equals(articleId, commentBean.getId())) {
                comment.setReplyUsername(commentBean.getUsername());
            }
        }
        // New replies go to the top of the list, and the empty state is hidden since there is now
        // at least one row.
        adapter.addAt(0, comment);
        adapter.notifyDataSetChanged();
        mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
    }

    @Override
    public void addCommentSuccess(String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void addCommentFailure(int requestCode, String resultFail) {
        ToastUtils2.show(resultFail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent(NormalPraiseEvent praiseEvent) {
        // Praise changes raised elsewhere are applied through the same paths as the local
        // callbacks, with ugcType 0.
        if (praiseEvent.isPraise()) {
            praiseSuccess(praiseEvent.getPraiseNum(), 0, praiseEvent.getCommentId());
        } else {
            delPraiseSuccess(praiseEvent.getPraiseNum(), 0, praiseEvent.getCommentId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DelNormalCommentEvent event) {
        if (event == null) {
            return;
        }
        // With no replies listed, reply delete events are ignored; the top comment is still handled.
        if (!event.isFirstLevel() && (adapter.getItems() == null || adapter.getItems().isEmpty())) {
            return;
        }
        event.getCommentId();
        if (event.isFirstLevel()) {
            // Deleting the top comment removes it and all its replies from the article total, e.g.
            // a total of 10 with 3 replies gives 10 - 1 - 3 = 6. comment is cleared before finish
            // so that prepareResult does not rebuild a reply list.
            int total = commentAction.getCommentTotal() - 1 - comment.getChildNum();
            commentAction.setCommentTotal(total);
            comment = null;
            finish();
        } else {
            // A reply deletion reloads page one after 500 ms rather than removing the row locally.
            mRefreshLayout.postDelayed(this::reloadFirstPage, 500L);
        }
    }

    /**
     * Static accessor used by the delete dialog's listener; the parameter is the activity itself,
     * held directly.
     */
    public static CommentManager getPresenter100(NewsCommentDetailActivity weakReference) {
        return weakReference.presenter100;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the CommentManager after the base class teardown.
        if (presenter100 != null) {
            presenter100.release();
        }
    }
}
