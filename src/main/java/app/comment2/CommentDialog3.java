/*
 * Shows a news item's comments in a bottom sheet, pages the top-level comments from
 * CommentManager, and lets the user post, reply to, praise and delete comments. newInstance stores
 * the arguments. onCreateDialog reads them before initViews builds the list and requests the first
 * page. CommentManager answers through the listener methods here, such as handleNormalComments,
 * addCommentSuccess and praiseSuccess. EventBus praise and delete events arrive on the main thread
 * between registration in onCreateDialog and unregistration in onDestroyView. pageNum tracks the
 * next top-level page, childClickBeans keeps a separate reply page per expanded parent comment,
 * and count changes go to an optional CommentCountListener.
 */
package app.comment2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsCommentPopHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.ChildCommentClickBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.analytics.EventTracker;
import app.comment.CommentManager;
import app.dialog2.CommonDialog;
import live.gift.DelNormalCommentEvent;
import live.gift.NormalPraiseEvent;
import app.comment3.CommentPopup;
import app.ui.adapter.NewsCommentAdapter;
import app.user2.UserManager;
import app.util.AppContextHolder;
import app.util.NightModeManager;
import app.util.ToastUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class CommentDialog3 extends BottomSheetDialogFragment implements View.OnClickListener,
                                                                                        CommentManager.NormalListListener, CommentManager.NormalCommentCallback,
                                                                                        NewsCommentPopHolder.CommentActionListener, CommentManager.PraiseCallback {

    /**
     * Bundle keys shared by newInstance and readArguments, so each value is written and read under
     * the same key.
     */
    public static String ARG_ID = "ID";
    public static String ARG_IS_SHIELD = "isShield";
    public static String ARG_IS_COMMENT = "isComment";
    public static String ARG_PAGE_INFO = "PageInfoBean";
    public View rootView;
    public EmptyLayout emptyLayout;
    public LRecyclerView recyclerView;
    public ImageView closeButton;
    public BottomSheetBehavior behavior;
    public NewsCommentAdapter commentAdapter;
    public RelativeLayout commentLayout;
    public String newsId;
    /**
     * When 1, the list shows the no-comment state, no list request is made, and a newly posted
     * comment is only toasted, not inserted.
     */
    public int isShield;
    /**
     * When 0, initViews hides the comment input bar; the value is also passed to the adapter's
     * setShowAll.
     */
    public int isComment;
    public PageInfoBean pageInfoBean;
    public CommentManager presenter;
    public CommentPopup inputDialog;
    public CommentCountListener countListener;
    /**
     * Time the dialog was built, sent with every reply-page request.
     */
    public long currentTimeMillis;
    public DividerDecoration dividerDecoration;
    public LRecyclerViewAdapter wrapAdapter;
    public final int pageSize = 10;
    /**
     * Next top-level page to request. It starts at 1, showCommentList advances it after each
     * non-empty page, and reloadFirstPage resets it.
     */
    public int pageNum = 1;
    /**
     * One tracker per parent comment whose replies were requested, holding that parent's next
     * reply page; it is matched by parentId and emptied on dismiss and on a full reload.
     */
    public List<ChildCommentClickBean> childClickBeans = new ArrayList<>();

    /**
     * Packs the news id, the comment and shield flags and the page info into the fragment
     * arguments, so readArguments can restore them when the fragment is recreated.
     */
    public static CommentDialog3 newInstance( String newsId, int isComment, int isShield, PageInfoBean pageInfoBean) {
        CommentDialog3 dialog = new CommentDialog3();
        Bundle args = new Bundle();
        args.putString(ARG_ID, newsId);
        args.putInt(ARG_IS_COMMENT, isComment);
        args.putInt(ARG_IS_SHIELD, isShield);
        args.putParcelable(ARG_PAGE_INFO, pageInfoBean);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCountListener( CommentCountListener countListener) {
        this.countListener = countListener;
    }

    public void showCommentDialog( FragmentManager fragmentManager) {
        show(fragmentManager, CommentDialog3.class.getSimpleName());
    }

    /**
     * Inflates the layout and makes the design_bottom_sheet container transparent, so only the
     * layout's own background shows. Arguments are read before initViews because initViews
     * branches on isComment and isShield. The sheet behavior is taken from rootView's parent,
     * which exists only after setContentView. The content height is fixed at 60% of the screen
     * height, truncated, e.g. 2340 px gives 1404 px.
     */
    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimeMillis = System.currentTimeMillis();
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        rootView = View.inflate(getContext(), R.layout.layout_news_comment, null);
        dialog.setContentView(rootView);
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        readArguments();
        initViews();
        // The subscriber methods below run on the main thread from here until onDestroyView
        // unregisters.
        EventBus.getDefault().register(this);

        behavior = BottomSheetBehavior.from((View) rootView.getParent());
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        int deviceHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        params.height = deviceHeight;
        rootView.setLayoutParams(params);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter and leaves EventBus; the isRegistered check means unregister runs
        // only when registration actually happened.
        super.onDestroyView();
        if (presenter != null) {
            presenter.release();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void readArguments() {
        // With no arguments every field keeps its default: a null id and flags of 0, which hides
        // the input bar.
        if (getArguments() == null) {
            return;
        }
        Bundle args = getArguments();
        newsId = args.getString(ARG_ID);
        isShield = args.getInt(ARG_IS_SHIELD);
        isComment = args.getInt(ARG_IS_COMMENT);
        pageInfoBean = args.getParcelable(ARG_PAGE_INFO);
    }

    public final void initViews() {
        pageNum = 1;
        // The divider color follows night mode at the time the views are built and is not updated
        // afterwards.
        int dividerColor = NightModeManager.getInstance().isNightMode() ? AppContextHolder.getContext().getResources().getColor(R.color.color_313136) :
                requireContext().getResources().getColor(R.color.theme_small_bg_color);
        dividerDecoration = new DividerDecoration.Builder(AppContextHolder.getContext()).setHeight(R.dimen.lrecyclerview_divider_height).setPadding(R.dimen.lrecyclerview_divider_padding).setColor(dividerColor).build();
        recyclerView = rootView.findViewById(R.id.rlv_comment);
        commentLayout = rootView.findViewById(R.id.rl_comment);
        closeButton = rootView.findViewById(R.id.iv_close_pop);
        emptyLayout = rootView.findViewById(R.id.empty_view);

        rootView.findViewById(R.id.tv_comment).setOnClickListener(this);
        recyclerView.setOnTouchListener(this::onListTouch);

        recyclerView.addItemDecoration(dividerDecoration);
        commentAdapter = new NewsCommentAdapter<>(getContext());
        commentAdapter.setType(NewsCommentAdapter.TYPE_POP);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        wrapAdapter = new LRecyclerViewAdapter(commentAdapter);
        recyclerView.setAdapter(wrapAdapter);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        // Load-more requests pageNum as it currently stands. Pull-to-refresh is off, so
        // reloadFirstPage is the only path back to page 1.
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setPullRefreshEnabled(false);

        closeButton.setOnClickListener(this);

        commentLayout.setVisibility(isComment == 0 ? View.GONE : View.VISIBLE);

        // The presenter reports lists, posting results and praise results to this dialog, so all
        // three listeners are set before the first request below.
        presenter = new CommentManager(getActivity());
        commentAdapter.setShowAll(isComment);
        presenter.setNormalListListener(this);
        presenter.setNormalCommentCallback(this);
        presenter.setPraiseCallback(this);
        if (isShield == 1) {
            emptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            // 请求评论
            requestCommentList("");
        }
    }

    // 列表未滑到顶部时，阻止父布局拦截滑动
    private boolean onListTouch( View v,  MotionEvent event) {
        // When the list is at its top it cannot scroll up, so the parent may take the gesture and
        // drag the sheet. Returning false still lets the list handle the event itself.
        if (!recyclerView.canScrollVertically(-1)) {
            recyclerView.requestDisallowInterceptTouchEvent(false);
        } else {
            recyclerView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    // 加载更多
    private void onLoadMore() {
        loadComments();
    }

    public void loadComments() {
        requestCommentList("");
    }

    // 刷新
    private void reloadFirstPage() {
        // Clearing the trackers restarts every parent's reply paging at page 1, together with the
        // top-level list.
        pageNum = 1;
        childClickBeans.clear();
        requestCommentList("");
    }

    public void requestCommentList(String replyId) {
        // Asks for page pageNum of top-level comments, pageSize (10) per page. The answer arrives
        // in handleNormalComments or handleRequestError.
        GetFirstCommentListParams params = new GetFirstCommentListParams();
        params.setId(newsId);
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        presenter.requestNormalComments2(params);
    }

    @Override
    public void onClick( View v) {
        int id = v.getId();
        if (R.id.iv_close_pop == id) {
            dismiss();
        } else if (R.id.tv_comment == id) {
            // An empty reply target and an empty parent id post a new top-level comment.
            showReplyInput("", "", "");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Drops per-parent reply paging, so if the dialog is shown again each parent starts at its
        // first reply page.
        if (!childClickBeans.isEmpty()) {
            childClickBeans.clear();
        }
    }

    @Override
    public void onItemClick(int position, CommentBean bean) {
        NormalCommentPraiseParams params = new NormalCommentPraiseParams();
        params.setCommentId(bean.getId());
        // An isPraise of 0 sends a praise, and any other value removes it; the outcome comes back
        // through praiseSuccess or delPraiseSuccess.
        presenter.toggleNormalPraise(bean.getIsPraise() == 0, params);
    }

    @Override
    public void onContentClick(int position, CommentBean bean) {
        // A direct reply to a top-level comment uses its id as both reply target and parent;
        // addCommentSuccess recognises this case when replyId equals firstCommentId.
        showReplyInput(bean.getUsername(), bean.getId(), bean.getId());
    }

    @Override
    public void onCommentMenu( CommentBean bean,  boolean isCenter) {
        // The popup shows txt, falling back to content when txt is empty. Its delete action goes
        // through a confirmation dialog first.
        String content = TextUtils.isEmpty(bean.getTxt()) ? bean.getContent() : bean.getTxt();
        inputDialog = new CommentPopup(content, () -> confirmDeleteComment(bean, isCenter));
        inputDialog.showDialog(getChildFragmentManager());
    }

    private void confirmDeleteComment( CommentBean bean,  boolean isCenter) {
        new CommonDialog.Builder(requireActivity())
                .setContent(R.string.delete_comment_tips)
                .setContentTextColor2(R.color.black)
                .setContentMargin(SizeUtils.dp2px(15), SizeUtils.dp2px(25), SizeUtils.dp2px(15), SizeUtils.dp2px(25))
                .setCancelTextColor2(R.color.color_ios_blue)
                .setConfirmTextColor2(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setActionListener(new CommonDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // In the code here, only handleDelComment changes the list after a
                        // deletion.
                        presenter.delNormalComment2(bean.getId(), isCenter);
                    }

                    @Override
                    public void onCancel2() {
                    }

                    @Override
                    public void onConfirmInput(String content) {
                    }
                })
                .build()
                .showDialog();
    }

    @Override
    public void onChildReply(  int parentPosition, int position,  CommentBean bean) {
        // The parent comment is read from the adapter at parentPosition, so that index must match
        // the current items. The reply targets the child but is filed under the parent.
        CommentBean parentBean = (CommentBean) commentAdapter.getItems().get(parentPosition);
        showReplyInput(bean.getUsername(), bean.getId(), parentBean.getId());
    }

    @Override
    public void onCommentDelete( int position,  String parentCommentId) {
        ChildCommentClickBean clickBean = null;
        if (!(childClickBeans.size() > 0)) {
            clickBean = new ChildCommentClickBean(parentCommentId, 1, position);
            childClickBeans.add(clickBean);
        } else {
            boolean isExist = false;
            for (int i = 0; i < childClickBeans.size(); i++) {
                ChildCommentClickBean bean = childClickBeans.get(i);
                // 相同的父评论已经点击过查看
                if (TextUtils.equals(bean.parentId, parentCommentId)) {
                    isExist = true;
                    clickBean = childClickBeans.get(i);
                    break;
                }
            }
            // 新的父评论点击查看，新增
            if (!isExist) {
                clickBean = new ChildCommentClickBean(parentCommentId, 1, position);
                childClickBeans.add(clickBean);
            }
        }
        GetChildCommentListParams params = new GetChildCommentListParams();
        params.setId(newsId);
        params.setReplyId(parentCommentId);
        // Every reply page is requested with the dialog's creation time, not the current time.
        params.setCurrentTimeMillis(currentTimeMillis);
        params.setPageSize(clickBean.pageSize);
        params.setPageNum(clickBean.pageNo);
        presenter.requestNormalChildComments2(params);
    }

    private void sendReply( String replyId,  String parentId,  View v,  String content) {
        sendComment(replyId, content, parentId);
    }

    public void sendComment( String replyId,  String newsCommentContent,  String parentId) {
        // Posting needs a logged-in user with a complete profile. Otherwise the login prompt or
        // the bind-phone route opens and the text is dropped. Empty text only shows a toast.
        if (!UserManager.getInstance().isIdValid()) {
            AppNavigator.promptLogin(getContext());
        } else {
            if (!UserManager.getInstance().isProfileComplete()) {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            } else {
                if (TextUtils.isEmpty(newsCommentContent)) {
                    ToastUtils2.show(getContext().getString(R.string.comment_empty_prompt));
                    return;
                }
                AddCommentParams params = new AddCommentParams();
                params.setTxt(newsCommentContent);
                params.setContentId(newsId);
                params.setReplyId(replyId);
                params.setFirstCommentId(parentId);
                presenter.addNormalComment2(params);
                // Page reporting and the publish event fire when the request is sent, before the
                // server answers, and only when page info was supplied.
                if (pageInfoBean != null) {
                    PageInfoReporter.reportView(pageInfoBean);
                    EventTracker.getInstance().trackCommentPublishInfo(newsId, pageInfoBean.getChannelId(), pageInfoBean.getChannelName(),
                            pageInfoBean.getTitle(), pageInfoBean.getUrl());
                }
            }
        }
    }

    @Override
    public void addCommentFailure(int code, String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void addCommentSuccess( String msg,  CommentBean commentBean,  String replyId) {
        ToastUtils2.show(msg);
        // For shielded news the method stops after the toast. Otherwise it fills a missing author
        // name and avatar from the current user and places the comment in the list.
        if (isShield == 1) {
            return;
        }
        if (TextUtils.isEmpty(commentBean.getUsername())) {
            commentBean.setUsername(UserManager.getInstance().getUserInfo().getUsername());
        }
        if (TextUtils.isEmpty(commentBean.getHeadImg())) {
            commentBean.setHeadImg(UserManager.getInstance().getUserInfo().getHeadimg());
        }
        if (countListener != null) {
            // The count listener is told +1 before the state check, so a comment whose state is
            // not 1 is counted but not shown.
            countListener.onCommentCountChanged(true, 1);
        }
        // 一级评论
        if (TextUtils.isEmpty(commentBean.getFirstCommentId())) {
            // Only state 1 comments are inserted. A new top-level comment goes to the top and
            // hides the empty view if the list was empty.
            if (commentBean.getState() == 1) {
                if (commentAdapter.getItems().isEmpty()) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                }
                commentAdapter.getItems().add(0, commentBean);
                wrapAdapter.notifyDataSetChanged();
            }
        } else {
            // 二级评论 判断更新位置
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                CommentBean bean = (CommentBean) commentAdapter.getItems().get(i);
                // 找到父评论
                if (TextUtils.equals(bean.getId(), commentBean.getFirstCommentId())) {
                    // 根据replyId处理 数据
                    final List<CommentBean> beanList = bean.getList();
                    // Sets replyUsername: the parent's name when the reply targets the parent
                    // itself, otherwise the name of the child whose id equals replyId. If the
                    // parent has no replies yet, the loop never runs and the name stays unset.
                    for (int k = 0; k < beanList.size(); k++) {
                        CommentBean b = beanList.get(k);
                        if (TextUtils.equals(commentBean.getReplyId(), commentBean.getFirstCommentId())) {
                            commentBean.setReplyUsername(bean.getUsername());
                        } else if (TextUtils.equals(commentBean.getReplyId(), b.getId())) {
                            // 回复一级的二级评论
                            commentBean.setReplyUsername(b.getUsername());
                        }
                    }
                    // The new reply goes first in the parent's reply list, and the parent's
                    // childNum grows by one.
                    if (commentBean.getState() == 1) {
                        int childNum = bean.getChildNum() + 1;
                        beanList.add(0, commentBean);
                        bean.setChildList(beanList);
                        bean.setChildNum(childNum);
                        commentAdapter.getItems().set(i, bean);
                        commentAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void addCommentSuccess( String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void handleErrorMsg(int code,  String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void handleRequestError( String errorMsg, int errorCode) {
        // Ends the footer's loading state. The network-error view appears only when nothing has
        // loaded yet, so a failed later page keeps the existing list on screen.
        ToastUtils2.show(errorMsg);
        recyclerView.refreshComplete(10);
        if (!(commentAdapter.getItems().size() > 0)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    public void appendComments( CommentListResult result) {
        // Sets the next page to 2 when the server total exceeds the loaded count (for example
        // total 25 with 10 loaded); otherwise it turns load-more off.
        commentAdapter.refresh(true, result.getList());
        if (result.getTotal() > commentAdapter.getItems().size()) {
            pageNum = 2;
        } else {
            recyclerView.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void handleNormalComments( CommentListResult result) {
        // A null or empty page shows the no-comment state; any other page goes to showCommentList.
        if (result.getList() != null && !result.getList().isEmpty()) {
            showCommentList(result);
        } else {
            emptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
        }
    }

    public final void showCommentList( CommentListResult result) {
        recyclerView.refreshComplete(10);
        // Load-more stays on while the server's page count exceeds pageNum, checked before pageNum
        // advances. With 3 pages, after page 1 it stays on and pageNum becomes 2. After page 3 the
        // check 3 > 3 fails, so it turns off. The adapter receives true only for page 1.
        recyclerView.setLoadMoreEnabled(result.getPages() > pageNum);
        if (result.getList() != null && result.getList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            commentAdapter.refresh(pageNum == 1, result.getList());
            pageNum++;
        } else if (commentAdapter.getItems().size() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
        }
    }

    public final void showReplyInput( String replyNickName,  String replyId,  String firstCommentId) {
        // Returns while the comment-menu popup held in the field is showing. The local variable
        // below shadows that field with a different type. Each call builds a new input dialog
        // whose send action carries replyId and firstCommentId on to sendComment.
        if (inputDialog != null && inputDialog.isShowingDialog()) {
            return;
        }
        com.dravator.basic.core.widget.CommentDialog inputDialog = new com.dravator.basic.core.widget.CommentDialog(getContext(), replyNickName);
        inputDialog.setOnSendListener((v, comment) -> sendReply(replyId, firstCommentId, v, comment));
        inputDialog.show();
    }

    @Override
    public void delPraiseSuccess(int praiseNum, int replyId,  String childCommentId) {
        // Only top-level comments are searched. getAdapterPosition(false, i) maps the data index
        // to the wrapper adapter's position, so rows the wrapper places before the data are
        // accounted for. Payload 1 travels with the change notice.
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            CommentBean bean = (CommentBean) commentAdapter.getItems().get(i);
            if (TextUtils.equals(bean.getId(), childCommentId)) {
                bean.setPraiseNum(praiseNum);
                bean.setIsPraise(0);
                wrapAdapter.notifyItemChanged(wrapAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    @Override
    public void praiseSuccess(int praiseNum, int replyId,  String childCommentId) {
        // Same matching as delPraiseSuccess, but it marks the comment as praised.
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            CommentBean bean = (CommentBean) commentAdapter.getItems().get(i);
            if (TextUtils.equals(bean.getId(), childCommentId)) {
                bean.setPraiseNum(praiseNum);
                bean.setIsPraise(1);
                wrapAdapter.notifyItemChanged(wrapAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent( NormalPraiseEvent event) {
        // Praise changes posted elsewhere arrive here; 0 is passed for replyId because neither
        // target method reads it.
        if (event.isPraise()) {
            praiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        } else {
            delPraiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment( DelNormalCommentEvent event) {
        // Null events, empty ids and an empty list are ignored.
        if (event == null) {
            return;
        }
        String commentId = event.getCommentId();
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        if (commentAdapter.getItems() == null || commentAdapter.getItems().isEmpty()) {
            return;
        }
        // 删除一级评论 更新评论列表
        if (event.isFirstLevel()) {
            // Deleting a top-level comment lowers the count by the comment plus its replies: a
            // childNum of 4 reports 5.
            int aginstCount = 0;
            int removePos = -1;
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                CommentBean commentBean = (CommentBean)commentAdapter.getItem(i);
                if (TextUtils.equals(commentBean.getId(), commentId)) {
                    removePos = i;
                    aginstCount = commentBean.getChildNum();
                    break;
                }
            }
            if (removePos >= 0) {
                commentAdapter.removeItem(removePos);
                if (commentAdapter.getItems().isEmpty()) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (countListener != null) {
                    countListener.onCommentCountChanged(false, aginstCount + 1);
                }
            }
            return;
        }
        // Any other deletion reloads from page 1 after 500 ms, showing the loading view meanwhile;
        // reloadFirstPage also resets reply paging.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        emptyLayout.postDelayed(this::reloadFirstPage, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListener( CommentBean commentBean) {
        // Any CommentBean posted on EventBus rebinds the adapter's pop holder actions to this
        // dialog; the bean itself is not read.
        if (commentAdapter.getPopHolder() != null) {
            commentAdapter.getPopHolder().setItemActionListener(CommentDialog3.this);
        }
    }

    @Override
    public void handleNormalChildComments( CommentListResult result) {
        // The parent is identified from the first returned reply's firstCommentId, so an empty
        // list fails on get(0).
        CommentBean firstBean = result.getList().get(0);
        for (int i = 0; i < childClickBeans.size(); i++) {
            ChildCommentClickBean b = childClickBeans.get(i);
            if (TextUtils.equals(b.parentId, firstBean.getFirstCommentId())) {
                int pos = findCommentPosition(b.parentId);
                if (pos < 0) {
                    continue;
                }
                CommentBean bean = (CommentBean) commentAdapter.getItems().get(pos);
                List<CommentBean> list = bean.getList();
                // On a parent's first reply page, the first two returned entries are removed
                // before the rest are inserted.
                if (b.pageNo == 1) {
                    result.getList().remove(0);
                    result.getList().remove(0);
                }
                // Replies are inserted before the list's last entry, which stays at the end. Once
                // the entries before it reach childNum, that last entry is removed. Example:
                // childNum 5 and a list of 2 replies plus that entry (size 3); adding 3 gives size
                // 6, and 6 − 1 = 5 ≥ 5, so the last entry goes.
                list.addAll(list.size() - 1, result.getList());
                // 总条数去掉更多
                if (list.size() - 1 >= bean.getChildNum()) {
                    list.remove(list.size() - 1);
                }
                bean.setList(list);
                commentAdapter.getItems().set(pos, bean);
                commentAdapter.notifyItemChanged(pos);
                // Advances this parent's page, so the next onCommentDelete call for it asks for
                // the following page.
                b.pageNo++;
            }
        }

    }

    /**
     * Linear search over top-level comments by id; returns -1 when no comment matches.
     */
    private int findCommentPosition(String commentId) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            CommentBean bean = (CommentBean) commentAdapter.getItems().get(i);
            if (TextUtils.equals(bean.getId(), commentId)) {
                return i;
            }
        }
        return -1;
    }

    public interface CommentCountListener {
        /**
         * Called with true and 1 after a post, or with false and the comment-plus-replies count
         * after a top-level delete.
         */
        void onCommentCountChanged(boolean isIncrea, int count);
    }

    /**
     * 开始拖动时收起弹窗
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged( View bottomSheet, int newState) {
            if (newState == 1) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide( View bottomSheet, float slideOffset) {
        }
    };
}
