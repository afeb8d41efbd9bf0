/*
 * Shows the first-level comments of one content item, with paging, praising, replying, deleting
 * and a detail screen for each comment. initViews reads a CommentActionBean (and optional page
 * info) from the launching intent, wires the list adapters and the CommentManager presenter, then
 * calls loadComments. The presenter reports back through the listener methods here, and EventBus
 * events deliver praise and delete changes made elsewhere. actionBean is the shared state:
 * deletes, new comments and results from the detail screen all adjust its comment total. finish()
 * returns that bean to the caller. pageIndex is the next page to request; it resets to 1 on
 * refresh and advances only after a page leaves the list non-empty.
 */
package com.dravator.basic.news.detail;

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
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.util.ToastUtils2;

import app.ui.widget.DividerDecoration;

import app.comment.CommentManager;

import app.comment3.CommentPopup;

import java.util.List;

import app.user2.UserManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.EventTracker;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsCommentAdapter;

import app.dialog2.CommonDialog;

import app.channel.AppConfigHelper;

import live.gift.DelNormalCommentEvent;
import live.gift.NormalPraiseEvent;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/news/NewsCommentsActivity")
public class NewsCommentsActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickMultiAdapter.ItemViewClickListener, CommentManager.NormalListListener, CommentManager.PraiseCallback, CommentManager.NormalCommentCallback {

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_comment_praise)
    public TextView tvPraiseNum;
    @BindView(R.id.rlv_child)
    public LRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public EmptyLayout mEmptyLayout;
    @BindView(R.id.left_btn)
    public ImageButton left_btn;
    @BindView(R.id.rl_comment_title)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.rl_comment)
    public RelativeLayout rlComment;
    @BindView(R.id.title_tv)
    public TextView tvTitle;
    /**
     * Holds the comment rows; wrapperAdapter wraps it for the LRecyclerView, so positions sent to
     * the view must go through the wrapper.
     */
    public NewsCommentAdapter commentAdapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public CommentManager presenter;

    /**
     * Content item whose comments are shown. It is null only when the intent had no
     * "comment_article" extra, and then no request is made.
     */
    public CommentActionBean actionBean;
    /**
     * Optional page info from the intent; when null, publishing a comment is not reported or
     * tracked.
     */
    public PageInfoBean pageInfo;

    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void initViews() {
        TextView tvComment = findViewById(R.id.tv_comment);
        if (tvComment != null) {
            tvComment.setHint(AppConfigHelper.getSayHint(getApplicationContext()));
        }
        left_btn.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new DividerDecoration(activity));
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this,R.color.login_register_bg));
        commentAdapter = new NewsCommentAdapter(activity);
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        commentAdapter.setItemViewClickListener(this);
        commentAdapter.setType(NewsCommentAdapter.TYPE_COMMENT);
        mRecyclerView.setAdapter(wrapperAdapter);
        // The LRecyclerView's own pull and load-more are turned off; paging is driven by the
        // surrounding SmartRefreshLayout through onRefresh and onLoadMore.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        mRelativeLayout.setVisibility(View.GONE);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        presenter = new CommentManager(activity);
        // Without the extra the screen stays empty: presenter callbacks, the empty-layout click
        // and the first load are never set up.
        if (getIntent() == null || getIntent().getParcelableExtra("comment_article") == null) {
            return;
        }
        actionBean = getIntent().getParcelableExtra("comment_article");
        commentAdapter.setShowAll(actionBean.getIsComment());
        pageInfo = getIntent().getParcelableExtra("comment_pageinfo");
        if (actionBean == null) {
            return;
        }
        tvTitle.setText(R.string.news_comment);
        presenter.setNormalListListener(this);
        presenter.setPraiseCallback(this);
        presenter.setNormalCommentCallback(this);
        mEmptyLayout.setOnLayoutClickListener(v -> onEmptyLayoutClick(v));
        // The bottom comment bar is shown only when isComment is 1; any other value hides it.
        rlComment.setVisibility(actionBean.getIsComment() == 1 ? View.VISIBLE : View.GONE);
        loadComments();
    }

    /**
     * Asks for page pageIndex of the first-level comments; the result comes back in
     * handleNormalComments or in one of the error handlers. A shielded item (isShield not 0) makes
     * no request and shows the no-comment state.
     */
    public final void loadComments() {
        if (actionBean.getIsShield() == 0) {
            GetFirstCommentListParams params = new GetFirstCommentListParams();
            params.setId(actionBean.getId());
            params.setPageNum(pageIndex);
            params.setPageSize(pageSize);
            presenter.requestNormalComments2(params);
        } else {
            mEmptyLayout.showState(EmptyLayout.STATE_NO_CHAT,getString(R.string.error_no_comment));
        }
    }

    /**
     * Tapping the empty or error view retries from page 1, but only for unshielded items; a
     * shielded item ignores the tap.
     */
    private void onEmptyLayoutClick(View v) {
        if (actionBean.getIsShield() == 0) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            onRefresh(mRefreshLayout);
        }
    }

    @OnClick({R.id.tv_comment, R.id.left_btn})
    public void click(View v) {
        int vId = v.getId();
        if (R.id.tv_comment == vId) {
            showCommentInput("", "", "");
        } else if (R.id.left_btn == vId) {
            finish();
        }
    }

    /**
     * hint is shown in the dialog; replyId and firstId are kept by the lambda and passed to
     * sendComment when the user presses send.
     */
    public final void showCommentInput(String hint, String replyId, String firstId) {
        CommentDialog commentDialog = new CommentDialog(context, hint);

        commentDialog.setOnSendListener((v1, txt) -> {
            sendReplyFromDialog(replyId, firstId, v1, txt);
        });
        commentDialog.show();
    }

    private void sendReplyFromDialog(String replyId, String firstId, View v1, String txt) {
        sendComment(replyId, txt, firstId);
    }

    /**
     * Checks run in order and each stops the send: a user without a valid id is prompted to log
     * in, an incomplete profile is sent to the bind-phone screen, and empty text shows a toast.
     * Empty replyId and firstId mean a new first-level comment. The outcome arrives later in
     * addCommentSuccess or addCommentFailure.
     */
    public final void sendComment(String replyId, String txt, String firstId) {
        if (!UserManager.getInstance().isIdValid()) {
            AppNavigator.promptLogin(activity);
            return;
        }

        if (!UserManager.getInstance().isProfileComplete()) {
            ARouter.getInstance().build("/me/bindPhone").navigation();
            return;
        }

        if (TextUtils.isEmpty(txt)) {
            ToastUtils2.show(getString(R.string.comment_empty_prompt));
            return;
        }

        AddCommentParams params = new AddCommentParams();
        params.setReplyId(replyId);
        params.setTxt(txt);
        params.setFirstCommentId(firstId);
        params.setContentId(actionBean.getId());
        presenter.addNormalComment2(params);

        // Reporting and tracking happen as soon as the request is dispatched, before the server
        // answers, and are skipped when the screen had no page info.
        PageInfoBean pageInfoBean = pageInfo;
        if (pageInfoBean != null) {
            PageInfoReporter.reportView(pageInfoBean);
            EventTracker.getInstance().trackCommentPublish(params.getContentId(), pageInfo.getChannelId(), pageInfo.getChannelName(), pageInfo.getTitle(), pageInfo.getUrl(), replyId);
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts paging; the list is replaced when page 1 arrives.
        pageIndex = 1;
        loadComments();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more reuses the current pageIndex, which handleNormalComments already advanced past
        // the last loaded page.
        loadComments();
    }

    @Override
    public void handleNormalComments(CommentListResult result) {
        // Which spinner to stop depends on the page that was requested: page 1 came from a refresh
        // or the first load, any later page from load-more.
        if (pageIndex == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        // The first argument is true only for page 1, which tells the adapter to start a new list
        // instead of adding to the old one.
        commentAdapter.refresh(pageIndex == 1, result.getList());
        // Load-more stays enabled while the requested page is below the total page count: with 3
        // pages, loading page 1 or 2 keeps it on and page 3 turns it off.
        mRefreshLayout.setEnableLoadMore(pageIndex < result.getPages());
        // pageIndex advances only when the list holds rows, so an empty first page keeps it at 1
        // and shows the no-comment state.
        if (commentAdapter.getItems().size() > 0) {
            pageIndex++;
            mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        } else {
            mEmptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
        }
    }

    @Override
    public void handleErrorMsg(int type, String msg) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        ToastUtils2.show(msg);
    }

    /**
     * A failed request keeps existing rows and only toasts; with no rows the empty layout switches
     * to the network-error state, whose tap retries through onEmptyLayoutClick.
     */
    @Override
    public void handleRequestError(String msg, int type) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        if (commentAdapter.getItems().size() > 0) {
            ToastUtils2.show(msg);
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void handleNormalChildComments(CommentListResult result) {

    }

    @Override
    public void itemViewClick(BaseQuickMultiAdapter adapter, View view, int position) {
        CommentBean item = (CommentBean) commentAdapter.getItems().get(position);
        if (R.id.iv_comment_action == view.getId()) {
            showCommentInput(item.getUsername(), item.getId(), item.getId());
        } else if (R.id.rlv_child_comment == view.getId()) {
            // The position and tapped comment are stored in the shared actionBean before opening
            // the detail screen, which later returns its changes to onActivityResult.
            actionBean.setPosition(position);
            actionBean.setCommentBean(item);
            AppNavigator.openCommentDetail(actionBean, activity,pageInfo);
        } else if (R.id.tv_comment_praise == view.getId()) {
            NormalCommentPraiseParams params = new NormalCommentPraiseParams();
            params.setCommentId(item.getId());
            presenter.toggleNormalPraise(item.getIsPraise() == 0, params);
        } else if (R.id.iv_more == view.getId()) {
            showMoreDialog(item);
        }
    }

    public final void showMoreDialog(CommentBean commentBean) {
        // The popup title is the comment's txt, falling back to its content when txt is empty.
        String title = TextUtils.isEmpty(commentBean.getTxt()) ? commentBean.getContent() : commentBean.getTxt();
        new CommentPopup(title, () -> {
            showDeleteDialog(commentBean);
        }).showDialog(getSupportFragmentManager());
    }


    private void showDeleteDialog(CommentBean commentBean) {
        new CommonDialog.Builder(this)
                .setContent(R.string.delete_comment_tips)
                .setContentTextColor2(R.color.black)
                .setContentMargin(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F))
                .setCancelTextColor2(R.color.color_ios_blue)
                .setConfirmTextColor2(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setActionListener(new CommonDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // Removal from the list is not done here; this screen changes its list
                        // only in handleDelComment when a delete event arrives.
                        presenter.delNormalComment2(commentBean.getId(),true);
                    }

                    @Override
                    public void onCancel2() {

                    }

                    @Override
                    public void onConfirmInput(String content) {

                    }
                })
                .build().showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent(NormalPraiseEvent event) {
        if (event.isPraise()) {
            praiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        } else {
            delPraiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DelNormalCommentEvent commentEvent) {
        if (commentEvent == null) return;
        String commentId = commentEvent.getCommentId();
        if (TextUtils.isEmpty(commentId)) return;
        if (commentAdapter.getItems() == null || commentAdapter.getItems().isEmpty()) {
            return;
        }
        // A first-level delete removes the item locally. Otherwise the whole list reloads from page 1
        // after 500 ms.
        if (commentEvent.isFirstLevel()) {
            // Only the first row whose id matches is removed; if none matches, nothing changes and
            // the total stays as is.
            int position = -1;
            int childNum = 0;
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                CommentBean bean = (CommentBean) commentAdapter.getItem(i);
                if (TextUtils.equals(bean.getId(), commentId)) {
                    position = i;
                    childNum = bean.getChildNum();
                    break;
                }
            }
            if (position >= 0) {
                commentAdapter.removeAt(position);
                if (commentAdapter.getItems().size() == 0) {
                    mEmptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
                }
                // The total drops by the comment plus its replies: deleting a comment with 3 child
                // replies lowers it by 4.
                actionBean.setCommentTotal(actionBean.getCommentTotal() - 1 - childNum);
            }
        } else {
            // The reload waits 500 ms and always starts from page 1, since a child deletion
            // changes rows this screen cannot update in place.
            mRefreshLayout.postDelayed(() -> refreshList(), 500L);
        }

    }


    private void refreshList() {
        onRefresh(mRefreshLayout);
    }


    @Override
    public void finish() {
        // Always returns the current actionBean, including its updated comment total, with result
        // code 10002, whether closed by the back button or otherwise.
        Intent intent = new Intent();
        intent.putExtra("comment_article", actionBean);
        setResult(10002, intent);
        super.finish();
    }

    @Override
    public void praiseSuccess(int praiseNum, int id, String commentId) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            CommentBean item = (CommentBean) commentAdapter.getItems().get(i);
            if (TextUtils.equals(commentId, item.getId())) {
                item.setPraiseNum(praiseNum);
                item.setIsPraise(1);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    @Override
    public void delPraiseSuccess(int praiseNum, int id, String commentId) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            CommentBean item = (CommentBean) commentAdapter.getItems().get(i);
            if (TextUtils.equals(commentId, item.getId())) {
                item.setPraiseNum(praiseNum);
                item.setIsPraise(0);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 10001 with the detail screen's result code 10002; other
        // results are ignored.
        if (10001 == requestCode && 10002 == resultCode) {
            if (data == null) return;
            CommentActionBean actionBean = data.getParcelableExtra("comment_article");
            if (actionBean == null) return;
            // The total only ever rises from this result: a returned 12 replaces 10, but a
            // returned 8 leaves 10 unchanged.
            if (actionBean.getCommentTotal() > this.actionBean.getCommentTotal()) {
                this.actionBean.setCommentTotal(actionBean.getCommentTotal());
            }
            CommentBean commentBean = actionBean.getCommentBean();
            if (commentBean == null) return;
            if (commentAdapter == null || commentAdapter.getItems().isEmpty()) {
                return;
            }
            for (int i = 0; i < this.commentAdapter.getItems().size(); i++) {
                CommentBean bean = (CommentBean) this.commentAdapter.getItems().get(i);
                if (TextUtils.equals(bean.getId(), commentBean.getId())) {
                    // A matching row is copied and redrawn only when its praise state or reply
                    // count differs, so praise count and reply list are refreshed only alongside
                    // one of those changes.
                    if (commentBean.getIsPraise() != bean.getIsPraise() || commentBean.getChildNum() != bean.getChildNum()) {
                        bean.setList(commentBean.getList());
                        bean.setChildNum(commentBean.getChildNum());
                        bean.setIsPraise(commentBean.getIsPraise());
                        bean.setPraiseNum(commentBean.getPraiseNum());
                        commentAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is set in initViews; the check covers a destroy before that ran.
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void addCommentSuccess(String msg, CommentBean commentBean, String whereFrom) {
        ToastUtils2.show(msg);
        if (actionBean.getIsShield() == 0) {
            int total = actionBean.getCommentTotal() + 1;
            actionBean.setCommentTotal(total);
            if (TextUtils.isEmpty(commentBean.getFirstCommentId())) {
                commentAdapter.addAt(0, commentBean);
                commentAdapter.notifyDataSetChanged();
                mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            } else {
                for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                    CommentBean item = (CommentBean) commentAdapter.getItems().get(i);
                    if (TextUtils.equals(commentBean.getFirstCommentId(), item.getId())) {
                        List<CommentBean> commentChildBeans = item.getList();
                        int oldChildNum = item.getChildNum();
                        // A reply goes to the front of its parent's preview list. When the parent
                        // already counts 2 or more replies, the entry at index 1 is dropped first:
                        // list [a, b] with count 2 becomes [new, a] with count 3.
                        if (oldChildNum >= 2) {
                            commentChildBeans.remove(1);
                        }
                        oldChildNum++;
                        commentChildBeans.add(0, commentBean);
                        item.setChildNum(oldChildNum);
                        item.setList(commentChildBeans);
                        commentAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

    }

    @Override
    public void addCommentSuccess(String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void addCommentFailure(int code, String msg) {
        ToastUtils2.show(msg);
    }

}
