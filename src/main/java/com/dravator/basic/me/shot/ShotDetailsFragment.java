/*
 * Shows one shot's detail page with its comment thread. The shot id comes from the arguments; once
 * the view exists requestDetail asks the presenter, and handleShotDetail fills the texts, picks
 * the status and, through showFeedback, shows the reviewer opinion, the images or video and
 * requests comments. Comment pages return to handleShotCommentList, and further pages are pulled
 * by the refresh layout's load-more, with the inherited pageStatus as current page. Comments are
 * typed in a CommentDialog and sent by submitComment, with replyPid naming the comment answered.
 * The EventBus subscription lives from onCreateView to onDestroyView, the presenter until
 * onDestroy.
 */
package com.dravator.basic.me.shot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.shot.RequestAddShotCommentLogic;
import com.dravator.basic.dao.logic.shot.RequestShotCommentListLogic;
import com.dravator.basic.dao.logic.shot.RequestShotDetailsLogic;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.CommentBean;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.presenter.shot.ShotDetailPresenter;
import com.dravator.basic.dao.wrapper.shot.ShotDetailWrapper;
import com.dravator.basic.me.R;

import app.media.XYVideoManager;

import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.adapter.CommentAdapter;

import app.channel.AppConfigHelper;
import app.channel.DateUtil;

import app.user2.UserManager;

public class ShotDetailsFragment extends BaseFragment2 implements ShotDetailWrapper.View, OnLoadMoreListener {

    @BindView(11624)
    public NineGridView imgShot;
    @BindView(12420)
    public LinearLayout mCommentListView;
    public CommentAdapter commentAdapter;
    @BindView(12419)
    public LinearLayout mCommentView;
    @BindView(12001)
    public LinearLayout mFeedbackView;
    @BindView(12379)
    public LRecyclerView mLRecyclerView;
    @BindView(12383)
    public SmartRefreshLayout mRefreshLayout;
    public static final String SHOT_ID = "SHOT_ID";
    /**
     * Parent comment id for the next comment sent: set by replyToComment, emptied after a
     * successful add, and passed with every new comment.
     */
    public String replyPid;
    @BindView(12870)
    public TextView tvBrowserCount;
    @BindView(12902)
    public TextView tvContent;
    @BindView(12918)
    public TextView tvDate;
    @BindView(12963)
    public TextView tvFeedbackContent;
    @BindView(12965)
    public TextView tvFeedbackTime;
    @BindView(13073)
    public TextView tvNoComment;
    @BindView(13177)
    public TextView tvNumber;
    @BindView(11288)
    public TextView tvSend;
    @BindView(13194)
    public TextView tvStatus;
    @BindView(13216)
    public TextView tvTitle;
    public Unbinder unbinder;
    public LRecyclerViewAdapter wrapperAdapter;
    public ShotDetailWrapper.Presenter presenter;

    @BindView(13366)
    public XYVideoPlayer videoplayer;

    public String shotId;
    public ShotBean shotBean;
    public NineGridViewClickAdapter imageAdapter;
    /**
     * Created in the constructor, so collectImages can append without a null check.
     */
    public List<ImageInfo> imageList;
    /**
     * Set by a cast in onAttach, so this fragment can only be attached to a ShotDetailsActivity.
     */
    public ShotDetailsActivity hostActivity;

    public ShotDetailsFragment() {
        super();
        this.imageList = new ArrayList<>();
    }

    public static ShotDetailsFragment newInstance(String id) {
        ShotDetailsFragment fragment = new ShotDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SHOT_ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reply listener of the comment adapter: remembers the comment id as parent, opens the dialog
     * with the name as hint, then raises the soft keyboard.
     */
    private void replyToComment(String id, String name) {
        this.replyPid = id;
        this.showCommentView(name);
        this.setSoftInputVisible(true);
    }

    /**
     * Send callback of CommentDialog; the view is ignored and only the text goes on to
     * submitComment.
     */
    private void sendComment(android.view.View v, String text) {
        this.submitComment(text);
    }

    private void onFullscreenClick(android.view.View v) {
        this.videoplayer.startWindowFullscreen(this.getContext(), false, true);
    }

    /**
     * Walks the file list in order: type 1 entries are collected into imageList, and the first
     * type 2 entry sets up the video and ends the loop, so later files are skipped. Example:
     * image, image, video, image gives two images and the video. Null entries are skipped, and a
     * null or empty list does nothing.
     */
    public final void collectImages(ShotBean shotBean) {
        if(shotBean.getFileList() == null || shotBean.getFileList().isEmpty())
            return ;
        for (ImageInfo bean : shotBean.getFileList()) {
            if(bean == null)
                continue;
            if(bean.getFileType() == 1) {
                imageList.add(bean);
            }else if(bean.getFileType() == 2) {
                setupVideo(bean);
                break;
            }
        }
        if(imageList != null && !imageList.isEmpty()) {
            showImages();
        }
    }

    public final void showImages() {
        if(imageAdapter == null) {
            imageAdapter = new NineGridViewClickAdapter(this.getContext(), this.imageList, true);
        }
        this.imgShot.setAdapter(this.imageAdapter);
        // A single image gets its own ratio width over height, e.g. 1080 by 720 gives 1.5; a zero
        // or negative size falls back to 1.0.
        if(this.imageList.size() == 1) {
            ImageInfo imageBean = this.imageList.get(0);
            int h = imageBean.getImgH();
            int w = imageBean.getImgW();
            if(w > 0 && h > 0) {
                this.imgShot.setSingleImageRatio(((float)w)/((float)h));
            }
            else {
                this.imgShot.setSingleImageRatio(1f);
            }
        }
        imgShot.setDetailed(true);
    }

    public final void setupVideo(ImageInfo shotResource) {
        this.videoplayer.setVisibility(View.VISIBLE);
        // Videos at least as wide as tall take the first sizing helper; taller ones are marked
        // vertical and take the second, so exactly one branch runs.
        if(shotResource.getImgW() >= shotResource.getImgH()) {
            ImageLoaderHelper.getInstance().setVideoPlayerRatio(this.getContext(), this.videoplayer, 20);
        }
        else if(shotResource.getImgW() < shotResource.getImgH()) {
            this.videoplayer.setDetailVerticalVideoPlay(true);// 竖版视频
            ImageLoaderHelper.getInstance().setVideoPlayerThreeFifths(this.getContext(), this.videoplayer, 0);
        }
        this.videoplayer.loadCover(shotResource.getPath(), R.drawable.vc_default_image_16_9);
        this.videoplayer.setUpLazy(shotResource.getPath(), true, null, null, "");
        this.videoplayer.getBackButton().setVisibility(View.GONE);
        // The full-screen button is rewired to onFullscreenClick, which opens the player full
        // screen from this fragment's context.
        this.videoplayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);

        this.videoplayer.setAutoFullWithSize(true);
        this.videoplayer.setShowPauseCover(true);
        this.videoplayer.setReleaseWhenLossAudio(false);
        this.videoplayer.setShowFullAnimation(false);
        this.videoplayer.setIsTouchWiget(false);
    }

    @Override
    public void handleAddCommentSuccess(CommonResponse commonResponse) {
        // The parent id is emptied so the next comment is not sent as a reply to the same comment.
        this.replyPid = "";
        ToastUtils2.show(commonResponse.msg);
    }

    @Override
    public void handleError(boolean show, String requestType, int errorCode, String errorMsg) {
        ToastUtils2.show(errorMsg);
        // Only a failed detail request swaps the screen to the error page; a failed comment page
        // ends the load-more and steps the page back, so the next load-more asks for it again.
        if(RequestShotDetailsLogic.class.getName().equalsIgnoreCase(requestType)) {
            this.hostActivity.showEmptyView(3);
        }
        else if (RequestShotCommentListLogic.class.getName().equalsIgnoreCase(requestType)) {
            this.mRefreshLayout.finishLoadMore(false);
            // Example: a failed request for page 3 sets pageStatus back to 2; a value of 1 or less
            // is left alone.
            if(this.pageStatus > 1) {
                this.pageStatus --;
            }
        }
        else if (RequestAddShotCommentLogic.class.getName().equalsIgnoreCase(requestType)) {
        }

    }

    @Override
    public void handleReadSuccess(CommonResponse commonResponse) {
    }

    @Override
    public void handleShotCommentList(CommentResponse commentResponse) {
        // The pending load-more is ended first; pageStatus then follows the server's page number,
        // and only page 1 counts as new data for refresh.
        this.mRefreshLayout.finishLoadMore(defaultPageSize);
        this.pageStatus = commentResponse.getPageNum();
        boolean newData = this.pageStatus == 1;
        this.commentAdapter.refresh(newData, commentResponse.getList());
        this.tvNoComment.setVisibility(View.GONE);
        // No comments after refresh shows the no-comment text and turns load-more off; a received
        // page equal to the total page count does the same for load-more. Example: page 2 of 2
        // disables it, page 1 of 2 keeps it.
        if(this.commentAdapter.getItemCount() == 0) {
            this.tvNoComment.setVisibility(View.VISIBLE);
            this.mRefreshLayout.finishLoadMoreWithNoMoreData();
            this.mRefreshLayout.setEnableLoadMore(false);
        }
        if(this.pageStatus == commentResponse.getPages()) {
            this.mRefreshLayout.finishLoadMoreWithNoMoreData();
            this.mRefreshLayout.setEnableLoadMore(false);
        }
        // The count shown comes from this response's list only.
        this.showCommentCount(commentResponse.getList());
    }

    @Override
    public void handleShotDetail(ShotBean shotBean) {
        this.shotBean = shotBean;
        // A detail whose own status isn't 200 shows its message and the empty view instead of the
        // content, and sends no read count.
        if(shotBean.status != 200) {
            ToastUtils2.show(shotBean.msg);
            this.hostActivity.showEmptyView(3);
            return;
        }
        this.addReadCount();
        this.tvTitle.setText(shotBean.getTitle());
        this.tvNumber.setText("编号" + shotBean.getNumber());
        this.tvDate.setText(DateUtil.formatRelativeDateMinute(shotBean.getCreatetime()));
        this.tvContent.setText(shotBean.getContent());
        // The visit count is only written when positive, and the switch below hides it again for
        // any state other than 2.
        if(shotBean.getVisitCount() > 0) {
            this.tvBrowserCount.setText("浏览："+ shotBean.getVisitCount());
        }
        // First pass by state alone: feedback is hidden only for state 1, and the comment input,
        // comment list and load-more are on only for state 2; showFeedback below may still hide
        // the feedback when no opinion exists.
        this.mFeedbackView.setVisibility(shotBean.getState() == 1 ? View.GONE : View.VISIBLE);
        this.mCommentView.setVisibility(shotBean.getState() == 2 ? View.VISIBLE : View.GONE);
        this.mCommentListView.setVisibility(shotBean.getState() == 2 ? View.VISIBLE : View.GONE);
        this.mRefreshLayout.setEnableLoadMore(shotBean.getState() == 2);
        // state 1: pending, 2: passed, 3: not passed
        switch(shotBean.getState()){
            // A state outside 1 to 3 hides the status and visit count and never reaches
            // showFeedback, so no media or comments are loaded.
            default:
                this.tvStatus.setVisibility(View.INVISIBLE);
                this.tvBrowserCount.setVisibility(View.GONE);
                break;
            case 2:
                this.tvStatus.setText("已通过");
                this.tvStatus.setTextColor(this.getContext().getResources().getColor(R.color.color_52b83a));
                // Only this state turns the share button on, through the shown flag of
                // showFeedback.
                this.showFeedback(shotBean, true);
                break;
            case 1:
                this.tvStatus.setText("待处理");
                this.tvStatus.setTextColor(this.getContext().getResources().getColor(R.color.color_e34d4d));
                this.hostActivity.showShareBtn(false);
                this.showFeedback(shotBean, false);
                this.tvBrowserCount.setVisibility(View.GONE);
                break;
            case 3:
                this.tvStatus.setText("未通过");
                this.tvStatus.setTextColor(this.getContext().getResources().getColor(R.color.color_99));
                this.showFeedback(shotBean, false);
                this.tvBrowserCount.setVisibility(View.GONE);
                break;
        }
        this.hostActivity.showEmptyView(4);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.hostActivity = (ShotDetailsActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments shotId stays null and is put as null into every params object.
        if(this.getArguments() != null) {
            this.shotId = this.getArguments().getString("SHOT_ID");
        }
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View v = inflater.inflate(R.layout.fragment_shot_detail, container, false);
        // Views must be bound before initCommentList, which uses mRefreshLayout and
        // mLRecyclerView; the unbinder is released in onDestroyView.
        this.unbinder = ButterKnife.bind(this, v);
        // The check keeps a recreated view from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.initCommentList();
        TextView bottomCommentView = v.findViewById(R.id.tv_bottom_comment);
        if(null != bottomCommentView) {
            // The bottom comment view may be absent from the layout, so its hint is set only when
            // found.
            bottomCommentView.setText(AppConfigHelper.getSayHint(getContext()));
        }
        return v;
    }

    @Override
    public void onDestroy() {
        // The presenter outlives the view and is destroyed only with the fragment.
        super.onDestroy();
        if(this.presenter != null) {
            this.presenter.destroy();
            this.presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(this.unbinder != null) {
            this.unbinder.unbind();
        }
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before it is requested; handleError steps it back if that request
        // fails.
        this.pageStatus ++;
        this.requestCommentList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaying(DetailVerticalPlayStateEvent event) {
        if (event == null) {
            return;
        }
        // Type 2 completes and releases the shared video manager; other types are ignored.
        if(event.getType() == 2) {
            XYVideoManager.completeAndRelease();
        }
    }

    @OnClick({11288, 12858})
    public void onViewClicked(android.view.View v) {
        int id = v.getId();
        if (id == R.id.tv_bottom_comment || id == R.id.emotion_send) {
            this.showCommentView("");
        }
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The detail request waits for the view, because its answer writes into the bound views.
        this.requestDetail();
    }

    public final void submitComment(String message) {
        // Checks run in order: without a valid user id the login prompt opens; with an incomplete
        // profile the phone binding route opens; an empty message re-enables tvSend and shows a
        // prompt; only then is the comment sent with shotId, text and replyPid.
        if(UserManager.getInstance().isIdValid()) {
            if(UserManager.getInstance().isProfileComplete()){
                if(TextUtils.isEmpty(message)) {
                    this.tvSend.setEnabled(true);
                    ToastUtils2.show(this.getString(R.string.comment_empty_prompt));
                }
                else {
                    AddShotCommentParams addShotCommentParams = new AddShotCommentParams();
                    addShotCommentParams.setShootId(this.shotId);
                    addShotCommentParams.setContent(message);
                    addShotCommentParams.setPid(this.replyPid);
                    this.presenter.addShotComment(addShotCommentParams);
                }
            }else{
                AppNavigator.navigate("/me/bindPhone");
            }
        }
        else {
            AppNavigator.promptLogin(this.hostActivity);
        }
    }

    /**
     * Needs the presenter, which requestDetail creates before any detail answer can arrive here.
     */
    public final void addReadCount() {
        AddReadCountParams params = new AddReadCountParams();
        params.setId(this.shotId);
        params.setType(String.valueOf(47));
        this.presenter.addShotReadCount(params);
    }

    public final void hideKeyboard(EditText etComment) {
        // Uses the host activity's input method service with the given field's window token.
        InputMethodManager inputMethodManager = (InputMethodManager)this.hostActivity.getSystemService("input_method");
        inputMethodManager.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
    }

    /**
     * Sends the current pageStatus with the inherited defaultPageSize; callers set pageStatus
     * first.
     */
    public final void requestCommentList() {
        ShotCommentListParams params = new ShotCommentListParams();
        params.setPageSize(defaultPageSize);
        params.setPageNum(pageStatus);
        params.setShootId(this.shotId);
        this.presenter.requestShotCommentList(params);
    }

    public void setShare() {
        // Does nothing until a detail response has been stored.
        if(this.shotBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(this.shotBean.getUrl());
            shareInfo.setShareTitle(this.shotBean.getTitle());
            shareInfo.setShareSummary(this.shotBean.getContent());
            shareInfo.setPubTime(this.shotBean.getCreatetime());
            shareInfo.setType(47);
            shareInfo.id = this.shotBean.getId();
            ShareHelper.getInstance().showShareWithCopy(this.hostActivity, shareInfo, false);
        }
    }


    public void showCommentView(String hintStr) {
        // Each call builds a new dialog whose send callback leads to sendComment.
        CommentDialog commentDialog = new CommentDialog(this.getContext(), hintStr);
        commentDialog.setOnSendListener(this::sendComment);
        commentDialog.show();
    }

    public final void showCommentCount(List<CommentBean> commentList) {
        if(commentList != null && commentList.size() > 0) {
            this.tvSend.setText(String.valueOf(commentList.size()));
        }else {
            this.tvSend.setText(this.getResources().getString(R.string.publish));
        }
        Drawable drawable = this.getResources().getDrawable(R.drawable.vc_comment_unselect_light);
        this.tvSend.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public final void initCommentList(){
        // Pull-to-refresh is off on both the layout and the list, so load-more alone drives
        // comment paging.
        this.mRefreshLayout.setEnableRefresh(false);
        this.mLRecyclerView.setPullRefreshEnabled(false);
        this.mRefreshLayout.setOnLoadMoreListener(this);

        commentAdapter = new CommentAdapter<>(this.hostActivity);
        commentAdapter.setDefaultType(2);
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        mLRecyclerView.setAdapter(wrapperAdapter);
        mLRecyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity));
        // Reply taps in the comment list reach replyToComment.
        commentAdapter.setReplyListener(this::replyToComment);
    }

    public final void requestDetail() {
        // Reuses a presenter given through setPresenter, otherwise creates one bound to this view.
        if (this.presenter == null) {
            this.presenter = new ShotDetailPresenter(this.getContext(), this);
        }
        ShotDetailsParams detailsParams = new ShotDetailsParams();
        detailsParams.setShootId(this.shotId);
        this.presenter.requestShotDetail(detailsParams);
    }

    public final void showFeedback(ShotBean item, boolean shown) {
        // The shown flag only decides the share button.
        this.hostActivity.showShareBtn(shown);
        if(TextUtils.isEmpty(item.getOpinion())) {
            this.mFeedbackView.setVisibility(View.GONE);
        }else{
            this.mFeedbackView.setVisibility(View.VISIBLE);
            this.tvFeedbackContent.setText(item.getOpinion());
            this.tvFeedbackTime.setText(DateUtil.formatRelativeDateMinute(item.getDealtime()));
        }

        // Media and comments load for each of states 1 to 3, although the comment list is only
        // visible for state 2.
        this.collectImages(item);
        this.requestCommentList();
    }

    @Override
    public void setPresenter(ShotDetailWrapper.Presenter shotPresenter) {
        this.presenter = shotPresenter;
    }

    @Override
    public boolean onBackPressed(){
        return false;
    }
}
