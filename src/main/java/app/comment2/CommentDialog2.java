/*
 * Shows the comments for one content item in a bottom sheet and handles posting, praising,
 * replying and deleting them. The sheet reads the content id and flags from its arguments, builds
 * a paged list, and sends every network action through a CommentManager that calls back into this
 * class. Top-level comments are paged with pageNum. Replies under a parent are paged separately,
 * with one ChildCommentClickBean per parent kept in expandedChildren. Deletions arrive as EventBus
 * events, registered in onCreateDialog and unregistered in onDestroyView, and count changes go to
 * an optional CommentCountListener.
 */
package app.comment2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsMCommentPopHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.ChildCommentClickBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.comment.CommentManager;
import app.user2.UserManager;
import app.channel.AppConfigHelper;
import app.analytics.EventTracker;
import app.dialog2.CommonDialog;
import app.ui.adapter.NewsCommentAdapter;
import app.util.ToastUtils2;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import app.comment3.CommentPopup;
import event.DelCommentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's list, comment and praise callbacks and the row holder's action
 * listener, so results and row taps all come back to this one instance.
 */
public class CommentDialog2 extends BottomSheetDialogFragment implements View.OnClickListener, CommentManager.MListListener, CommentManager.MCommentCallback, NewsMCommentPopHolder.CommentActionListener, CommentManager.PraiseCallback {
    /**
     * Argument keys written by newInstance and read back by readArguments.
     */
    public static String KEY_ID = "ID";
    public static String KEY_IS_COMMENT = "isComment";
    public static String KEY_TOTAL = "total";
    public static String KEY_PAGE_INFO = "PageInfoBean";
    public static String KEY_IS_SHIELD = "isShield";

    public String contentId;
    /**
     * When 0, the comment input bar is hidden in initViews; the value is also passed to the
     * adapter's setShowAll.
     */
    public int isComment;
    /**
     * When 1, no list is requested, the empty state is shown, and a newly posted comment is not
     * inserted into the list.
     */
    public int isShield;
    public LRecyclerView recyclerView;
    public RelativeLayout commentLayout;
    public ImageView closeView;
    public EmptyLayout emptyLayout;
    public NewsCommentAdapter commentAdapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public DividerDecoration itemDivider;
    public View contentView;
    public CommentManager presenter;
    public BottomSheetBehavior behavior;
    public CommentPopup currentPopup;
    public PageInfoBean     pageInfo;
    /**
     * Set when the dialog is created and sent as the current time with every reply-page request in
     * this session.
     */
    public long             openTime;

    /**
     * Used both as the request page size and as the count passed to refreshComplete.
     */
    public final int pageSize = 10;
    /**
     * Next top-level page to request. It starts at 1 and advances only after a page that returned
     * rows.
     */
    public int pageNum = 1;
    /**
     * Read by sendComment to choose between posting a reply and posting a top-level comment. Row
     * taps set it to true and the bottom input bar sets it to false.
     */
    public boolean isChildReply;
    /**
     * Holds one entry per parent whose "more" row was tapped, with the next reply page to fetch
     * for that parent.
     */
    public List<ChildCommentClickBean> expandedChildren = new ArrayList<>();
    public CommentCountListener countListener;


    /**
     * Forces the sheet back to collapsed as soon as a drag starts.
     */
    public BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    };

    /**
     * The footer's load-more asks for pageNum, which the previous successful page has already
     * advanced.
     */
    private void onLoadMore() {
        reload();
    }

    @Override
    public void onChildItemClick(int position, int childPosition, MNewsCommentResponse childComment) {
        isChildReply = true;
        MNewsCommentResponse fCommentResponse = (MNewsCommentResponse) commentAdapter.getItems().get(position);
        showReplyInput(childComment.getUserName(), childComment.getId(), fCommentResponse.getId());
    }

    public void reload() {
        requestComments();
    }

    /**
     * The result arrives in handleMComments on success or in handleRequestError on failure.
     */
    public void requestComments() {
        MQueryCommentsParams params = new MQueryCommentsParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        params.setId(contentId);
        presenter.requestMComments2(params);
    }

    /**
     * isAddOne is true for additions and false for deletions, and count is how many comments
     * changed.
     */
    public interface CommentCountListener {
        void onCountChanged(boolean isAddOne, int count);
    }

    public void setCountListener(CommentCountListener countListener) {
        this.countListener = countListener;
    }

    public static CommentDialog2 newInstance(String id, int isComment, int isShield, PageInfoBean pageInfo) {
        CommentDialog2 dialogFragment = new CommentDialog2();
        Bundle args = new Bundle();
        args.putString(KEY_ID, id);
        args.putInt(KEY_IS_COMMENT, isComment);
        args.putInt(KEY_IS_SHIELD, isShield);
        args.putParcelable(KEY_PAGE_INFO, pageInfo);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, CommentDialog2.class.getSimpleName());
    }

    /**
     * Clears the reply-paging entries so that old page numbers do not carry over to the reloaded
     * rows.
     */
    private void resetAndLoad() {
        this.pageNum = 1;
        expandedChildren.clear();
        requestComments();
    }

    @Override
    public void handleMComments(MNewsCommentListResponse response) {
        // Ends the loading footer before the page is applied.
        recyclerView.refreshComplete(pageSize);
        // Load-more stays on only while the server's page count exceeds the page just received,
        // checked before pageNum advances; with pages = 3 and pageNum = 3 it turns off.
        recyclerView.setLoadMoreEnabled(response.getPages() > pageNum);
        if (response.getList() != null && response.getList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            // Page 1 replaces the rows and later pages append to them.
            if (pageNum == 1) {
                commentAdapter.refresh(true, response.getList());
            } else {
                commentAdapter.addAll2(response.getList());
            }
            // An empty page leaves pageNum unchanged, so the next load-more asks for the same page
            // again.
            pageNum++;
        } else {
            // An empty page keeps any rows already shown, and the no-comment state appears only
            // when the list holds nothing.
            if (commentAdapter.getItemCount() > 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
            }
        }

    }

    @Override
    public void handleRequestError(String tip, int resultCode) {
        ToastUtils2.show(tip);
        recyclerView.refreshComplete(pageSize);
        int count = commentAdapter.getItems().size();
        if (count <= 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * When the list is scrolled to its top, the parent may intercept the touch so a downward drag
     * moves the sheet; otherwise the list keeps the gesture. It returns false so the list still
     * handles the event.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        if (!recyclerView.canScrollVertically(-1)) {
            //竖直向上滑不能再滑动
            recyclerView.requestDisallowInterceptTouchEvent(false);
        } else {
            recyclerView.requestDisallowInterceptTouchEvent(true);
        }


        return false;
    }

    @Override
    public void addMCommentFailure(int errorCode, String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void addMCommentSuccess(String msg, MNewsCommentResponse response) {
        ToastUtils2.show(msg);
        if (isShield == 1) {
            return;
        }
        if (!TextUtils.isEmpty(response.getId())) {
            if (commentAdapter.getItems().isEmpty()) {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (countListener != null)
                countListener.onCountChanged(true, 1);
            commentAdapter.addAt(0, response);
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPraiseClick(int position, MNewsCommentResponse item) {
        MCommentPraiseParams params = new MCommentPraiseParams();
        params.setLevel(item.getLevel());
        params.setId(item.getId());
        presenter.toggleMPraise(item.getIsPraise() == 0, params);
    }

    @Override
    public void addMCommentSuccess(String msg) {
        ToastUtils2.show(msg);
       
    }

    @Override
    public void addMChildCommentSuccess(String msg, String parentId, MNewsCommentResponse response) {
        ToastUtils2.show(msg);
        if (countListener != null)
            countListener.onCountChanged(true, 1);

        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse parent = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(parent.getId(), parentId)) {
                List<MNewsCommentResponse> list = parent.getList();
                int childNum = parent.getChildNum();
                ++childNum;
                //保证每次新增的评论都是加到第一个位置
                list.add(0, response);
                parent.setList(list);
                parent.setChildNum(childNum);
                commentAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void praiseSuccess(int praiseNum, int isPraise, String id) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse comment = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(comment.getId(), id)) {
                comment.setPraiseNum(praiseNum);
                comment.setIsPraise(1);
                // Converts the inner list index into the wrapper adapter's position and notifies a
                // change with payload 2 rather than a plain full change.
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), Integer.valueOf(2));
            }
        }
       
    }

    @Override
    public void delPraiseSuccess(int praiseNum, int isPraise, String id) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse comment = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(comment.getId(), id)) {
                comment.setPraiseNum(praiseNum);
                comment.setIsPraise(0);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), Integer.valueOf(2));
            }
        }
       
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse response, String parentId) {
        if (response.getList() == null) {
            return;
        }
        for (int i = 0; i < expandedChildren.size(); i++) {
            ChildCommentClickBean click = expandedChildren.get(i);
            if (TextUtils.equals(click.parentId, parentId)) {
                // The parent row is found by id, since rows above it may have been inserted or
                // removed since "more" was first clicked.
                int position = indexOfComment(parentId);
                if (position < 0) {
                    continue;
                }
                MNewsCommentResponse parent = (MNewsCommentResponse) commentAdapter.getItems().get(position);
                List<MNewsCommentResponse> list = parent.getList();
                // Page 1 is expected to hold at least two entries, and its first two are dropped
                // before merging.
                if (click.pageNo == 1) {
                   
                    response.getList().remove(0);
                    response.getList().remove(0);
                }
                // Inserts before the last entry of the parent's list, so that entry stays at the
                // end. For example, [a, b, more] with the page [c, d] becomes [a, b, c, d, more].
                list.addAll(list.size() - 1, response.getList());
                //如果全部加载完，最后一行不显示 查看更多
                if (list.size() - 1 >= parent.getChildNum()) {
                    list.remove(list.size() - 1);
                }
                parent.setList(list);
              
                commentAdapter.notifyItemChanged(position);
                // The next tap on "more" asks for the following page.
                click.pageNo += 1;
            }
        }

    }

    /**
     * Scans the top-level rows in a straight line and returns -1 when no row has that id.
     */
    private int indexOfComment(String id) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            if (TextUtils.equals(((MNewsCommentResponse) commentAdapter.getItems().get(i)).getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void handleErrorMsg(int errorCode, String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void onMoreClick(int position, String parentId) {
        isChildReply = true;
        ChildCommentClickBean click = null;
        if (expandedChildren.size() > 0) {
            boolean hasExpanded = false;
          
            for (int i = 0; i < expandedChildren.size(); i++) {
                if (TextUtils.equals(expandedChildren.get(i).parentId, parentId)) {
                    click = expandedChildren.get(i);
                    hasExpanded = true;
                    break;
                }
            }
           
            if (!hasExpanded) {
                click = new ChildCommentClickBean(parentId, 1, position);
                expandedChildren.add(click);
            }
        } else {
            click = new ChildCommentClickBean(parentId, 1, position);
            expandedChildren.add(click);
        }

        MQueryChildCommentsParams params = new MQueryChildCommentsParams();
        params.setPageSize(click.pageSize);
        params.setPageNum(click.pageNo);
        params.setCurrentTimeMillis(openTime);
        params.setId(parentId);
        presenter.requestMChildComments2(params);
    }

    @Override
    public void onContentClick(int position, MNewsCommentResponse comment) {
        isChildReply = true;
        showReplyInput(comment.getUserName(), comment.getId(), comment.getId());
    }

    @Override
    public void onDeleteComment(MNewsCommentResponse comment) {
        currentPopup = new CommentPopup(comment.getContent(), () -> {
            showDeleteDialog(comment);
        });
        currentPopup.showDialog(getChildFragmentManager());
    }

    /**
     * Confirming only sends the delete request. The list itself changes only in handleDelComment
     * when a DelCommentEvent arrives.
     */
    private void showDeleteDialog(MNewsCommentResponse commentResponse) {
        CommonDialog.Builder builder = new CommonDialog.Builder(requireActivity()).setContent(R.string.delete_comment_tips)
                .setContentTextColor2(R.color.black).setContentMargin(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F))
                .setCancelTextColor2(R.color.color_ios_blue).setConfirmTextColor2(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setActionListener(new CommonDialog.DialogActionListener() {

                    @Override
                    public void onConfirm() {
                        presenter.delMediaComment2(commentResponse.getId(), commentResponse.getLevel());
                    }

                    @Override
                    public void onCancel2() {
                    }

                    @Override
                    public void onConfirmInput(String s) {
                    }
                });
        CommonDialog dialog = builder.build();
        dialog.showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DelCommentEvent delCommentEvent) {
        if (delCommentEvent == null) {
            return;
        }
        String commentId = delCommentEvent.getCommentId();
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        if (commentAdapter.getItems() == null || commentAdapter.getItems().isEmpty()) {
            return;
        }
        if (delCommentEvent.getLevel() == 1) {
            
            int childNum = 0;
            int foundPosition = -1;
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                MNewsCommentResponse tempComment = (MNewsCommentResponse) commentAdapter.getItem(i);
                if (TextUtils.equals(tempComment.getId(), commentId)) {
                    foundPosition = i;
                    childNum = tempComment.getChildNum();
                    break;
                }
            }
            if (foundPosition >= 0) {
                commentAdapter.removeAt(foundPosition);
                // When the last row has been removed, the empty layout stays hidden and the list
                // stays visible.
                if (commentAdapter.getItems().isEmpty()) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (countListener != null)
                    countListener.onCountChanged(false, 1 + childNum);
            }
        } else {
            // Shows the loading state during the 500 ms wait before the reload.
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            // resetAndLoad asks for page 1, whose response replaces the rows already shown.
            emptyLayout.postDelayed(this::resetAndLoad, 500);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, com.dravator.basic.common.R.style.Theme_Dialog_BottomSheet);

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openTime = System.currentTimeMillis();
        BottomSheetDialog mDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        contentView = View.inflate(getContext(), R.layout.layout_news_comment, null);
        mDialog.setContentView(contentView);
        mDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        readArguments();
        initViews();

        EventBus.getDefault().register(this);
        // The behavior is taken from the sheet container that holds contentView.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Fixes the sheet content at 60% of the screen height; a 2000 px screen gives 1200 px.
        layoutParams.height = (int) (metrics.heightPixels * 0.6);
        contentView.setLayoutParams(layoutParams);
        return mDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.release();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!expandedChildren.isEmpty()) {
            expandedChildren.clear();
        }
    }

    /**
     * With no arguments nothing is read, leaving contentId null and both flags at 0.
     */
    public final void readArguments() {
        if (getArguments() == null) return;
        Bundle arguments = getArguments();
        contentId = arguments.getString(KEY_ID);
        isComment = arguments.getInt(KEY_IS_COMMENT);
        isShield = arguments.getInt(KEY_IS_SHIELD);
        pageInfo = arguments.getParcelable(KEY_PAGE_INFO);

    }

    /**
     * Must run after contentView is inflated, because every view lookup reads from it.
     */
    public final void initViews() {
        pageNum = 1;
        itemDivider = ListDividerUtils.createListDivider(requireContext());
        recyclerView = contentView.findViewById(R.id.rlv_comment);
        commentLayout = contentView.findViewById(R.id.rl_comment);
        closeView = contentView.findViewById(R.id.iv_close_pop);
        emptyLayout = contentView.findViewById(R.id.empty_view);
        TextView commentEditText = contentView.findViewById(R.id.tv_comment);
        commentEditText.setOnClickListener(this);
        recyclerView.setOnTouchListener(this::onListTouch);
        recyclerView.addItemDecoration(itemDivider);
        commentAdapter = new NewsCommentAdapter<>(getContext());
        commentAdapter.setType(NewsCommentAdapter.TYPE_M_POP);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        // Pull-to-refresh is off, and more pages come only through the footer's load-more.
        recyclerView.setPullRefreshEnabled(false);
        closeView.setOnClickListener(this);
        commentLayout.setVisibility(isComment == 0 ? View.GONE : View.VISIBLE);
        commentAdapter.setShowAll(isComment);
        // One presenter serves as list, comment and praise source, with this instance as each of
        // its listeners.
        presenter = new CommentManager(getActivity());
        presenter.setMListListener(this);
        presenter.setMCommentCallback(this);
        presenter.setPraiseCallback(this);
        // Shielded content never triggers a list request.
        if (isShield == 1) {
            emptyLayout.showState(EmptyLayout.STATE_NO_CHAT, getString(R.string.error_no_comment));
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            requestComments();
        }
       
        commentEditText.setHint(AppConfigHelper.getCommentHint(requireContext()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListener(MNewsCommentResponse commentResponse) {
        if (commentAdapter.getMPopHolder() != null) {
            commentAdapter.getMPopHolder().setItemActionListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_close_pop == id) {
            dismiss();
        } else if (R.id.tv_comment == id) {
            isChildReply = false;
            showReplyInput("", "", "");
        }
    }

    /**
     * Does nothing while the delete popup is showing. On send, cId becomes the reply id and tId
     * the first-comment id.
     */
    public final void showReplyInput(String nickName, String cId, String tId) {
        if (currentPopup != null && currentPopup.isShowingDialog()) {
            return;
        }
        final CommentDialog commentDialog = new CommentDialog(getContext(), nickName);
        commentDialog.setOnSendListener((view, content) -> sendReply(cId, tId, view, content));
        commentDialog.show();
    }

    /**
     * Reorders the arguments into sendComment's order: reply id, text, then first-comment id.
     */
    private void sendReply(String firstId, String secondId, View v, String comment) {
        sendComment(firstId, comment, secondId);
    }

    /**
     * result is the reply id, trim is the text and theLastId is the first-comment id. A user
     * without a valid id is prompted to log in. A user with an incomplete profile is sent to the
     * bind-phone route. Empty text only shows a toast.
     */
    public void sendComment(String result, String trim, String theLastId) {
        if (UserManager.getInstance().isIdValid()) {
            if (UserManager.getInstance().isProfileComplete()) {
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils2.show(getContext().getString(R.string.comment_empty_prompt));
                } else {
                    if (isChildReply) {
                        MAddChildCommentParams params = new MAddChildCommentParams();
                        params.setContent(trim);
                        params.setContentId(contentId);
                        params.setReplyId(result);
                        params.setFirstCommentId(theLastId);
                        presenter.addMChildComment2(params);
                    } else {
                        MAddFirstCommentParams params = new MAddFirstCommentParams();
                        params.setContent(trim);
                        params.setContentId(contentId);
                        presenter.addMComment2(params);
                    }
                    // The page report and the publish event are sent as soon as a request is
                    // dispatched, whatever its outcome.
                    if (pageInfo != null) {
                        PageInfoReporter.reportView(pageInfo);
                    }
                    EventTracker.getInstance().trackCommentPublishDefault();
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            AppNavigator.promptLogin(getContext());
        }
    }

    /**
     * Replaces the rows with the given response. If the total exceeds the rows shown, the next
     * load asks for page 2; with a total of 25 and 10 shown, pageNum becomes 2. Otherwise
     * load-more is turned off.
     */
    public void appendComments(MNewsCommentListResponse response) {
        commentAdapter.refresh(true, response.getList());

        if (response.getTotal() > commentAdapter.getItems().size()) {
            this.pageNum = 2;
        } else {
            recyclerView.setLoadMoreEnabled(false);
        }
    }

}
