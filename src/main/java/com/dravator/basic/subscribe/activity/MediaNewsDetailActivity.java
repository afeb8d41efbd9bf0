/*
 * Shows one subscribed-media content item with its comment list, praise, collect, share, reward
 * and read-aloud controls. The item arrives as a NewsItemBean intent extra; a cached free inline
 * URL is shown at once in a web fragment, and the presenter's detail request then lands in
 * handleContentDetail, which refreshes the bottom bar, picks the inline or full-page container by
 * link type, loads comments and builds the reward controller. Comments page through
 * CommentManager, with SmartRefreshLayout driving refresh and load-more through the shared
 * pageIndex. initCommentList runs inside showContentFragment, so the comment adapter and
 * CommentManager exist only after the content fragment has first been shown. Read-aloud shares one
 * ListAudioPlayer held by XYVideoManager, and many actions post EventBus events so other screens
 * update counts.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.TtsHelper;
import com.dravator.basic.core.widget.AppreciatesLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.CancelCollectionEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.events.StateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.ArticlesTxtInfoBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.RwdUserBean;
import com.dravator.basic.dao.presenter.subscribe.MediaContentDetailPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.MediaNewsDetailFragment;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.analytics.EventTracker;
import app.comment.CommentManager;
import app.core.AppConstants;
import app.dialog2.CommonDialog;
import event.DelCommentEvent;
import app.media.XYVideoManager;
import app.persistence.dao.MediaFollowDao;
import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsCommentAdapter;
import app.user2.UserManager;
import app.util.DensityUtils;
import app.util.FileSizeFormatter;
import app.util.GlideImageLoader;
import app.util.NightModeManager;
import app.util.ToastUtils2;
import app.util.ViewUtils2;
import app.channel.HistoryCache;

import com.alibaba.android.arouter.launcher.ARouter;

import app.comment3.CommentPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import pay.PayController;
import app.channel.PriceUrlHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity behind the subscribe content-detail route; it is both the content presenter's view and
 * the CommentManager callback target, and its own onRefresh/onLoadMore feed the comment paging.
 */
@Route(path = "/subscribe/contentDetailActivity")
public class MediaNewsDetailActivity extends BaseActivity<MediaContentDetailPresenter> implements MediaContentDetailWrapper.View, CommentManager.MCommentCallback,
        CommentManager.PraiseCallback, OnRefreshLoadMoreListener, CommentManager.MListListener {

    @BindView(R.id.left_btn)
    public ImageButton left_btn;
    @BindView(R.id.tvNoComment)
    public TextView tvNoComment;
    @BindView(R.id.right_btn)
    public ImageButton rightBtn;
    @BindView(R.id.recyclerViewComment)
    public LRecyclerView recyclerViewComment;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.bottomBar)
    public BottomBar mBottomBar;
    @BindView(R.id.scrollView)
    public CustomerScrollView scrollView;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbar_layout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.frame_layout)
    public FrameLayout frameLayout;
    @BindView(R.id.link_frame_layout)
    public FrameLayout linkFrameLayout;
    @BindView(R.id.rlCommentLayout)
    public LinearLayout rlCommentLayout;
    @BindView(R.id.rl_news_container)
    public RelativeLayout rl_news_container;
    @BindView(R.id.ic_audio)
    public ImageButton icAudio;
    @BindView(R.id.lottieAnimationView)
    public LottieAnimationView lottieAnimationView;

    @BindView(R.id.tv_reward)
    public TextView tv_reward;
    @BindView(R.id.rl_reward)
    public RelativeLayout rl_reward;
    @BindView(R.id.base_appreciates_layout)
    public LinearLayout base_appreciates_layout;
    @BindView(R.id.appreciates_layout)
    public AppreciatesLayout appreciates_layout;
    @BindView(R.id.appreciates_tv)
    public TextView appreciates_tv;
    /**
     * Set through setPresenter; every content, collect, praise and text request goes through this
     * reference.
     */
    public MediaContentDetailWrapper.Presenter presenter;
    /**
     * Item from the intent; loadContentDetail, startVoice and the history mark read its ids, so it
     * must be non-null once initIntentData has run.
     */
    public NewsItemBean newsItem;
    /**
     * Current content bean, first copied from the item and then replaced by each successful detail
     * response.
     */
    public MediaBean mediaBean;
    /**
     * Deepest scroll offset seen so far; getReadProgress divides it by the web view height.
     */
    public double maxScrollY;


    public LRecyclerViewAdapter recyclerAdapter;
    public NewsCommentAdapter commentListAdapter;
    public CommentManager commentPresenter;
    /**
     * Comment total shown on the bottom bar; it changes locally on add, delete and when the
     * comment screens return a new total.
     */
    public int commentCount;

    /**
     * 0 means the content sits in frame_layout inside the scroll view above the comments; any
     * other value puts it in link_frame_layout and hides the refresh layout.
     */
    public int linkType;

    /**
     * True once a content fragment has been shown for the current link type, so
     * handleContentDetail does not show it again and handleError keeps the page visible.
     */
    public boolean contentLoaded;
    /**
     * Set on the first page-finished callback from the web fragment; handleContentDetail uses it
     * to decide the reward row if the detail response arrives after the page.
     */
    public boolean pageFinished = false;

    public MediaNewsDetailFragment contentFragment;
    /**
     * Copy of the bean's isComment flag, passed to the adapter's setShowAll and used by
     * updateCommentVisibility.
     */
    public int commentEnabled;

    /**
     * Single click handler for the title-bar buttons, the headset icon and the reward text.
     */
    @OnClick(value = {R.id.left_btn, R.id.right_btn, R.id.ic_audio, R.id.tv_reward})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            onBackPressed();
        } else if (id == R.id.right_btn) {
            handleShare(false);  // 分享
        } else if (id == R.id.ic_audio) {
            // If the shared player already holds this item, playback is toggled straight away;
            // otherwise the article text is fetched first and handleArticlesTxtInfo starts
            // playback once it arrives.
            if (XYVideoManager.getInstance().getListAudioPlayer() != null && XYVideoManager.getInstance().getListAudioPlayer().getCurrentPositionId().equals(newsItem.getId())) {
                startVoice();
            } else {
                GetArticlesTxtInfoParams articlesTxtInfoParams = new GetArticlesTxtInfoParams();
                // The text request id joins the item id and content type, so id "abc" with type 11
                // becomes "abc_11".
                articlesTxtInfoParams.setIds(String.format("%s_%d", newsItem.getId(), newsItem.getContentType()));
                presenter.requestArticlesTxtInfo(articlesTxtInfoParams);
            }
        } else if (id == R.id.tv_reward) { //打赏
            // rewardPresenter is built in initRewardView after a detail response, so before that a
            // tap does nothing.
            if (rewardPresenter != null) {
                rewardPresenter.showRewardDialog();
            }
        }
    }

    @Override
    public void showFloatWindowDelay() {
        // The float window is about to show the shared player, so this activity's listener is
        // attached to it first to keep the headset icon in step.
        if (XYVideoManager.getInstance().getListAudioPlayer() != null) {
            XYVideoManager.getInstance().getListAudioPlayer().setListener(audioListener);
        }
        super.showFloatWindowDelay();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_media_news_detail;
    }

    @Override
    public void initViews() {
        // Also reached again from onNewIntent, so everything here has to cope with running twice
        // on the same views.
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        rightBtn = findViewById(R.id.right_btn);
        rightBtn.setImageResource(R.drawable.ic_share_black);
        icAudio.setImageResource(R.drawable.vc_headset);

        // Load-more stays off until handleMComments gets a non-empty page.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableLoadMore(false);

        // Every bottom-bar action except share is dropped while mediaBean is null, that is, until
        // the intent or the detail response has provided one.
        mBottomBar.setBottomClickListener(new BottomBar.BottomClickListener() {
            @Override
            public void addCommentListener(String text) {
                if (mediaBean == null) {
                    return;
                }
                // 条目总评论
                submitComment("", text, "", mediaBean.getId(), false);
            }

            @Override
            public void skipToCommentList() {
                if (mediaBean == null) {
                    return;
                }
                gotoCommentDetail();
            }

            @Override
            public void commentIconListener() {
                if (mediaBean == null) {
                    return;
                }
                gotoCommentDetail();
            }

            @Override
            public void share() {
                handleShare(true);  // 分享
            }

            @Override
            public void collectClickListener(int collectStatus) {
                if (mediaBean == null) {
                    return;
                }
                // collectStatus 1 means the item is already collected, so a tap removes it; any
                // other value adds it, and only adding is reported as a click.
                MediaAddCollectParams params = new MediaAddCollectParams();
                params.setUserId(UserManager.getInstance().getUserId());
                params.setContentId(mediaBean.getId());
                params.setMediaId(mediaBean.getMediaId());
                if (collectStatus != 1) {
                    presenter.mediaAddCollect(params);
                    PageInfoReporter.reportClick(getPageInfo());
                } else {
                    presenter.mediaDelCollect(params);
                }
                if (mediaBean != null) {
                    EventTracker.getInstance().trackCollect(collectStatus != 1, mediaBean.getId(), mediaBean.getTitle(),
                            mediaBean.getUrl(), mediaBean.getChannelId(), mediaBean.getChannelName());
                }
            }

            @Override
            public void praiseClickListener(final int praiseState) {
                doPraise(praiseState);
            }
        });

        // Reads the intent, may show the content at once and always starts the detail request, so
        // the views above must already be set up.
        initIntentData();

        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);

        // Starts from the intent bean's flag; handleContentDetail overwrites it with the server
        // value.
        commentEnabled = mediaBean != null ? mediaBean.getIsComment() : 0;

        HistoryCache.getInstance().markRead(newsItem.getId());
    }

    private void onEmptyLayoutClick(View v) {
        loadContentDetail();
    }

    /**
     * Chooses whether to show the content before the detail response: only when the intent bean
     * has a URL, a price of zero or less and link type 0 is the web fragment created right away,
     * and contentLoaded is set so handleContentDetail does not create it again.
     */
    public final void initIntentData() {

        newsItem = getIntent().getParcelableExtra("newsItemBean");
        if (newsItem != null) {
            mediaBean = newsItem.getMediaBean();
        }
        if (newsItem != null && mediaBean != null && !TextUtils.isEmpty(mediaBean.getUrl()) && mediaBean.getPrice() <= 0 && mediaBean.getLinkType() == 0) {
            // 用缓存的文稿加载WebView Fragment
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            if (!TextUtils.isEmpty(mediaBean.getUrl())) {
                linkType = mediaBean.getLinkType();
                showContentFragment();
                contentLoaded = true;
            }
            loadContentDetail(); // 加载详情
        } else {
            loadContentDetail(); // 加载详情
        }

        // Re-attaches the listener in case the shared player was started from another screen and
        // is still playing.
        if (XYVideoManager.getInstance().getListAudioPlayer() != null) {
            XYVideoManager.getInstance().getListAudioPlayer().setListener(audioListener);
        }

    }

    /**
     * Both ids of the item are sent; the answer comes back in handleContentDetail, or in
     * handleError on failure.
     */
    public final void loadContentDetail() {
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId(newsItem.getId());
        params.setCId(newsItem.getContentId());
        presenter.requestContentDetail(params);
    }

    /**
     * The first call creates the fragment and adds it to the container for the current link type;
     * later calls only reload the URL. commitAllowingStateLoss lets the transaction go through
     * even if state has already been saved. It also builds the comment list, so the comment
     * adapter exists only after this has run once.
     */
    public final void showContentFragment() {
        if (contentFragment == null) {
            contentFragment = (MediaNewsDetailFragment) ARouter.getInstance().build("/subscribe/fragment/MediaNewsDetailFragment")
                    .withString("contentId", newsItem.getId())
                    .withString("cId", newsItem.getContentId())
                    .withParcelable("media_bean", mediaBean)
                    .navigation();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(linkType == 0 ? R.id.frame_layout : R.id.link_frame_layout, contentFragment)
                    .commitAllowingStateLoss();
        } else {
            contentFragment.loadUrl(mediaBean.getUrl());
        }
        // Exactly one of the two containers is visible, depending on whether the content is inline
        // or full page.
        mRefreshLayout.setVisibility(linkType == 0 ? View.VISIBLE : View.GONE);
        linkFrameLayout.setVisibility(linkType == 0 ? View.GONE : View.VISIBLE);
        // 设置底部Bar点赞
        mBottomBar.setPraiseInfo(mediaBean.getPraiseCount(), mediaBean.getIsPraise(), mediaBean.getOpenPraise());
        // 设置底部Bar收藏
        mBottomBar.setIsCollect(mediaBean.getIsCollect());
        initCommentList();
    }

    @Override
    public void handleErrorMsg(int code, String msg) {
        ToastUtils2.showToast(msg);
    }

    /**
     * Besides the toast, shows the empty-comment label when nothing is in the list, so a failed
     * comment page never leaves an empty list showing; the adapter must already exist.
     */
    @Override
    public void handleRequestError(String msg, int code) {
        ToastUtils2.showToast(msg);
        if (commentListAdapter.getItems().isEmpty()) {
            tvNoComment.setVisibility(View.VISIBLE);
            recyclerViewComment.setVisibility(View.GONE);
        } else {
            tvNoComment.setVisibility(View.GONE);
            recyclerViewComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Main landing point of the detail request; a null bean switches to the network-error page and
     * hides share, any other bean refreshes the whole screen.
     */
    @Override
    public void handleContentDetail(MediaBean bean) {
        if (bean != null) {
            commentEnabled = bean.getIsComment();
            if (commentListAdapter != null) {
                commentListAdapter.setShowAll(commentEnabled);
                commentListAdapter.notifyDataSetChanged();
            }
            // An item opened without a media bean takes the id, content type and bean from the
            // response so later text and audio requests use server values.
            if (newsItem.getMediaBean() == null) {
                newsItem.setMediaBean(bean);
                newsItem.setContentType(bean.getContentType());
                newsItem.setId(bean.getId());
            }
            emptyLayout.hide();
            rightBtn.setVisibility(View.VISIBLE);
            mediaBean = bean;
            // A change of link type means the content belongs in the other container, so the
            // fragment reference is dropped and contentLoaded cleared; the !contentLoaded check
            // below then builds a new fragment.
            if (linkType != mediaBean.getLinkType()) {
                linkType = mediaBean.getLinkType();
                contentFragment = null;
                contentLoaded = false;
            }
            // Read-aloud is offered only for inline content of type 1 or 11.
            icAudio.setVisibility(linkType == 0 && (mediaBean.getContentType() == 1 || mediaBean.getContentType() == 11) ? View.VISIBLE : View.GONE);
            scrollView.setVisibility(linkType == 0 ? View.VISIBLE : View.GONE);
            commentCount = mediaBean.getCommentCount();

            // 设置底部Bar点赞
            mBottomBar.setPraiseInfo(mediaBean.getPraiseCount(), mediaBean.getIsPraise(), mediaBean.getOpenPraise());
            // 设置底部Bar收藏
            mBottomBar.setIsCollect(mediaBean.getIsCollect());

            // The bottom bar is hidden only when all four hold: full-page link, shielded, comments
            // off and praise off; otherwise it shows with the comment count and flags.
            if (linkType == 1 && mediaBean.getIsShield() == 1 && mediaBean.getIsComment() == 0 && mediaBean.getOpenPraise() == 0) {
                mBottomBar.setVisibility(View.GONE);
            } else {
                mBottomBar.setVisibility(View.VISIBLE);
                mBottomBar.setCommentInfo(commentCount, linkType == 1, mediaBean.getIsShield(), mediaBean.getIsComment());
            }

            scrollView.setOnScrollChangeListener(this::onScrollChanged);

            // Content shown early from the intent cache is not recreated; otherwise the fragment
            // is created here, which also creates the comment adapter used by loadComments.
            if (!contentLoaded) {
                showContentFragment();
            }
            loadComments();

            // Covers the case where the page finished before this response; onWebViewPageFinished
            // covers the other order.
            if (pageFinished) {
                if (mediaBean.getIsReward() != 0 && AppThemeInstance.getInstance().getPayAbility() != 0) {
                    rl_reward.setVisibility(View.VISIBLE);
                } else {
                    rl_reward.setVisibility(View.GONE);
                }
            }

            // 初始化打赏
            initRewardView();

            reportContentRead();

            setVoiceState();

            // Full-page content is tracked as read here with a fresh bean holding just its id and
            // content type.
            if (mediaBean != null && linkType == 1) {
                NewsItemBean itemBean = new NewsItemBean(mediaBean.getId(), mediaBean.getContentType());
                NewsPropertiesUtils.trackNewsRead(itemBean);
            }

        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            rightBtn.setVisibility(View.GONE);
        }
    }

    /**
     * js 方法 更新阅读数
     */
    public void jsBridgeUpdateVisitCount(String cId, int count) {
        // Counts for another content id are ignored, so a stale page cannot overwrite this item's
        // count.
        if (newsItem == null || !TextUtils.equals(cId, newsItem.getId())) {
            return;
        }
        NewsItemBean newsItemBean = new NewsItemBean(newsItem.getId(), newsItem.getContentType());
        newsItemBean.setVisitCount(count);
        EventBus.getDefault().post(new ReadCountEvent(newsItemBean));
    }

    /**
     * Reports the move from the source page stored on the item to this page, then posts read count
     * and read-integral events for the current bean.
     */
    public final void reportContentRead() {
        final PageInfoBean pageInfoBean = getPageInfo();
        PageInfoBean sourcePageInfoBean = newsItem == null ? null : newsItem.getPageInfoBean();
        PageInfoReporter.reportTransition(pageInfoBean, sourcePageInfoBean);
        if (mediaBean != null) {
            EventBus.getDefault().post(new AddCountEvent(mediaBean.getId(), mediaBean.getContentType(), AddCountEvent.OPT_READ));
            EventBus.getDefault().post(new AddIntegralEvent(mediaBean.getId(), mediaBean.getContentType(), AddIntegralEvent.OPT_READ));
        }
    }

    @Override
    public void handleDelMedia(CommonResponse response) {

    }

    @Override
    public void handleFollowMedia(CommonResponse response) {

    }

    /**
     * Only the first entry is used; the spoken text is the title, two spaces, then the body, and
     * playback starts at once.
     */
    @Override
    public void handleArticlesTxtInfo(GetArticlesTxtInfoResponse response) {
        if (response != null && response.isSuccess()) {
            List<ArticlesTxtInfoBean> list = response.getList();
            if (list == null || list.isEmpty()) {
                return;
            }
            newsItem.setTitle(list.get(0).getTitle());
            newsItem.setTxt(list.get(0).getTitle() + "  " + list.get(0).getTxt());
            startVoice();
        }
    }

    /**
     * Runs once per activity instance; repeated page-finished callbacks return early. The reward
     * row needs both the bean's reward flag and a non-zero pay ability from the theme config.
     */
    public void onWebViewPageFinished() {
        if (pageFinished) {
            return;
        }
        pageFinished = true;
        if (mediaBean != null) {
            if (mediaBean.getIsReward() != 0 && AppThemeInstance.getInstance().getPayAbility() != 0) {
                rl_reward.setVisibility(View.VISIBLE);
            } else {
                rl_reward.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clearing contentLoaded lets the next detail response, for example after a tap on the error
     * page, show the content again.
     */
    public void onWebViewPageError() {
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        contentLoaded = false;
    }

    /**
     * The collect icon is updated before the bean check so the bar reflects the server answer even
     * without a bean.
     */
    @Override
    public void handleAddCollect(NewsCollectBean collectBean) {
        mBottomBar.setIsCollect(1);
        ToastUtils2.showToast(getString(R.string.coll_success));
        if (mediaBean == null) {
            return;
        }
        EventBus.getDefault().post(new AddCollectionEvent(mediaBean.getId()));
        EventBus.getDefault().post(new AddIntegralEvent(mediaBean.getId(), 0, AddIntegralEvent.OPT_COLLECT));
    }

    @Override
    public void handleDelCollect(NewsCollectBean collectBean) {
        mBottomBar.setIsCollect(0);
        ToastUtils2.showToast(getString(R.string.coll_cancel));
        if (mediaBean == null) {
            return;
        }
        EventBus.getDefault().post(new CancelCollectionEvent(mediaBean.getId()));
    }

    @Override
    public void handleAddPraise(NewsPraiseBean praiseBean) {
        updatePraiseState(1, true);
    }

    @Override
    public void handleDelPraise(NewsPraiseBean praiseBean) {
        updatePraiseState(0, false);
    }

    /**
     * Moves the bean's praise count by one through addPraise, stores the new state, refreshes the
     * bar and posts a StateEvent carrying id, count and state so list screens can sync.
     */
    public final void updatePraiseState(final int praiseState, final boolean add) {
        mediaBean.addPraise(add);
        mediaBean.setIsPraise(praiseState);
        // 设置底部Bar点赞数
        mBottomBar.setPraiseInfo(mediaBean.getPraiseCount(), praiseState, mediaBean.getOpenPraise());
        StateEvent event = new StateEvent();
        event.setPraiseCount(mediaBean.getPraiseCount());
        event.setId(mediaBean.getId());
        event.setPraiseState(praiseState);
        EventBus.getDefault().post(event);
    }

    /**
     * Both refresh and load-more indicators are stopped first, whatever the response. pageIndex is
     * passed as the first-page flag, then advanced even when the page is empty.
     */
    @Override
    public void handleMComments(MNewsCommentListResponse response) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();

        // A non-empty page enables load-more for the next page; an empty or null page turns it off
        // and shows the empty label only if nothing was loaded before.
        if (response != null && response.getList().size() > 0) {
            mRefreshLayout.setEnableLoadMore(true);
            tvNoComment.setVisibility(View.GONE);
            recyclerViewComment.setVisibility(View.VISIBLE);
            commentListAdapter.refresh(pageIndex == 1, response.getList());
        } else {
            mRefreshLayout.setEnableLoadMore(false);
            if (commentListAdapter.getItems().isEmpty()) {
                tvNoComment.setVisibility(View.VISIBLE);
                recyclerViewComment.setVisibility(View.GONE);
            } else {
                tvNoComment.setVisibility(View.GONE);
                recyclerViewComment.setVisibility(View.VISIBLE);
            }
        }
        pageIndex++;
        // Posted to the comment layout so the visibility check runs after the current layout pass.
        rlCommentLayout.post(this::updateCommentVisibility);
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse response, String parentId) {

    }

    /**
     * Puts the new reply at the front of its parent's preview list. With childNum 2 and preview
     * [a, b], b is removed, the list becomes [new, a] and childNum becomes 3, so the preview stays
     * at two entries once two are present.
     */
    @Override
    public void addMChildCommentSuccess(String msg, String parentCommentId, MNewsCommentResponse commentResponse) {
        ToastUtils2.showToast(msg);
        mBottomBar.setCommentNum(++commentCount);
        for (int i = 0; i < commentListAdapter.getItems().size(); i++) {
            MNewsCommentResponse mNewsCommentResponse = (MNewsCommentResponse) commentListAdapter.getItems().get(i);
            if (TextUtils.equals(mNewsCommentResponse.getId(), parentCommentId)) {
                List<MNewsCommentResponse> list = mNewsCommentResponse.getList();
                int childNum = mNewsCommentResponse.getChildNum();
                if (childNum >= 2) {
                    list.remove(1);
                }
                childNum++;
                list.add(0, commentResponse);
                mNewsCommentResponse.setList(list);
                mNewsCommentResponse.setChildNum(childNum);
                commentListAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * New top-level comments are not shown in the list for shielded content; otherwise the comment
     * goes to the top and the bar count rises by one.
     */
    @Override
    public void addMCommentSuccess(String msg, MNewsCommentResponse commentResponse) {
        ToastUtils2.showToast(msg);
        if (mediaBean.getIsShield() == 1) {
            return;
        }
        if (commentListAdapter == null) {
            return;
        }
        // The label and list are switched before inserting so the first comment is visible
        // straight away.
        if (commentListAdapter.getItems().isEmpty()) {
            tvNoComment.setVisibility(View.GONE);
            recyclerViewComment.setVisibility(View.VISIBLE);
        }
        commentListAdapter.addAt(0, commentResponse);
        commentListAdapter.notifyDataSetChanged();
        mBottomBar.setCommentNum(++commentCount);
    }

    @Override
    public void addMCommentSuccess(String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void addMCommentFailure(int code, String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void praiseSuccess(int praiseCount, int praiseType, String commentId) {
        updateCommentPraise(praiseCount, commentId, 1);
    }

    @Override
    public void delPraiseSuccess(int praiseCount, int praiseType, String commentId) {
        updateCommentPraise(praiseCount, commentId, 0);
    }

    // update Item Praise status
    public final void updateCommentPraise(int praiseCount, String commentId, int praiseState) {
        for (int i = 0; i < commentListAdapter.getItems().size(); i++) {
            MNewsCommentResponse mNewsCommentResponse = (MNewsCommentResponse) commentListAdapter.getItems().get(i);
            if (TextUtils.equals(mNewsCommentResponse.getId(), commentId)) {
                mNewsCommentResponse.setPraiseNum(praiseCount);
                mNewsCommentResponse.setIsPraise(praiseState);
                recyclerAdapter.notifyItemChanged(recyclerAdapter.getAdapterPosition(false, i), 2);
            }
        }

    }

    /**
     * Requests page pageIndex of top-level comments. Shielded content, a missing bean or no
     * CommentManager yet only stop the refresh indicator and disable load-more, so the spinner
     * never hangs.
     */
    public final void loadComments() {
        if (mediaBean == null || mediaBean.getIsShield() != 0 || commentPresenter == null) {
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.finishRefresh();
            return;
        }
        MQueryCommentsParams queryCommentsParams = new MQueryCommentsParams();
        queryCommentsParams.setId(mediaBean.getId());
        queryCommentsParams.setPageNum(pageIndex);
        queryCommentsParams.setPageSize(pageSize);
        commentPresenter.requestMComments2(queryCommentsParams);
    }

    @Override
    public void setPresenter(MediaContentDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * praiseState 1 means already praised, so a tap removes the praise; otherwise it adds one,
     * plays the animation and posts a praise-integral event. The screen state changes only in
     * handleAddPraise or handleDelPraise once the server answers.
     */
    public final void doPraise(final int praiseState) {
        if (mediaBean == null) {
            return;
        }
        AddPraiseParams praiseParams = new AddPraiseParams();
        praiseParams.setContentId(mediaBean.getId());
        praiseParams.setUserId(UserManager.getInstance().getUserId());
        if (praiseState == 1) {
            presenter.mediaDelPraise(praiseParams);
        } else {
            presenter.mediaAddPraise(praiseParams);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            EventBus.getDefault().post(new AddIntegralEvent(mediaBean.getId(), 0, AddIntegralEvent.OPT_PRAISE));
            if (mediaBean != null) {
                EventTracker.getInstance().trackPraise(mediaBean.getId(), mediaBean.getTitle(), mediaBean.getUrl(), mediaBean.getChannelId(), mediaBean.getChannelName());
            }
        }
        // The report flag is true when adding a praise and false when removing one.
        PageInfoReporter.reportWithFlag(praiseState != 1, getPageInfo());
    }

    /**
     * Shows the playing animation only when the TTS helper reports state 1 and the shared player's
     * current entry has this bean's id; every other case falls through to the plain headset icon.
     */
    public void setVoiceState() {
        if (TtsHelper.getInstance().getState() == 1 && XYVideoManager.getInstance().getListAudioPlayer() != null) {
            ListAudioPlayer listAudioPlayer = XYVideoManager.getInstance().getListAudioPlayer();
            XYVideoManager.getInstance().getListAudioPlayer().setListener(audioListener);
            // The size check keeps getPlayPosition from indexing past the play list.
            if (listAudioPlayer.getPlayList() != null && listAudioPlayer.getPlayList().size() > listAudioPlayer.getPlayPosition()) {
                NewsItemBean itemBean = listAudioPlayer.getPlayList().get(listAudioPlayer.getPlayPosition());
                if (itemBean != null && TextUtils.equals(itemBean.getId(), mediaBean.getId())) {
                    updateVoiceIcon();
                    return;
                }
            }
        }
        icAudio.setImageResource(R.drawable.vc_headset);
    }

    /**
     * Night mode picks the dark animated icon, otherwise the light one.
     */
    public final void updateVoiceIcon() {
        if (NightModeManager.getInstance().isNightMode()) {
            GlideImageLoader.displayImage(8, activity, icAudio, R.drawable.gif_voice_playing_dark);
        } else {
            GlideImageLoader.displayImage(8, activity, icAudio, R.drawable.gif_voice_playing);
        }
    }

    /**
     * Listener handed to the shared player; pause, close and completion reset the icon, while
     * start and begin switch to the animation only if the playing entry is this item.
     * onBackPressed sets it to null and detaches it from the player.
     */
    public ListAudioPlayer.PlaybackListener audioListener = new ListAudioPlayer.PlaybackListener() {
        @Override
        public void onPause() {
            if (icAudio != null) {
                icAudio.setImageResource(R.drawable.vc_headset);
            }
        }

        @Override
        public void onClose() {
            if (icAudio != null) {
                icAudio.setImageResource(R.drawable.vc_headset);
            }
        }

        @Override
        public void onStart() {
            ListAudioPlayer listAudioPlayer = XYVideoManager.getInstance().getListAudioPlayer();
            // Stops when the play position is outside the list, so get never throws.
            if (listAudioPlayer.getPlayList() == null || listAudioPlayer.getPlayList().size() <= listAudioPlayer.getPlayPosition()) {
                return;
            }
            final NewsItemBean itemBean = listAudioPlayer.getPlayList().get(listAudioPlayer.getPlayPosition());
            if (itemBean != null && TextUtils.equals(itemBean.getId(), mediaBean.getId())) {
                updateVoiceIcon();
            }
        }

        @Override
        public void onBegin() {
            if (XYVideoManager.getInstance().getListAudioPlayer() != null) {
                ListAudioPlayer listAudioPlayer = XYVideoManager.getInstance().getListAudioPlayer();
                if (listAudioPlayer.getPlayList() == null || listAudioPlayer.getPlayList().size() <= listAudioPlayer.getPlayPosition()) {
                    return;
                }
                final NewsItemBean itemBean = listAudioPlayer.getPlayList().get(listAudioPlayer.getPlayPosition());
                if (itemBean != null && TextUtils.equals(itemBean.getId(), mediaBean.getId())) {
                    updateVoiceIcon();
                }
            }
        }

        @Override
        public void onComplete2() {
            if (icAudio != null) {
                icAudio.setImageResource(R.drawable.vc_headset);
            }
        }
    };

    /**
     * Plays only free inline items: type 1 with an article bean of link type 0 and pay amount 0,
     * or type 11 with a media bean of link type 0 and price 0; anything else does nothing.
     */
    public void startVoice() {
        List<NewsItemBean> audioList = new ArrayList<>();
        if ((newsItem.getContentType() == 1 && newsItem.getArticleBean() != null && newsItem.getArticleBean().getLinkType() == 0
                && newsItem.getArticleBean().getPayAmount() == 0.0) ||
                newsItem.getContentType() == 11 && newsItem.getMediaBean() != null && newsItem.getMediaBean().getLinkType() == 0 && newsItem.getMediaBean().getPrice() == 0) {
            audioList.add(newsItem);
            if (XYVideoManager.getInstance().getListAudioPlayer() != null) {
                ListAudioPlayer audioPlayer = XYVideoManager.getInstance().getListAudioPlayer();
                // If the player is already on this item, clicking its start button toggles the
                // same playback instead of restarting it.
                if (audioPlayer.getPlayList() != null && audioPlayer.getPlayList().size() > audioPlayer.getPlayPosition()) {
                    NewsItemBean itemBean = audioPlayer.getPlayList().get(audioPlayer.getPlayPosition());
                    if (itemBean != null && TextUtils.equals(itemBean.getId(), newsItem.getId())) {
                        XYVideoManager.getInstance().getListAudioPlayer().setListener(audioListener);
                        audioPlayer.getStartButton().performClick();
                        return;
                    }
                }
                // Otherwise the existing player is switched to a one-item list holding this item
                // and tagged as voice with the item id, which is how onViewClicked later
                // recognises it.
                audioPlayer.startVoicePlayback(audioList, 0);
                audioPlayer.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
            } else {
                // With no shared player yet, one is created, registered in XYVideoManager and the
                // float window shown; showFloatWindowDelay then attaches this activity's listener
                // again.
                ListAudioPlayer listAudioPlayer = new ListAudioPlayer(context);
                listAudioPlayer.setListener(audioListener);
                listAudioPlayer.startVoicePlayback(audioList, 0);
                listAudioPlayer.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
                XYVideoManager.getInstance().setListAudioPlayer(listAudioPlayer);
                ((BaseActivity) context).showFloatWindowDelay();
            }
        }
    }

    /**
     * Checks run in order: an invalid user id opens the login prompt, an incomplete profile opens
     * the bind-phone route, empty text shows a toast. hasChild true sends a reply carrying the
     * reply target and first comment ids; false sends a top-level comment on contentId.
     */
    public final void submitComment(String commentId, String commentContent, String firstCommentId, String contentId, boolean hasChild) {
        if (UserManager.getInstance().isIdValid()) {
            if (UserManager.getInstance().isProfileComplete()) {
                if (TextUtils.isEmpty(commentContent)) {
                    ToastUtils2.showToast(getString(R.string.comment_empty_prompt));
                } else {
                    if (hasChild) {
                        MAddChildCommentParams params = new MAddChildCommentParams();
                        params.setContent(commentContent);
                        params.setContentId(contentId);
                        params.setReplyId(commentId);
                        params.setFirstCommentId(firstCommentId);
                        commentPresenter.addMChildComment2(params);
                    } else {
                        MAddFirstCommentParams params = new MAddFirstCommentParams();
                        params.setContent(commentContent);
                        params.setContentId(contentId);
                        commentPresenter.addMComment2(params);
                    }
                    PageInfoReporter.reportClick(getPageInfo());
                    if (mediaBean != null) {
                        EventTracker.getInstance().trackCommentPublishResult(mediaBean.getId(), mediaBean.getChannelId(), mediaBean.getChannelName(), mediaBean.getTitle(), mediaBean.getUrl(), commentId);
                    }
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            AppNavigator.promptLogin(activity);
        }
    }

    /**
     * Passes the bean and the current total so the comments screen starts from the counts shown
     * here.
     */
    public final void gotoCommentDetail() {
        CommentActionBean arguments = new CommentActionBean();
        arguments.setMediaBean(mediaBean);
        arguments.setCommentTotal(commentCount);
        AppNavigator.openCommentsActivity(arguments, activity, getPageInfo());
    }

    /**
     * Both paths share the same bean data; the bottom bar passes false as the last option, the
     * title-bar button passes true only for inline content.
     */
    public void handleShare(boolean fromBottomBar) {
        if (fromBottomBar) {
            if (mediaBean != null) {
                ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
                ShareHelper.getInstance().showShareWithCopy(this, shareInfo, false);
            }
        } else {
            if (mediaBean != null) {
                ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
                ShareHelper.getInstance().showShareWithCopy(this, shareInfo, mediaBean.getLinkType() == 0);
            }
        }
    }

    /**
     * Returns an empty bean when mediaBean is null, so reporting calls made before the detail
     * response still get an object.
     */
    public final PageInfoBean getPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (mediaBean != null) {
            pageInfoBean.setContentId(mediaBean.getId());
            pageInfoBean.setContentType(mediaBean.getContentType());
            pageInfoBean.setTitle(mediaBean.getTitle());
            pageInfoBean.setUrl(mediaBean.getUrl());
            pageInfoBean.setPubTime(mediaBean.getPublishTime());
            pageInfoBean.setMediaId(mediaBean.getMediaId());
            pageInfoBean.setParentId(AppConstants.defaultString);
        }
        return pageInfoBean;
    }

    /**
     * Creates a new adapter and CommentManager each time it runs; handleContentDetail's
     * !contentLoaded check and the single-creation branch in showContentFragment keep this to one
     * call per fragment.
     */
    public final void initCommentList() {
        commentListAdapter = new NewsCommentAdapter(context);
        commentListAdapter.setType(NewsCommentAdapter.TYPE_M_COMMENT);
        commentListAdapter.setShowAll(commentEnabled);

        recyclerViewComment.setLayoutManager(new LinearLayoutManager(context));
        // The divider is hidden above the first item, so lines appear only between comments.
        recyclerViewComment.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        return position == 0;
                    }
                })
                .drawable(R.drawable.shape_divider)
                .sizeResId(R.dimen.dimen12)
                .build());
        recyclerAdapter = new LRecyclerViewAdapter(commentListAdapter);
        recyclerViewComment.setAdapter(recyclerAdapter);
        // The list's own pull and load are off because SmartRefreshLayout handles paging through
        // this activity's listeners.
        recyclerViewComment.setPullRefreshEnabled(false);
        recyclerViewComment.setLoadMoreEnabled(false);
        commentListAdapter.setItemViewClickListener(this::onCommentItemClick);

        commentPresenter = new CommentManager(activity);
        commentPresenter.setMCommentCallback(this);
        commentPresenter.setMListListener(this);
        commentPresenter.setPraiseCallback(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Routes taps inside a comment row by the clicked view id; position indexes the adapter's
     * items.
     */
    private void onCommentItemClick(BaseQuickMultiAdapter adapter, View view, int position) {
        MNewsCommentResponse commentResponse = (MNewsCommentResponse) commentListAdapter.getItems().get(position);
        if (R.id.iv_comment_action == view.getId()) {  // 回复
            if (mediaBean != null) {
                // A reply to a top-level comment uses that comment's id both as the reply target
                // and as the first comment id.
                showCommentView(commentResponse.getUserName(), commentResponse.getId(), commentResponse.getId(),
                        mediaBean.getId(), true);
            }
        } else if (R.id.rlv_child_comment == view.getId()) {  // 更多回复
            CommentActionBean arguments = new CommentActionBean();
            arguments.setPosition(position);
            arguments.setMediaBean(mediaBean);
            arguments.setCommentTotal(commentCount);
            arguments.setMNewsCommentResponse(commentResponse);
            AppNavigator.openCommentsDetailActivity(arguments, activity, getPageInfo());
        } else if (R.id.tv_comment_praise == view.getId()) {  // 点赞评论
            final MCommentPraiseParams praiseParams = new MCommentPraiseParams();
            praiseParams.setId(commentResponse.getId());
            praiseParams.setLevel(commentResponse.getLevel());
            // isPraise 0 means not praised yet, so the toggle adds a praise; the result returns in
            // praiseSuccess or delPraiseSuccess.
            commentPresenter.toggleMPraise(commentResponse.getIsPraise() == 0, praiseParams);
        } else if (R.id.iv_more == view.getId()) {
            showCommentMenu(commentResponse);
        }
    }

    /**
     * The popup receives the comment text and, as its delete action, the confirmation dialog
     * below.
     */
    public final void showCommentMenu(final MNewsCommentResponse commentResponse) {
        final String content = commentResponse.getContent();
        new CommentPopup(content, () -> showDeleteCommentDialog(commentResponse)).showDialog(getSupportFragmentManager());
    }

    private void showDeleteCommentDialog(final MNewsCommentResponse commentResponse) {
        new CommonDialog.Builder(this)
                .setContent(R.string.delete_comment_tips)
                .setContentTextColor2(R.color.black)
                .setContentMargin(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F))
                .setCancelTextColor2(R.color.color_ios_blue)
                .setConfirmTextColor2(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText( R.string.string_delete)
                .setActionListener(new CommonDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // Sends the delete with the comment's id and level; the visible list
                        // changes only through handleDelComment.
                        commentPresenter.delMediaComment2(commentResponse.getId(), commentResponse.getLevel());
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
    public void onBackPressed() {
        // The media URL is passed to a file delete both on back and in onDestroy, only when it
        // names a page saved in the folder for paid pages.
        if (mediaBean != null && PriceUrlHelper.isSavedHtmlFile(mediaBean.getUrl())) {
            FileSizeFormatter.deleteRecursively(new File(mediaBean.getUrl()));
        }
        // Releasing the comment manager and dropping the audio listener keep the shared player and
        // pending comment requests from calling back into the closing screen.
        if (commentPresenter != null) {
            commentPresenter.release();
        }
        audioListener = null;
        if (XYVideoManager.getInstance().getListAudioPlayer() != null) {
            XYVideoManager.getInstance().getListAudioPlayer().setListener(null);
        }
        super.onBackPressed();
    }

    /**
     * Toggles between the top of the page and the start of the comments: comment state 1 scrolls
     * back to 0, any other state scrolls to the bottom of whichever content container is in use.
     */
    public final void scrollToComments() {
        if (mBottomBar.getCommentState() == 1) {
            mBottomBar.setCommentStateAndNum(0, commentCount);
            scrollView.scrollTo(0, 0);
        } else {
            mBottomBar.setCommentStateAndNum(1, commentCount);
            scrollView.scrollTo(0, linkType == 0 ? frameLayout.getHeight() : linkFrameLayout.getHeight());
        }
    }

    /**
     * Tracks the deepest scroll for read progress and sets the bar's comment state. For inline
     * content the state becomes 1 once the scroll plus status-bar height reaches the content
     * height plus 120 dp; with a 2000 px content and 360 px of padding that is 2360 px.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        maxScrollY = Math.max(maxScrollY, scrollY);

        if (scrollY + DensityUtils.getStatusBarHeight(this) >= (linkType == 0 ? frameLayout.getHeight() + ViewUtils2.dpToPx(120.0F) : linkFrameLayout.getHeight())) {
            mBottomBar.setCommentStateAndNum(1, commentCount);
        } else {
            mBottomBar.setCommentStateAndNum(0, commentCount);
        }
    }

    /**
     * Defaults to 1 with no fragment. Inline content counts only when the web view is taller than
     * the visible area (container minus bottom bar minus app bar); then maxScrollY 1500 over a
     * 3000 px web view gives 0.5, capped at 1. Full-page content asks the fragment for its scroll
     * proportion.
     */
    public final double getReadProgress() {
        double progress = 1;
        if (contentFragment != null) {
            int OnRefreshLoadMoreListener = rl_news_container.getMeasuredHeight() - mBottomBar.getMeasuredHeight() - appbar_layout.getMeasuredHeight();
            if (linkType == 0) {
                if (contentFragment != null && contentFragment.getWebViewHeight() > OnRefreshLoadMoreListener) {
                    progress = Math.min(1, maxScrollY / (double) contentFragment.getWebViewHeight());
                }
            } else {
                if (contentFragment != null) {
                    progress = contentFragment.getScrollProp();
                }
            }
        }
        return progress;
    }

    @Override
    public void onDestroy() {
        // Reports time on page and read progress before super.onDestroy, while the views are still
        // there to measure.
        PageInfoReporter.reportDuration(getPageInfo(), getReadProgress(), enterTime);
        if (mediaBean != null) {
            EventTracker.getInstance().trackPageStayWithPercent(false, mediaBean.getId(), mediaBean.getTitle(), mediaBean.getUrl(),
                    mediaBean.getChannelId(), mediaBean.getChannelName(), getReadProgress());
        }
        if (mediaBean != null && PriceUrlHelper.isSavedHtmlFile(mediaBean.getUrl())) {
            FileSizeFormatter.deleteRecursively(new File(mediaBean.getUrl()));
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the comment section only when comments are off and the content is shielded.
     */
    private void updateCommentVisibility() {
        if (rlCommentLayout != null && mediaBean != null) {
            rlCommentLayout.setVisibility(commentEnabled == 0 && mediaBean.getIsShield() == 1 ? View.GONE : View.VISIBLE);
        }
    }

    private void refreshComments() {
        onRefresh(mRefreshLayout);
    }

    /**
     * The new intent replaces the old one and the whole set-up runs again, so a different item
     * reloads in the same activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaBean != null) {
            EventTracker.getInstance().trackPageStayWithPercent(true, mediaBean.getId(), mediaBean.getTitle(), mediaBean.getUrl(),
                    mediaBean.getChannelId(), mediaBean.getChannelName(), getReadProgress());
        }
    }

    /**
     * Runs on the main thread. A subscribe flag of 1 stores the media id as followed and posts a
     * follow-integral event; any other value deletes it by id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent followEvent) {
        if (context != null) {
            MediaFollowDao mediaFollowDataDao = AppDataBase.getInstance(context).getRecentlyUsedServiceDao();
            if (followEvent.getIsSubscribe() == 1) { // 关注
                mediaFollowDataDao.insert(new MediaFollowData(followEvent.getMediaId()));
                EventBus.getDefault().post(new AddIntegralEvent(followEvent.getMediaId(), 0, AddIntegralEvent.OPT_FOLLOW));
            } else { // 取关
                mediaFollowDataDao.deleteById(followEvent.getMediaId());
            }
        }
    }

    /**
     * Ignores events without a comment id or while the list is empty. Level 1 comments are removed
     * locally; other levels trigger a refresh after 500 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DelCommentEvent event) {
        if (event == null) {
            return;
        }
        String commentId = event.getCommentId();
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        if (commentListAdapter.getItems() != null && !commentListAdapter.getItems().isEmpty()) {
            // 一级评论直接从列表移除，其余情况重新加载评论
            if (event.getLevel() == 1) {
                int position = -1;
                int childNum = 0;
                for (int i = 0; i < commentListAdapter.getItems().size(); i++) {
                    MNewsCommentResponse item = (MNewsCommentResponse) commentListAdapter.getItem(i);
                    if (TextUtils.equals(item.getId(), commentId)) {
                        childNum = item.getChildNum();
                        position = i;
                        break;
                    }
                }
                if (position >= 0) {
                    commentListAdapter.removeAt(position);
                    if (commentListAdapter.getItems().isEmpty()) {
                        tvNoComment.setVisibility(View.VISIBLE);
                        recyclerViewComment.setVisibility(View.GONE);
                    }
                    // A top-level comment takes its replies with it, so with a total of 10 and a
                    // removed comment holding 3 replies the new total is 6.
                    commentCount = commentCount - 1 - childNum;
                    mBottomBar.setCommentNum(commentCount);
                }
                return;
            }
            mRefreshLayout.postDelayed(this::refreshComments, 500L);
        }
    }

    @Override
    public void handleError(boolean isCache, String operationId, int errorCode, String errorMsg) {
        // Reacts only to failures of the content-detail request; the error page replaces the
        // content only when nothing was shown from the cache.
        if (TextUtils.equals(operationId, RequestMediaContentDetailLogic.class.getName())) {
            if (!contentLoaded) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                emptyLayout.hideRefreshText();
            }
            rightBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleRelatedContent(NewsContentResult result) {

    }

    /**
     * A pull-to-refresh restarts paging at page 1; handleMComments then treats the response as the
     * first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadComments();
    }


    /**
     * Load-more reuses the current pageIndex, which handleMComments has already advanced.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadComments();
    }

    /**
     * Shows supporter avatars and count only when the bean has a non-empty supporter list. Counts
     * above 10000 are divided by 10000 with one decimal and given the ten-thousands suffix, so
     * 25000 becomes "2.5" plus that suffix; smaller counts are shown whole.
     */
    public final void showAppreciates() {
        if (mediaBean != null && mediaBean.getRwdUserList() != null && mediaBean.getRwdUserList().size() > 0) {
            base_appreciates_layout.setVisibility(View.VISIBLE);
            List<String> url = new ArrayList<>();
            for (RwdUserBean rwdUserBean : mediaBean.getRwdUserList()) {
                url.add(rwdUserBean.getHeadImg());
            }
            appreciates_layout.setUrls(url);
            int rewardCount = mediaBean.getRewardCount();
            String count;
            if (rewardCount > 10000) {
                count = format(rewardCount / 10000.0) + "万人已支持";
            } else {
                count = rewardCount + "人已支持";
            }
            appreciates_tv.setText(count);
        }
    }

    /**
     * One decimal place, rounded by String.format, using the default locale.
     */
    public String format(double amount) {
        return String.format("%.1f", amount);
    }

    public PayController rewardPresenter;

    /**
     * Needs a non-null mediaBean, since its content type and id are passed to the controller;
     * handleContentDetail calls it after assigning the bean.
     */
    public final void initRewardView() {
        rewardPresenter = new PayController(this, new PayController.PayListener() {
            // After a successful reward, the current user is put at the front of the supporter
            // list, the bean's reward count goes up by one and the avatars are redrawn.
            @Override
            public void onCheckResult(CommonResponse commonResponse, boolean success) {
                ToastUtils2.showToast(getResources().getString(R.string.string_appreciate_success));
                if (mediaBean != null) {
                    // 更新数据信息，添加到打赏列表
                    List<RwdUserBean> list = new ArrayList<>();
                    if (mediaBean.getRwdUserList() != null) {
                        list.addAll(mediaBean.getRwdUserList());
                    }
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.equals(UserManager.getInstance().getUserId(), list.get(i).getUserId())) {
                                list.remove(i);
                            }
                        }
                        if (list.size() > 6) {
                            list = list.subList(0, 5);
                        }
                    }
                    RwdUserBean rwdUserBean = new RwdUserBean();
                    rwdUserBean.setHeadImg(UserManager.getInstance().getUserInfo().getHeadimg());
                    rwdUserBean.setUserId(UserManager.getInstance().getUserId());
                    list.add(0, rwdUserBean);
                    mediaBean.setRwdUserList(list);
                    mediaBean.setRewardCount(mediaBean.getRewardCount() + 1);
                    // 显示图标
                    showAppreciates();
                }
            }

            @Override
            public void onMessage(String err, boolean success) {
                ToastUtils2.showToast(err);
            }
        }, mediaBean.getContentType(), mediaBean.getId(), false);
        showAppreciates();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the request and result code pair the comment screens use here; the returned
        // total replaces the local count on the bean and the bar.
        if (10001 == requestCode && 10002 == resultCode) {
            if (data == null) {
                return;
            }
            CommentActionBean actionBean = data.getParcelableExtra("comment_article");
            if (actionBean == null) {
                return;
            }
            commentCount = actionBean.getCommentTotal();
            if (mediaBean != null) {
                mediaBean.setCommentCount(commentCount);
            }
            if (mBottomBar != null) {
                mBottomBar.setCommentNum(commentCount);
            }
            MNewsCommentResponse mNewsCommentResponse = actionBean.getMNewsCommentResponse();
            if (mNewsCommentResponse == null) {
                return;
            }
            // 更新评论数据的回复信息
            if (commentListAdapter != null && commentListAdapter.getItems().size() > 0) {
                for (int i = 0; i < commentListAdapter.getItems().size(); i++) {
                    MNewsCommentResponse response = (MNewsCommentResponse) commentListAdapter.getItems().get(i);
                    if (TextUtils.equals(response.getId(), mNewsCommentResponse.getId())) {
                        response.setList(mNewsCommentResponse.getList());
                        response.setChildNum(mNewsCommentResponse.getChildNum());
                        response.setIsPraise(mNewsCommentResponse.getIsPraise());
                        response.setPraiseNum(mNewsCommentResponse.getPraiseNum());
                        commentListAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Opens a comment input with the given hint; the send callback passes the text on with the ids
     * captured here.
     */
    public void showCommentView(String commentHint, String commentId, String firstCommentId, String contentId, boolean isReply) {
        CommentDialog commentDialog = new CommentDialog(context, commentHint);
        commentDialog.setOnSendListener((view, commentText) ->
                sendCommentFromDialog(commentId, firstCommentId, contentId, isReply, view, commentText));
        commentDialog.show();
    }

    /**
     * Passes isReply as hasChild, so dialog replies always use the child-comment request.
     */
    private void sendCommentFromDialog(final String commentId, String firstCommentId, String contentId, boolean isReply, final View view, final String commentText) {
        submitComment(commentId, commentText, firstCommentId, contentId, isReply);
    }

}
