/*
 * Shows the live comment chat for one channel and optional program, loading older history in pages
 * of 10, polling for newer messages every 15 seconds and appending messages pushed over the event
 * bus. Arguments are read in loadData, which sends the first history request through the
 * presenter. The presenter answers through the handle* callbacks, which keep pageNum,
 * initialPageNum, firstLoad and noReadActivity consistent between requests. Text comments go
 * straight to the presenter. Images and voice recordings first fetch a storage config
 * (requestOssConfig), then upload (uploadToOss), and only then post the comment (addMediaComment).
 * Event-bus subscribers start and stop the polling timer, refresh the list for a matching channel
 * and program, and shift the input bar's bottom margin.
 */
package com.dravator.basic.rft.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.RequestProgramHistoryLogic;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RftUpdateCommentHeightEvent;
import com.dravator.basic.dao.model.events.RtfLiveChatReceiveMsgEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.XYMsgBean;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.rtf.RftChatPresenter;
import com.dravator.basic.dao.wrapper.OnUploadListener;
import com.dravator.basic.dao.wrapper.rtf.RftChatListWrapper;
import com.dravator.basic.rft.R2;
import com.dravator.basic.rft.widget.VoiceInputDialog;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.base.fragment.BaseListFragment;

import app.analytics.EventTracker;
import app.api.RftApi;
import app.rft.list.ChatMessageAdapter;
import app.channel.DateUtil;
import app.di.AppComponent;
import app.dialog2.CommonDialog;
import dialog.ActivityLifecycleManager;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.comment.LoginChecker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.media.XYVideoManager;
import app.nav.O2oNavigator;
import io.reactivex.Observer;
import app.comment3.CommentPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import router.RouterManager;
import io.reactivex.schedulers.Schedulers;
import app.stack.ActivityStack;
import obs.ObsUploader;
import upload.CosUploader;
import upload.OssUploader;
import app.user2.UserManager;
import app.util.DensityUtils;
import app.util.FileSizeFormatter;
import app.util.ToastUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registered under this router path so other modules can create the fragment by path instead of by
 * class reference.
 */
@Route(path = "/rft/RftChatFragment")
public class RftChatFragment extends BaseListFragment implements RftChatListWrapper.View, OnItemLongClickListener, OnItemChildClickListener, OnItemChildLongClickListener {

    /**
     * Used as both the first delay and the repeat period in startPolling, so the first poll comes
     * a full interval after polling starts.
     */
    public static final Long POLL_INTERVAL_MS = 15000L;
    /**
     * Resource type codes sent as resourceType on media comments; addMediaComment uses them to
     * choose between width/height and file length, and they match the 1 and 2 checked in
     * showItemActions.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VOICE = 2;
    @BindView(R2.id.comment_view)
    public LinearLayout commentView;
    public RftChatListWrapper.Presenter presenter;
    /**
     * Created once and reused by every history request; only the fields set in requestMessageList2
     * are rewritten each time.
     */
    public MessageListParams messageListParams;
    public String channelId;
    public String programId;
    public RTFLiveBean rtfLiveBean;
    @BindView(R2.id.nested_scroll_view)
    public NestedScrollView nestedScrollView;
    public VoiceInputDialog voicePopup;
    @BindView(R2.id.iv_send_pic)
    public ImageView ivSendPic;
    @BindView(R2.id.iv_send_voice)
    public ImageView ivSendVoice;
    @BindView(11340)
    public ImageView iv_vote;
    @BindView(11587)
    public RelativeLayout iv_vote_close;
    @BindView(12116)
    public RelativeLayout rl_vote;
    @BindView(12489)
    public TextView tv_comment;
    /**
     * Time anchor sent with every history page and used as the poll cutoff while the list is
     * empty; it is reset in loadData and refreshChat.
     */
    public long lastRequestTimeMillis;
    public Timer timer;
    /**
     * True while no polling timer runs; onStartTimeEvent starts polling only from this state, so
     * repeated start events cannot stack timers.
     */
    public boolean isParpuse = true;
    public int rtfType;

    /**
     * While true, the next history response is the newest page: it is appended and scrolled to the
     * bottom. After that, responses are older pages that are inserted at the top.
     */
    public boolean firstLoad = true;
    /**
     * Lets each response post at most one RtfUpdateActivityEvent however many type-3 items it
     * holds; every handler sets it back to true when it finishes.
     */
    public boolean noReadActivity = true;
    /**
     * Page number restored when a history page comes back empty or fails, so the next pull-down
     * asks for the same page again.
     */
    public int initialPageNum = 1;
    /**
     * Holds only the most recent storage-config subscription, each request overwrites it, and it
     * is disposed in onDestroy.
     */
    private Disposable ossConfigDisposable;

    /**
     * Timer tasks run on the Timer's background thread, so the poll is posted to the UI thread,
     * where loadNewMessages reads and changes the adapter. startPolling replaces this initial
     * instance.
     */
    public TimerTask messageTask = new TimerTask() {
        @Override
        public void run() {
            getActivity().runOnUiThread(() -> {
                loadNewMessages();
            });
        }
    };

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public int getLayoutId() {
        return com.dravator.basic.rft.R.layout.rft_fragment_chat;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ChatMessageAdapter(context);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setPresenter(RftChatListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The server returns each page newest first, so every branch reverses it before adding.
     * Example, first load of m10..m1: it becomes m1..m10, is appended, and the view scrolls to
     * index 9, the newest message. Example, a later page of 10 older items with 15 already shown:
     * the page is inserted at index 0 and the view scrolls to 11, just past the inserted block.
     */
    @Override
    public void handleMessageList(MessageListResult messageListResult) {
        refreshLayout.finishRefresh();
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        nestedScrollView.setVisibility(View.GONE);
        if (messageListResult != null) {
            List<MessageBean> list = messageListResult.getList();
            if (list == null || list.isEmpty()) {
                // An empty page restores the saved page number instead of moving past the end of
                // the history.
                pageNum = initialPageNum;
            }
            if (firstLoad) {
                //http返回消息列表默认时间逆序排列
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Comment type 3 marks an activity item (onItemClick opens the vote detail
                        // for it); one found in the page triggers a single RtfUpdateActivityEvent.
                        if (list.get(i).getCommentType() == 3) {
                            if (noReadActivity) {
                                MessageBean messageBean = list.get(i);
                                EventBus.getDefault().post(new RtfUpdateActivityEvent());
                                noReadActivity = false;
                            }
                        }
                    }
                    //第一次进入时，定位到最后一条数据
                    Collections.reverse(list);
                    adapter.addData(list);
                    if (list.size() > 0) {
                        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
                firstLoad = false;
            } else {
                //加载历史记录
                if (list != null && list.size() > 0) {
                    for (MessageBean messageBean : list) {
                        if (messageBean.getCommentType() == 3) {
                            if (noReadActivity) {
                                EventBus.getDefault().post(new RtfUpdateActivityEvent());
                                noReadActivity = false;
                            }
                        }
                    }
                    Collections.reverse(list);
                    adapter.addData(0, list);
                    // Both sides use the same, already reversed list. Example: 10 items prepended
                    // to 1 existing gives 11 items; 11 < 11 is false, so the view scrolls to
                    // position 10.
                    if (messageListResult.getList().size() + 1 < adapter.getItemCount()) {
                        //如果列表的数据小于adapter的items时，滚动
                        recyclerView.scrollToPosition(list.size() + 1);
                    } else {
                        //其余情况滚动到数据集合的最后一条
                        recyclerView.scrollToPosition(list.size());
                    }
                }
            }
            // Once nothing is loaded at all, the empty layout is put in state 5 and the nested
            // scroll view is shown again.
            if (adapter.getItemCount() == 0) {
                emptyView.setErrorType(5);
                nestedScrollView.setVisibility(View.VISIBLE);
            }
            noReadActivity = true;
        }
    }

    /**
     * Receives the poll results, which are messages newer than the last shown item. They are
     * reversed to oldest first and appended at the bottom. pageNum and firstLoad are left alone,
     * so history paging is unaffected.
     */
    @Override
    public void handleNewMessageList(MessageListResult messageListResult) {
        refreshLayout.finishRefresh();
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        nestedScrollView.setVisibility(View.GONE);
        List<MessageBean> list = messageListResult.getList();
        //加载新评论
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCommentType() == 3) {
                    if (noReadActivity) {
                        EventBus.getDefault().post(new RtfUpdateActivityEvent());
                        noReadActivity = false;
                    }
                }
            }
            Collections.reverse(list);
            adapter.addData(list);
            recyclerView.scrollToPosition(adapter.getItemCount());
        }
        if (adapter.getItemCount() == 0) {
            emptyView.setErrorType(5);
            nestedScrollView.setVisibility(View.VISIBLE);
        }
        noReadActivity = true;
    }

    /**
     * A new comment is not inserted locally, because it first waits for review (hence the toast).
     * Only the empty or list state is brought in line with the current item count.
     */
    @Override
    public void handleAddRTFComment(CommonResponse addRTFCommentResponse) {
        ToastUtils2.show("评论成功，等待审核");
        DensityUtils.hideKeyboard(getActivity(), null);
        if (adapter.getItemCount() == 0) {
            emptyView.setErrorType(5);
            nestedScrollView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
            nestedScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleDelRTFComment(int position) {
        adapter.removeAt(position);
    }

    /**
     * Only failures of the history request, recognised by the logic class name in failure, roll
     * back the page number and may show the empty state; other failures are left to the presenter.
     */
    @Override
    public void handleError(boolean isShowing, String failure, int code, String message) {
        if (failure.equalsIgnoreCase(RequestProgramHistoryLogic.class.getName())) {
            pageNum = initialPageNum;
            if (adapter.getItemCount() == 0) {
                emptyView.setErrorType(5);
                nestedScrollView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadData();
    }

    public void loadData() {
        // Load-more at the bottom is turned off, so older history is fetched only through
        // pull-to-refresh (onRefresh).
        refreshLayout.setEnableLoadMore(false);
        rl_vote.setVisibility(View.GONE);
        if (presenter == null) {
            // Created lazily so that a presenter injected earlier through setPresenter is kept.
            presenter = new RftChatPresenter(getContext(), this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelId = bundle.getString("channelId");
            programId = bundle.getString("programId");
            rtfLiveBean = bundle.getParcelable("rtfLiveBean");
            // RTFType defaults to 1 when missing. rtfType is later sent with every comment and
            // picks the content type in buildPageInfo.
            rtfType = bundle.getInt("RTFType", 1);
            // Set before the first request so the first page and later pages share one anchor
            // time.
            lastRequestTimeMillis = System.currentTimeMillis();
            requestMessageList2();
            // Polling is started through the event bus rather than directly, so onStartTimeEvent
            // applies its current-activity checks first.
            if (bundle.getBoolean("IS_POLLING")) {
                RftStartTimeEvent startTimeEvent = new RftStartTimeEvent(true);
                EventBus.getDefault().post(startTimeEvent);
            }
        }

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Starts in the loading state. The no-comment text and image set here are what the empty
        // layout shows later.
        emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        String tip = getString(com.dravator.basic.rft.R.string.string_no_comment);
        emptyView.setNoDataContent(tip);
        emptyView.setErrorImag(com.dravator.basic.rft.R.drawable.ic_no_chat);
        nestedScrollView.setVisibility(View.VISIBLE);

        // Extra 20dp bottom padding only when the host activity's class name contains
        // "MainActivity" and the theme's footAcr is 1.
        if (requireActivity().getClass().getName().contains("MainActivity") && AppThemeInstance.getInstance().getAppTheme().getFootAcr() == 1) {
            commentView.setPadding(0, 0, 0, SizeUtils.dp2px(20));
        }

        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
    }

    /**
     * Long-pressing the image view of a message opens the actions only for the current user's own
     * messages; returning true consumes the press.
     */
    @Override
    public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MessageBean messageBean = (MessageBean) adapter.getItem(position);
        if ((view.getId() == com.dravator.basic.rft.R.id.iv_right_comment || view.getId() == com.dravator.basic.rft.R.id.iv_left_comment) &&
                LoginChecker.isCurrentUser(messageBean.getUserId())) {
            showItemActions(messageBean, position);
            return true;
        }
        return false;
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MessageBean messageBean = (MessageBean) adapter.getItem(position);
        // The item is null-checked here before its user id is compared; true is returned only when
        // the popup opens.
        if (messageBean != null && LoginChecker.isCurrentUser(messageBean.getUserId())) {
            showItemActions(messageBean, position);
            return true;
        }
        return false;
    }

    /**
     * The popup preview text depends on resourceType: 1 (image) and 2 (audio) get a fixed "no
     * preview" text, anything else shows the message text. The popup's callback leads to the
     * delete confirmation.
     */
    public final void showItemActions(MessageBean messageBean, int position) {
        String text;
        int resourceType = messageBean.getResourceType();
        if (resourceType == 1) {
            text = "图片内容不支持预览";
        } else if (resourceType == 2) {
            text = "音频内容不支持预览";
        } else {
            text = messageBean.getTxt();
        }
        CommentPopup commentPopup = new CommentPopup(text, () -> {
            showDeleteDialog(messageBean, position);
        });
        commentPopup.showDialog(requireActivity().getSupportFragmentManager());
    }

    /**
     * Confirming sends the message id and adapter position to the presenter; on success it calls
     * handleDelRTFComment, which removes that row. Cancel does nothing.
     */
    private void showDeleteDialog(MessageBean messageBean, int position) {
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
                        presenter.delRFTComment(messageBean.getId(), position);
                    }

                    @Override
                    public void onCancel2() {

                    }

                    @Override
                    public void onConfirmInput(String s) {

                    }

                }).build().showDialog();
    }

    /**
     * Tapping a message's image opens the photo viewer with its resource path, starting at index
     * 0.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MessageBean messageBean = (MessageBean) adapter.getItem(position);
        if (view.getId() == com.dravator.basic.rft.R.id.iv_right_comment || view.getId() == com.dravator.basic.rft.R.id.iv_left_comment) {
            RouterManager.getInstance().build("/news/photoDetail")
                    .withString("picString", messageBean.getResourcePath())
                    .withInt("photo_index", 0)
                    .navigation();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        MessageBean messageBean = (MessageBean) adapter.getItem(position);
        // Only activity items (comment type 3) react to a plain tap, by opening the vote detail.
        if (messageBean.getCommentType() == 3) {
            openVoteDetail(messageBean);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down loads older history. The current page number is saved first, so an empty or
        // failed page can roll back to it.
        initialPageNum = pageNum;
        onLoadMore(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // With nothing shown, paging starts over from page 1.
        if (adapter.getItemCount() == 0) {
            initialPageNum = 1;
            pageNum = 1;
        }
        requestMessageList2();
    }

    public final void requestMessageList2() {
        if (messageListParams == null) {
            messageListParams = new MessageListParams();
        }
        // Page size is fixed at 10. The program id is added only when present, and the anchor time
        // keeps the pages stable while new comments arrive.
        messageListParams.setPageSize(10);
        messageListParams.setPageNum(pageNum);
        if (!TextUtils.isEmpty(programId)) {
            messageListParams.setProgramId(programId);
        }
        messageListParams.setChannelId(channelId);
        messageListParams.setCurrentTimeMillis(lastRequestTimeMillis);
        presenter.requestMessageList(messageListParams);
    }

    /**
     * The poll cutoff is the audit time of the newest shown message (the last item, since the list
     * is kept oldest first). With an empty list it falls back to lastRequestTimeMillis, so the
     * first value assigned is always replaced.
     */
    public final void loadNewMessages() {
        long newMsgTime = System.currentTimeMillis();
        if (adapter.getItemCount() > 0) {
            int lastItemPos = adapter.getItemCount() - 1;
            newMsgTime = DateUtil.parseDateTimeMillis(((MessageBean) adapter.getItem(lastItemPos)).getAuditTime());
        } else {
            newMsgTime = lastRequestTimeMillis;
        }
        NewMessageListParams messageListParams = new NewMessageListParams();
        messageListParams.setChannelId(channelId);
        if (!TextUtils.isEmpty(programId)) {
            messageListParams.setProgramId(programId);
        }
        messageListParams.setCurrentTimeMillis(newMsgTime);
        // presenter is null after onDestroy, so a tick already queued to the UI thread sends
        // nothing then.
        if (presenter != null) {
            presenter.requestNewMessageList(messageListParams);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (ossConfigDisposable != null) {
            ossConfigDisposable.dispose();
        }
        // A cancelled Timer cannot be scheduled again; startPolling creates a new Timer and task
        // each time.
        if (timer != null) {
            timer.cancel();
            messageTask.cancel();
        }
    }

    @OnClick({R2.id.tv_comment, R2.id.iv_send_pic, R2.id.iv_send_voice})
    public void onClick(View view) {
        if (view.getId() == com.dravator.basic.rft.R.id.tv_comment) {
            showCommentDialog("", "");
        } else if (view.getId() == com.dravator.basic.rft.R.id.iv_send_pic) {
            // Sending a picture needs a valid user id and a complete profile. Otherwise the user
            // is sent to phone binding or to login. The same gating is used for voice and text.
            if (UserManager.getInstance().isIdValid()) {
                if (UserManager.getInstance().isProfileComplete()) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .minSelectNum(1)
                            .maxSelectNum(1)
                            .selectionMode(2)
                            .previewImage(true)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .sizeMultiplier(0.5f)
                            .compress(true)
                            .forResult(188);
                } else {
                    RouterManager.getInstance().build("/me/bindPhone").navigation();
                }
            } else {
                AppNavigator.promptLogin(context);
            }
        } else if (view.getId() == com.dravator.basic.rft.R.id.iv_send_voice) {
            if (UserManager.getInstance().isIdValid()) {
                if (UserManager.getInstance().isProfileComplete()) {
                    // The voice dialog is built once and reused; each finished recording goes to
                    // sendVoiceFile.
                    if (voicePopup == null) {
                        voicePopup = new VoiceInputDialog(context);
                        voicePopup.setOnRecordListener(this::sendVoiceFile);
                    }
                    //音频和视频同时播放时视频暂停
                    if (XYVideoManager.getInstance().isPlaying()) {
                        XYVideoManager.pauseVideoIfNotAudio();
                    }
                    //音频祖册的时候，暂停视频播放
                    if (com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying()) {
                        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
                    }
                    voicePopup.show();
                } else {
                    RouterManager.getInstance().build("/me/bindPhone").navigation();
                }
            } else {
                AppNavigator.promptLogin(context);
            }
        }
    }

    /**
     * Voice uploads pass width and height 0 through uploadFile, because addMediaComment sends the
     * file length for voice instead.
     */
    private void sendVoiceFile(File amrFile) {
        uploadFile(TYPE_VOICE, amrFile.getName(), amrFile.getPath());
    }


    public final void sendComment(String fileSrc, String s) {
        if (UserManager.getInstance().isIdValid()) {
            if (UserManager.getInstance().isProfileComplete()) {
                // Empty text only shows a prompt toast and sends nothing.
                if (!TextUtils.isEmpty(s)) {
                    UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
                    AddRTFCommandParams addRTFCommandParams = new AddRTFCommandParams();
                    addRTFCommandParams.setTxt(s);
                    addRTFCommandParams.setPhone(userInfo.getPhone());
                    addRTFCommandParams.setCommentType("0");
                    if (!TextUtils.isEmpty(programId)) {
                        addRTFCommandParams.setProgramId(programId);
                    }
                    addRTFCommandParams.setChannelId(channelId);
                    addRTFCommandParams.setType(rtfType);
                    // The page view is reported and the publish event tracked as soon as the
                    // request is sent, without waiting for the response.
                    presenter.addRTFComment(addRTFCommandParams);
                    if (rtfLiveBean != null) {
                        PageInfoReporter.reportView(buildPageInfo());
                    }

                    EventTracker.getInstance().trackCommentPublishDefault();
                } else {
                    ToastUtils2.show(getString(com.dravator.basic.rft.R.string.comment_empty_prompt));
                }
            } else {
                RouterManager.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            AppNavigator.promptLogin(context);
        }
    }

    /**
     * Needs rtfLiveBean to be non-null, which sendComment checks before calling. The content type
     * is 23 when rtfType is 2 and 22 otherwise.
     */
    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setChannelId(channelId);
        pageInfoBean.setContentId(rtfLiveBean.getId());
        pageInfoBean.setTitle(rtfLiveBean.getChannelName());
        pageInfoBean.setUrl(rtfLiveBean.getUrl());
        pageInfoBean.setPubTime(rtfLiveBean.getCreatetime());
        pageInfoBean.setContentType(rtfType == 2 ? 23 : 22);
        return pageInfoBean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 (the image picker) is handled. It takes
        // the first picked item; a content URI is first turned into a file path so the file name
        // and upload can use it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (!result.isEmpty()) {
                    LocalMedia localMedia = result.get(0);
                    String picPath = localMedia.getUsefulPath();
                    if (PictureMimeType.isContent(picPath)) {
                        picPath = PictureFileUtils.getPath(context, Uri.parse(picPath));
                    }
                    String imgNames = new File(picPath).getName();
                    requestOssConfig(TYPE_IMAGE, imgNames, picPath, localMedia.getWidth(), localMedia.getHeight());
                }
            }
        }
    }

    /**
     * objectName is carried through to sendComment's first parameter. The dialog's send callback
     * hands over an image view and the typed text.
     */
    public final void showCommentDialog(String hintText, String objectName) {
        CommentDialog commentDialog = new CommentDialog(context, hintText);
        commentDialog.setOnSendListener((imgPath, text) -> {
            onCommentInput(objectName, imgPath, text);
        });
        commentDialog.show();
    }

    /**
     * Only the typed text is used to build the comment.
     */
    private void onCommentInput(String objectName, View fileUrl, String txt) {
        sendComment(objectName, txt);
    }

    public final void uploadFile(final int type, String fileName, final String filePath) {
        requestOssConfig(type, fileName, filePath, 0, 0);
    }

    /**
     * Both the channel type and the storage type are set from the same app-wide storage type. The
     * request runs on the IO scheduler and delivers its result on the main thread. Only a config
     * that reports success continues to the upload.
     */
    public final void requestOssConfig(final int type, String fileName, final String filePath, final int width, final int height) {
        OSSConfigParams ossConfigParams = new OSSConfigParams();
        ossConfigParams.setFileNames(fileName);
        ossConfigParams.setChannelType(String.valueOf(AppThemeInstance.getInstance().getObjectStorageType()));
        ossConfigParams.setOssType(String.valueOf(AppThemeInstance.getInstance().getObjectStorageType()));
        ossConfigParams.setResourceType(type);
        RetrofitManager.getInstance().createService(RftApi.class).getOssUploadInfo(ossConfigParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OSSConfigBean>() {

                    @Override
                    public void onNext(OSSConfigBean ossConfigBean) {
                        if (ossConfigBean.isSuccess()) {
                            uploadToOss(ossConfigBean, type, filePath, width, height);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        ossConfigDisposable = d;
                    }
                });
    }

    /**
     * The uploader is chosen by the app-wide storage type: 2 uses CosUploader, 3 uses ObsUploader,
     * any other value uses OssUploader. Each uploads to the first object name in the config, and a
     * successful upload goes on to addMediaComment.
     */
    public final void uploadToOss(final OSSConfigBean ossConfigBean, final int type, final String filePath, final int width, final int height) {
        OnUploadListener onUploadListener = new OnUploadListener() {

            @Override
            public void onFailure(int idx) {
            }

            @Override
            public void onConfigFailure() {
            }

            @Override
            public void onSuccess(int idx, String objectKey, String acc) {
                addMediaComment(objectKey, type, width, height, ossConfigBean, filePath);
            }

            @Override
            public void onProgress(int index, long currentSize, long totalSize) {
            }
        };
        int type_2 = AppThemeInstance.getInstance().getObjectStorageType();
        if (type_2 != 2) {
            if (type_2 != 3) {
                OssUploader.getInstance().setConfig(ossConfigBean).upload(context, 0, ossConfigBean.getObjectName().get(0), filePath, onUploadListener);
            } else {
                new ObsUploader().upload(context, ossConfigBean, 0, ossConfigBean.getObjectName().get(0), filePath, onUploadListener);
            }
        } else {
            CosUploader.getInstance().upload2(requireContext(), ossConfigBean, ossConfigBean.getObjectName().get(0), filePath, onUploadListener);
        }
    }

    /**
     * Builds and posts the media comment once the upload succeeds. Images send the picked width
     * and height; voice sends the size reported by FileSizeFormatter.getFileSize for the file. The
     * resource path is the first file URL from the storage config, not the objectKey reported by
     * the uploader.
     */
    public final void addMediaComment(String objectKey, int type, int width, int height, OSSConfigBean ossConfigBean, String
            filePath) {
        AddRTFCommandParams addRTFCommandParams = new AddRTFCommandParams();
        addRTFCommandParams.setResourceType(type);

        if (type == TYPE_IMAGE) {
            addRTFCommandParams.setResourceWidth(width);
            addRTFCommandParams.setResourceHeight(height);
        } else if (type == TYPE_VOICE) {
            long length = FileSizeFormatter.getFileSize(filePath);
            addRTFCommandParams.setResourceLength(length);

        }

        if (!ossConfigBean.getFileUrl().isEmpty()) {
            addRTFCommandParams.setResourcePath(ossConfigBean.getFileUrl().get(0));
        }
        addRTFCommandParams.setPhone(UserManager.getInstance().getUserInfo().getPhone());
        addRTFCommandParams.setCommentType("0");
        if (!TextUtils.isEmpty(programId)) {
            addRTFCommandParams.setProgramId(programId);
        }
        addRTFCommandParams.setChannelId(channelId);
        addRTFCommandParams.setType(rtfType);
        // The upload can finish after onDestroy has cleared the presenter; in that case nothing is
        // posted.
        if (presenter != null) {
            presenter.addRTFComment(addRTFCommandParams);
        }
    }

    /**
     * Copies the pushed message's extend fields into a MessageBean and appends it as the newest
     * item. The activity id is taken from the message id. Because a message is now shown, the
     * empty view is hidden.
     */
    public final void appendPushMessage(XYMsgBean xyMsgBean) {
        XYMsgBean.DetailBean.ExtendBean messageBean = xyMsgBean.getDetail().getExtend();
        xyMsgBean.getMsgType();

        MessageBean msg = new MessageBean();
        msg.setCommentType(messageBean.getCommentType());
        msg.setCreatetime(messageBean.getCreatetime());
        msg.setId(messageBean.getId());
        msg.setIsShield(messageBean.getIsShield());
        msg.setPhone(messageBean.getPhone());
        msg.setAuditTime(messageBean.getAuditTime());
        msg.setActivityId(messageBean.getId());
        msg.setReplyId(messageBean.getReplyId());
        msg.setReplyUserId(messageBean.getReplyUserId());
        msg.setSiteId(messageBean.getSiteId());
        msg.setState(messageBean.getState());
        msg.setToUserName(messageBean.getToUserName());
        msg.setToUserHeadImg(messageBean.getToUserHeadImg());
        msg.setTxt(messageBean.getTxt());
        msg.setActivityType(messageBean.getActivityType());
        msg.setUserId(messageBean.getUserId());
        msg.setUserName(messageBean.getUserName());
        msg.setUserHeadImg(messageBean.getUserHeadImg());

        adapter.addData(adapter.getItemCount(), msg);
        recyclerView.scrollToPosition(adapter.getItemCount());

        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        nestedScrollView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatReceiveMsgEvent(RtfLiveChatReceiveMsgEvent event) {
        // Pushed messages are shown only while this fragment's activity is the top of the activity
        // stack; otherwise they are dropped.
        if (getActivity().equals(ActivityStack.getInstance().getTopActivity())) {
            appendPushMessage(event.getMsgBean());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRefreshEvent(RftChatRefreshEvent event) {
        // Refreshes only when both the channel and the program id match this chat, compared with
        // TextUtils.equals so two nulls count as equal.
        if (TextUtils.equals(channelId, event.getChannelId()) && TextUtils.equals(programId, event.getmProgramId())) {
            refreshChat(event.getChannelId(), event.getmProgramId(), rtfType);
        }

    }

    /**
     * A positive offset leaves the margin at the toolbar height; otherwise the offset is added.
     * Example: toolbar 150 and offset -50 gives a bottom margin of 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommentHeightEvent(RftUpdateCommentHeightEvent event) {
        RelativeLayout.LayoutParams commentLayoutParams = (RelativeLayout.LayoutParams) commentView.getLayoutParams();
        int bottomHeight;
        if (event.getOffset() > 0) {
            bottomHeight = event.getToolbarHeight();
        } else {
            bottomHeight = event.getToolbarHeight() + event.getOffset();
        }
        commentLayoutParams.setMargins(0, 0, 0, bottomHeight);
    }

    /**
     * Resets paging to page 1 and sets firstLoad, so the next response is treated as the newest
     * page. It then clears the list and takes a new anchor time before requesting.
     */
    public final void refreshChat(String channelId, String programId, int rtfType) {
        if (presenter == null) {
            presenter = new RftChatPresenter(context, this);
        }
        this.channelId = channelId;
        this.programId = programId;
        this.rtfType = rtfType;
        pageNum = 1;
        firstLoad = true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        lastRequestTimeMillis = System.currentTimeMillis();
        requestMessageList2();
    }

    /**
     * Acts only when the application, its lifecycle manager and a current activity that is not
     * finishing all exist, and that activity hosts this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartTimeEvent(RftStartTimeEvent event) {
        BaseApplication baseApplication = BaseApplication.instance();
        if (baseApplication == null) {
            return;
        }

        ActivityLifecycleManager activityManager = baseApplication.getActivityLifecycleManager();

        if (activityManager == null) {
            return;
        }

        Activity currentActivity = activityManager.getCurrentActivity();

        if (currentActivity == null || currentActivity.isFinishing()) {
            return;
        }

        if (!Objects.equals(this.getActivity(), currentActivity)) {
            return;
        }
        if (event.isStartTime()) {
            // Start is ignored while polling already runs; stop always marks polling as paused and
            // cancels any timer.
            if (isParpuse) {
                startPolling();
                isParpuse = false;
            }
        } else {
            isParpuse = true;
            if (timer != null) {
                timer.cancel();
                messageTask.cancel();
            }
        }
    }

    public final void startPolling() {
        timer = new Timer();
        // A new TimerTask is created on each start, since a cancelled one cannot be scheduled
        // again. First run comes after one full interval, 15000 ms, then every 15000 ms.
        messageTask = new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(() -> {
                    loadNewMessages();
                });
            }
        };
        timer.schedule(messageTask, POLL_INTERVAL_MS, POLL_INTERVAL_MS);
    }

    //打开投票详情页
    public final void openVoteDetail(MessageBean messageBean) {
        // The activity URL is offered to O2oNavigator first. Only when it is not handled does the
        // vote detail open by router with the activity id and type.
        String activityUrl = messageBean.getActivityUrl();

        boolean handled = O2oNavigator.handleUrl(context, activityUrl);
        if (!handled) {
            RouterManager.getInstance().build("/news/voteDetail")
                    .withString("contentId", messageBean.getActivityId())
                    .withInt("contentType", messageBean.getActivityType())
                    .navigation();
        }
    }
}
