/*
 * Runs a full-screen audio player page that plays a list of news or subscription items. It starts
 * either from one item plus a source type taken from the intent, or from a whole list handed over
 * through NewsListParcel. A single ListAudioPlayer kept in the XYVideoManager singleton is reused
 * across visits: showAudioPlayer attaches it to this page's root container and onDestroy detaches
 * it. The presenter fetches neighbouring audio lists and per-item details, and its results arrive
 * through the AudioListWrapper.View callbacks. Those callbacks merge the data into playList, cache
 * comment metadata in commentActionMap and push counts to the player. The player reports praise,
 * share, comment and position events through MediaOperateListener, and the popup list reports taps
 * through onClickListener.
 */
package com.dravator.basic.news.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.label.AudioListAdapter;
import app.dialog.AudioListPopup;
import app.media.XYVideoManager;
import app.util.ViewUtils2;
import app.util.StringUtils2;
import app.util.ToastUtils2;
import app.analytics.EventTracker;
import app.user2.UserManager;
import app.channel.IntegralManager;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.logic.news.GetAudioListLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.GetSubscribeAudioAroundLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.news.AudioListPresenter;
import com.dravator.basic.dao.wrapper.news.AudioListWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reachable through the router path below; acts at once as the presenter's view, the player's
 * operation listener and the popup list's click listener.
 */
@Route(path = "/news/AudioDetail")
public class AudioDetailActivity extends BaseActivity<AudioListPresenter> implements AudioListWrapper.View,
        ListAudioPlayer.MediaOperateListener, AudioListAdapter.ItemClickListener {

    /**
     * Prefix that keeps subscription-media keys apart from article keys in commentActionMap, e.g.
     * media item "42" is stored under "media42" while article "42" stays under "42".
     */
    public static final String MEDIA_KEY = "media";
    /**
     * Assigned in setPresenter by casting the presenter interface; every network request in this
     * class goes through it.
     */
    public AudioListPresenter mPresenter;

    @BindView(R2.id.mEmptyLayout)
    public EmptyLayout mEmptyLayout;
    public ViewGroup playerContainer;
    public ListAudioPlayer audioPlayer;
    /**
     * This same list instance is given to playListAdapter and to the player, so it is cleared and
     * refilled in place rather than replaced.
     */
    public List<NewsItemBean> playList = new ArrayList<>();
    /**
     * Index into playList of the item being played; setCurrentPosition keeps the select flag of
     * that entry in step with it.
     */
    public int currentPosition;
    public AudioListPopup popupWindow;

    public ImageView praiseIcon;
    public TextView praiseText;
    public AudioBean audioBean;
    public String channelId;
    public RelativeLayout titleLayout;
    public AudioListAdapter playListAdapter;
    public int popupWidth;
    public AddPraiseParams mediaPraiseParams;
    public NewsAddPraiseParams newsPraiseParams;
    /**
     * Comment metadata per item id that also serves as a request marker: requestDetail stores null
     * before asking for details, and the detail handlers replace it with the built
     * CommentActionBean.
     */
    public Map<String, CommentActionBean> commentActionMap;
    public NewsItemBean currentItem;

    /**
     * Set when the page is opened with source type 1, so showAudioPlayer starts playback of the
     * single item instead of comparing ids and handing a playlist to a shared player.
     */
    public boolean skipPlaylistSetup = false;
    /**
     * Once true, startPlayback does nothing. It is set after a detail result has shown the player,
     * and in onDestroy, so later showAudioPlayer calls from onResume do not restart the track.
     */
    public boolean playbackSuppressed = false;

    @Override
    public int getContentView() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public void initViews() {
        // Recreated on each call, including from onNewIntent, so cached comment data and request
        // markers for the previous item are dropped.
        commentActionMap = new HashMap<>();
        // The loading state stays until a detail or list result, an error, or showAudioPlayer
        // hides it.
        mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        popupWidth = ViewUtils2.getScreenHeight(context);
        playListAdapter = new AudioListAdapter(this, playList);
        playListAdapter.setOnItemClickListener(this);
        // The popup shows playListAdapter, so the rows it displays are the entries of playList
        // itself.
        popupWindow = new AudioListPopup(this, R.layout.popuwindow_audio, popupWidth, playListAdapter);
        initData();
        // Runs after initData so currentItem reflects the intent; it is still null when neither a
        // newsItemBean extra nor a parceled list was supplied.
        if (currentItem != null) {
            IntegralManager.addReadIntegral(this, currentItem.getContentId());
        }
    }

    /**
     * Out-of-range positions are ignored. For a valid one, the old entry's select flag is cleared
     * before the new entry's is set, so the highlight moves instead of piling up.
     */
    public final void setCurrentPosition(int position) {
        if (playList == null || playList.isEmpty() || position < 0 || position >= playList.size()) {
            return;
        }
        playList.get(currentPosition).setSelect(false);
        currentPosition = position;
        playList.get(currentPosition).setSelect(true);
    }

    /**
     * Has two entry modes. With a newsItemBean extra, the list starts as that single item and is
     * filled later; without one, the full list comes from NewsListParcel and the start index from
     * the position extra.
     */
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            readIntentExtras();
            if (currentItem != null) {
                playList.clear();
                currentPosition = 0;
                playList.add(currentItem);
                // Source type 1 plays just this item: it fetches the details, and the detail
                // handler then shows the player. Other non-zero types fetch the surrounding list,
                // and type 0 shows the player at once with the single item.
                if (audioBean.getFromType() == 1) {
                    skipPlaylistSetup = true;
                    requestCurrentDetail();
                } else {
                    currentItem.setSelect(true);
                    currentPosition = 0;
                    if (audioBean.getFromType() != 0) {
                        requestAudioList2();
                    } else {
                        showAudioPlayer();
                    }
                }
            } else {
                List<NewsItemBean> list = NewsListParcel.INSTANCE.takeNewsList();
                // Defaults to 0 when the extra is absent; it must be a valid index into the
                // parceled list, since it is used below without a range check.
                currentPosition = intent.getIntExtra("position", 0);
                channelId = intent.getStringExtra("channelId");
                // A null list ends here silently, while an empty one shows an error toast.
                if (list == null) {
                    return;
                }
                if (list.size() <= 0) {
                    ToastUtils2.showShort(getString(R.string.string_data_error));
                    return;
                }
                playList.clear();
                playList.addAll(list);
                currentItem = playList.get(currentPosition);
                currentItem.setSelect(true);
            }
        }
    }

    public final void readIntentExtras() {
        // The fallback AudioBean below means later getFromType calls always have an object;
        // currentItem stays null when no newsItemBean extra is present.
        Intent intent = getIntent();
        if (intent.hasExtra("audio_connect_type")) {
            audioBean = intent.getParcelableExtra("audio_connect_type");
        }
        if (intent.hasExtra("newsItemBean")) {
            currentItem = intent.getParcelableExtra("newsItemBean");
        }
        if (audioBean == null) {
            audioBean = new AudioBean();
        }
    }

    /**
     * Builds the page-analytics record from whichever bean the item carries. Subscription items
     * use MediaBean fields including the media id, articles use ArticleBean fields, and any other
     * item gets only its content type.
     */
    public final PageInfoBean toPageInfo(NewsItemBean newsItemBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (newsItemBean.isSubscribe()) {
            pageInfoBean.setContentId(newsItemBean.getMediaBean().getId());
            pageInfoBean.setTitle(newsItemBean.getMediaBean().getTitle());
            pageInfoBean.setUrl(newsItemBean.getMediaBean().getUrl());
            pageInfoBean.setPubTime(newsItemBean.getMediaBean().getPublishTime());
            pageInfoBean.setMediaId(newsItemBean.getMediaBean().getMediaId());
        } else if (newsItemBean.isArticle()) {
            pageInfoBean.setContentId(newsItemBean.getArticleBean().getId());
            pageInfoBean.setTitle(newsItemBean.getArticleBean().getTitle());
            pageInfoBean.setUrl(newsItemBean.getArticleBean().getUrl());
            pageInfoBean.setPubTime(newsItemBean.getArticleBean().getPublishTime());
        }
        pageInfoBean.setContentType(newsItemBean.getContentType());
        return pageInfoBean;
    }

    /**
     * Does nothing unless currentPosition indexes playList. It reuses the player held by
     * XYVideoManager when there is one, otherwise creates one and registers it there, then moves
     * it into this page's root container.
     */
    public final void showAudioPlayer() {
        if (playList.size() > 0 && currentPosition < playList.size()) {
            playerContainer = findViewById(R.id.root_container);
            if (XYVideoManager.getInstance().getListAudioPlayer() != null) {
                audioPlayer = XYVideoManager.getInstance().getListAudioPlayer();
                audioPlayer.setOperateAudioListener(this);
                praiseIcon = audioPlayer.findViewById(R.id.iv_audio_praise);
                praiseText = audioPlayer.findViewById(R.id.tv_audio_detail_praise);
                if (skipPlaylistSetup) {
                    startPlayback();
                } else if (!TextUtils.equals(audioPlayer.getCurrentPositionId(), playList.get(currentPosition).getId())) {
                    // Content type 5 and subscription items are tagged as audio before the list is
                    // set.
                    if (playList.get(currentPosition).getContentType() == 5 || playList.get(currentPosition).isSubscribe()) {
                        audioPlayer.setMediaTypeAndTag(MediaType.audio, playList.get(currentPosition).getId());
                    }
                    audioPlayer.setPlayList(playList, currentPosition);
                    audioPlayer.playItemAt(currentPosition);
                } else {
                    startPlayback();
                }
            } else {
                if (audioPlayer == null) {
                    // Created with the application context because it is stored in the
                    // XYVideoManager singleton and reused after this activity is gone.
                    audioPlayer = new ListAudioPlayer(getApplicationContext(), false);
                    audioPlayer.setOperateAudioListener(this);
                }
                praiseIcon = audioPlayer.findViewById(R.id.iv_audio_praise);
                praiseText = audioPlayer.findViewById(R.id.tv_audio_detail_praise);
                // The title offset is applied only when the player is created here.
                adjustTitleMargin();
                startPlayback();
                XYVideoManager.getInstance().setListAudioPlayer(audioPlayer);
            }
            // A View may have only one parent and addView throws if it already has one, so the
            // shared player is first removed from wherever it was shown before.
            ViewGroup parent = (ViewGroup) audioPlayer.getParent();
            if (parent instanceof ViewGroup) {
                parent.removeView(audioPlayer);
            }
            audioPlayer.setBottomVisible(true);
            audioPlayer.startProgressTimer();
            mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            playerContainer.addView(audioPlayer);
        }

    }

    /**
     * The page is full screen (isFullScreen returns true) and draws under the status bar, so the
     * title row is pushed down by the status-bar height; the cast assumes titleLayout sits in a
     * ConstraintLayout.
     */
    public final void adjustTitleMargin() {
        titleLayout = audioPlayer.findViewById(R.id.titleLayout);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleLayout.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        titleLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void setPresenter(AudioListWrapper.Presenter presenter) {
        mPresenter = (AudioListPresenter) presenter;
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult, NewsDetailParams newsDetailParams) {
        // Turns the article detail into an article bean, a NewsItemBean and a CommentActionBean,
        // and merges counts into matching playList entries. It then either shows the player (skip
        // type 0) or opens the comments page (skip type 1).
        ArticleDetailResult articleDetailResult = newsDetailResult.getArticleDetailResult();
        mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        NewsArticleBean newsArticleBean = new NewsArticleBean();
        newsArticleBean.setAuthor(articleDetailResult.getAuthor());
        newsArticleBean.setChannelId(articleDetailResult.getChannelId());
        newsArticleBean.setContentType(articleDetailResult.getContentType());
        newsArticleBean.setCreatetime(articleDetailResult.getCreatetime());
        newsArticleBean.setId(articleDetailResult.getId());
        newsArticleBean.setUrl(articleDetailResult.getUrl());
        newsArticleBean.setDescription(articleDetailResult.getDescription());
        newsArticleBean.setInitvisitCount(articleDetailResult.getInitvisitCount());
        newsArticleBean.setIsComment(articleDetailResult.getIsComment());
        newsArticleBean.setIsPush(articleDetailResult.getIsPush());
        newsArticleBean.setIsShield(articleDetailResult.getIsShield());
        newsArticleBean.setIscheck(articleDetailResult.getIscheck());
        newsArticleBean.setCoverImg_s(articleDetailResult.getMCoverImg_s());
        newsArticleBean.setCoverImg(articleDetailResult.getMCoverImg());
        newsArticleBean.setMoVideoPath(articleDetailResult.getMoVideoPath());
        newsArticleBean.setTitle(articleDetailResult.getLongTitle());
        newsArticleBean.setIsCollect(articleDetailResult.getIsCollect());
        newsArticleBean.setCommentCount(articleDetailResult.getCommentCount());
        newsArticleBean.setIsPraise(articleDetailResult.getIsPraise());
        newsArticleBean.setPraiseCount(articleDetailResult.getPraiseCount());
        newsArticleBean.setSharePic(articleDetailResult.getSharePic());
        newsArticleBean.setSharePic_s(articleDetailResult.getSharePic_s());
        newsArticleBean.setMSharePic(articleDetailResult.getMSharePic());
        newsArticleBean.setMSharePic_s(articleDetailResult.getMSharePic_s());
        newsArticleBean.setMListpattern(articleDetailResult.getMListpattern());
        newsArticleBean.setUserName(articleDetailResult.getUserName());
        newsArticleBean.setReporterArr(articleDetailResult.getReporterArr());
        newsArticleBean.setOpenPraise(articleDetailResult.getOpenPraise());
        NewsItemBean newsItemBean = new NewsItemBean();
        newsItemBean.setSelect(true);
        newsItemBean.setNewsIsPraise(articleDetailResult.getIsPraise());
        newsItemBean.setId(articleDetailResult.getId());
        newsItemBean.setPraiseCount(articleDetailResult.getPraiseCount());
        newsItemBean.setContentType(articleDetailResult.getContentType());
        newsItemBean.setArticleBean(newsArticleBean);
        CommentActionBean commentActionBean = new CommentActionBean();
        commentActionBean.setId(articleDetailResult.getId());
        commentActionBean.setIscheck(articleDetailResult.getIscheck());
        commentActionBean.setIsComment(articleDetailResult.getIsComment());
        commentActionBean.setIsShield(articleDetailResult.getIsShield());
        commentActionBean.setCommentTotal(articleDetailResult.getCommentCount());
        // Replaces the null marker left by requestDetail; article entries are keyed by their plain
        // id.
        commentActionMap.put(newsItemBean.getId(), commentActionBean);
        if (!playList.isEmpty()) {
            for (int i = 0; i < playList.size(); i++) {
                NewsItemBean newsItemBean1 = playList.get(i);
                // Matching entries are updated in place, which keeps their identity and select
                // flag, and the player's copies are refreshed on each match.
                if (TextUtils.equals(playList.get(i).getId(), newsItemBean.getId())) {
                    newsItemBean1.setArticleBean(newsArticleBean);
                    newsItemBean1.setPraiseCount(newsArticleBean.getPraiseCount());
                    newsItemBean1.setCommentCount(newsArticleBean.getCommentCount());
                    playList.set(i, newsItemBean1);
                    refreshPlayerPraise();
                }

            }
        }
        // Skip type 0 comes from loadDetailData and requestCurrentDetail; skip type 1 comes from
        // skipToCommentDetailActivity when no cached comment data existed.
        if (newsDetailParams.getSkipType() == 0) {
            showAudioPlayer();
            // Set after showAudioPlayer, so this first call may start playback while later calls,
            // such as from onResume, do not restart it.
            playbackSuppressed = true;
            updatePlayerItem();
            audioPlayer.refreshCommentFor(commentActionBean.getId());
        } else if (newsDetailParams.getSkipType() == 1) {
            AppNavigator.openNewsComments(commentActionBean, activity, toPageInfo(newsItemBean));
        }
        // Reports a read for currentItem, not for the item whose details arrived.
        NewsPropertiesUtils.trackNewsRead(new NewsItemBean(currentItem.getId(), currentItem.getContentType()));
    }

    @Override
    public void handleAudioListResult(NewsContentResult newsContentResult) {
        mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        if (newsContentResult.getList() != null && newsContentResult.getList().size() > 0) {
            setPlayList(newsContentResult.getList());
        }
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean newsPraiseBean, String type) {
        // The type argument carries the item id, which updatePraiseCount uses to find the entry; a
        // resulting count of 0 shows the plain praise label instead of a number.
        praiseIcon.setSelected(false);
        int number = updatePraiseCount(false, type);
        if (number == 0) {
            praiseText.setText(R.string.string_praise);
        } else {
            praiseText.setText(StringUtils2.formatCount(number));
        }
    }

    @Override
    public void handleAddPraise(NewsPraiseBean newsPraiseBean, String type) {
        praiseIcon.setSelected(true);
        // Same id lookup as in handleCancelPraise, adding a praise instead of removing one.
        int number = updatePraiseCount(true, type);
        praiseText.setText(String.valueOf(number));
    }

    @Override
    public void handleMediaDetail(MediaBean mediaBean, MediaContentDetailParams mediaContentDetailParams) {
        mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        NewsItemBean newsItemBean = new NewsItemBean();
        newsItemBean.setSelect(true);
        newsItemBean.setId(mediaBean.getId());
        newsItemBean.setContentType(mediaBean.getContentType());
        newsItemBean.setMediaBean(mediaBean);
        newsItemBean.setUrl(mediaBean.getUrl());
        CommentActionBean commentActionBean = new CommentActionBean();
        commentActionBean.setMediaBean(mediaBean);
        commentActionBean.setCommentTotal(mediaBean.getCommentCount());
        // Media entries use the MEDIA_KEY prefix, matching the marker requestDetail writes for
        // subscription content.
        commentActionMap.put(MEDIA_KEY + newsItemBean.getId(), commentActionBean);
        if (!playList.isEmpty()) {
            for (int i = 0; i < playList.size(); i++) {
                NewsItemBean newsItemBean1 = playList.get(i);
                if (TextUtils.equals(playList.get(i).getId(), newsItemBean.getId())) {
                    newsItemBean1.setMediaBean(mediaBean);
                    newsItemBean1.setPraiseCount(mediaBean.getPraiseCount());
                    newsItemBean1.setCommentCount(mediaBean.getCommentCount());
                    playList.set(i, newsItemBean1);
                    refreshPlayerPraise();
                }
            }
        }
        if (mediaContentDetailParams.getSkipType() == 0) {
            showAudioPlayer();
            playbackSuppressed = true;
            updatePlayerItem();
            audioPlayer.refreshCommentFor(commentActionBean.getId());
        } else if (mediaContentDetailParams.getSkipType() == 1) {
            AppNavigator.openCommentsActivity(commentActionBean, activity, toPageInfo(newsItemBean));
        }
        NewsPropertiesUtils.trackNewsRead(new NewsItemBean(currentItem.getId(), currentItem.getContentType()));
    }

    @Override
    public void handleError(boolean isListRequest, String logicName, int type, String message) {
        // Errors are dispatched by the fully qualified class name of the failing logic.
        if (TextUtils.equals(logicName, RequestNewsDetailLogic.class.getName())) {
            // Type 0 replaces the page with a network-error view whose tap calls retryNewsDetail;
            // any other type only shows the message.
            if (type != 0) {
                ToastUtils2.showShort(message);
            } else {
                mEmptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retryNewsDetail(view);
                    }
                });
            }
        } else if (TextUtils.equals(GetAudioListLogic.class.getName(), logicName)) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            ToastUtils2.showShort(message);
            // Re-applying the current list hands the player the single starting item, so it can
            // still play when the neighbouring list could not be loaded.
            if (null != playList) {
                setPlayList(playList);
            }
        } else if (TextUtils.equals(NewsAddPraiseLogic.class.getName(), logicName)) {
            ToastUtils2.showShort(message);
        } else if (TextUtils.equals(NewsCancelPraiseLogic.class.getName(), logicName)) {
            ToastUtils2.showShort(message);
        } else if (GetSubscribeAudioAroundLogic.class.getName().equals(logicName)) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            // The toast shows the message with the error type appended.
            ToastUtils2.showShort(message + type);
            if (playList != null && playList.size() > 0) {
                setPlayList(playList);
            }
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), logicName)) {
            if (type != 0) {
                ToastUtils2.showShort(message);
            } else {
                mEmptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retryMediaDetail(view);
                    }
                });
            }
        }
    }

    private void retryNewsDetail(View view) {
        if (currentItem != null) {
            requestCurrentDetail();
        }
    }

    private void retryMediaDetail(View view) {
        if (currentItem != null) {
            requestCurrentDetail();
        }
    }

    /**
     * Rebuilds the player's queue from playList, tags the current item as audio and starts it,
     * unless playbackSuppressed is set.
     */
    public final void startPlayback() {
        if (!playbackSuppressed) {
            audioPlayer.setUp(playList, true, currentPosition);
            audioPlayer.setMediaTypeAndTag(MediaType.audio, playList.get(currentPosition).getId());
            audioPlayer.startPlayLogic();
        }
    }

    /**
     * Finds the first playList entry with the given id, lets its article or media bean's addPraise
     * apply the change, and returns that new count. Returns 0 when the id is absent, the item is
     * neither article nor subscription, or its bean is null.
     */
    public final int updatePraiseCount(boolean isadd, String id) {
        int praiseCount = 0;
        for (int i = 0; i < playList.size(); i++) {
            NewsItemBean newsItemBean = playList.get(i);
            if (TextUtils.equals(newsItemBean.getId(), id)) {
                if (newsItemBean.isArticle()) {
                    if (newsItemBean.getArticleBean() != null) {
                        praiseCount = newsItemBean.getArticleBean().addPraise(isadd);
                    }
                } else if (newsItemBean.isSubscribe()) {
                    if (newsItemBean.getMediaBean() != null) {
                        praiseCount = newsItemBean.getMediaBean().addPraise(isadd);
                    }
                }
                // Stops at the first id match, even when that entry's bean was null.
                break;
            }
        }
        return praiseCount;
    }

    /**
     * Refreshes the cover for the current entry and passes it to statistics, which skips an item
     * already reported.
     */
    public final void updatePlayerItem() {
        if (audioPlayer == null) {
            return;
        }
        if (playList.size() > 0) {
            NewsItemBean newsItemBean = playList.get(currentPosition);
            audioPlayer.updateCover(newsItemBean);
            statistics(newsItemBean);
        }
    }

    /**
     * 按来源类型请求当前音频所在的列表
     */
    public final void requestAudioList2() {
        // Source type 3 looks within a topic group, 4 by attention, and 5 by the latest
        // subscription audio with an optional media id. Any other type looks within a channel,
        // using the channel code when set and otherwise the channel id.
        if (audioBean.getFromType() == 3) {
            GetTopicAudioAroundParams audioTypeParams = new GetTopicAudioAroundParams();
            audioTypeParams.setAudioId(currentItem.getContentId());
            audioTypeParams.setChannelId(audioBean.getTopicId());
            audioTypeParams.setGroupId(currentItem.getTopicChildID());
            mPresenter.requestTopicAudioList(audioTypeParams);
        } else if (audioBean.getFromType() == 4) {
            GetAudiosByAttentionParams audioTypeParams = new GetAudiosByAttentionParams();
            audioTypeParams.setId(currentItem.getId());
            mPresenter.getAudiosByAttention(audioTypeParams);
        } else if (audioBean.getFromType() == 5) {
            GetSubscribeAudioAroundParams audioTypeParams = new GetSubscribeAudioAroundParams();
            audioTypeParams.setId(currentItem.getId());
            if (!TextUtils.isEmpty(audioBean.getMediaId())) {
                audioTypeParams.setMediaId(audioBean.getMediaId());
            }
            mPresenter.getAudiosByLatest(audioTypeParams);
        } else {
            GetAudioListParams audioListParams = new GetAudioListParams();
            if (TextUtils.isEmpty(audioBean.getChannelCode())) {
                audioListParams.setChannelId(audioBean.getChannelId());
            } else {
                audioListParams.setChannelCode(audioBean.getChannelCode());
            }

            audioListParams.setAudioId(currentItem.getContentId());
            mPresenter.requestAudioList(audioListParams);
        }
    }

    @Override
    public void loadDetailData(NewsItemBean item) {
        requestDetail(item, 0);
    }

    /**
     * Sends at most one detail request per key, because the null placeholder is written before the
     * request. Later calls for the same item, whether in flight or after success, do nothing, e.g.
     * two loadDetailData calls for article "7" send one request.
     */
    public final void requestDetail(NewsItemBean item, int skipType) {
        if (NewsItemBean.isSubscribe(item.getContentType())) {
            if (!commentActionMap.containsKey(MEDIA_KEY + item.getId())) {
                commentActionMap.put(MEDIA_KEY + item.getId(), null);
                MediaContentDetailParams mediaContentDetailParams = new MediaContentDetailParams();
                mediaContentDetailParams.setContentId(item.getId());
                mediaContentDetailParams.setSkipType(skipType);
                mPresenter.requestMediaDetail(mediaContentDetailParams);
            }
        } else {
            if (!commentActionMap.containsKey(item.getId())) {
                commentActionMap.put(item.getId(), null);
                NewsDetailParams newsDetailParams = new NewsDetailParams();
                newsDetailParams.setId(item.getId());
                newsDetailParams.setContentType(item.getContentType());
                newsDetailParams.setSkipType(skipType);
                mPresenter.requestNewsDetailResult(newsDetailParams);
            }
        }
    }

    /**
     * Requires currentItem to be non-null, since requestDetail reads its content type.
     */
    public final void requestCurrentDetail() {
        requestDetail(currentItem, 0);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isFloatWindowEnabled() {
        return false;
    }

    @Override
    public void closeView(int currentPosition) {
        finish();
    }

    @Override
    public void statistics(NewsItemBean item) {
        if (audioPlayer == null) {
            return;
        }
        // The player's statistics tag holds the id last reported, so repeated calls for one item
        // report only once.
        if (TextUtils.equals(item.getId(), audioPlayer.getStatisticsTag())) {
            return;
        }
        PageInfoBean from = null;
        // Finds the previously reported item in the player's list, reports how long it was viewed
        // since enterTime, and uses it as the transition source; from stays null for the first
        // item.
        for (int i = 0; i < audioPlayer.getPlayList().size(); i++) {
            NewsItemBean newsItemBean = audioPlayer.getPlayList().get(i);
            if (TextUtils.equals(audioPlayer.getStatisticsTag(), newsItemBean.getId())) {
                from = toPageInfo(newsItemBean);
                PageInfoReporter.reportDuration(from, 1.0, enterTime);
            }
        }

        PageInfoBean to = toPageInfo(item);
        audioPlayer.setStatisticsTag(item.getId());
        // The timer restarts for the new item; onDestroy later uses it for the final duration
        // report.
        enterTime = System.currentTimeMillis();
        PageInfoReporter.reportTransition(to, from);
        EventBus.getDefault().post(new AddCountEvent(item.getId(), item.getContentType(), AddCountEvent.OPT_READ));
        EventBus.getDefault().post(new AddIntegralEvent(item.getId(), item.getContentType(), AddIntegralEvent.OPT_READ));
    }

    @Override
    public void positionChanged(int currentPosition) {
        // The player moved to another item, so the selection and the player's praise counts are
        // brought in line with it.
        setCurrentPosition(currentPosition);
        refreshPlayerPraise();
    }

    /**
     * Requires currentItem and audioPlayer to be non-null, since both are dereferenced.
     */
    public final void setPlayList(List<NewsItemBean> result) {
        // 标记当前播放的新闻并记录其位置，已在列表中的同ID新闻沿用原对象
        for (int i = 0; i < result.size(); i++) {
            if (TextUtils.equals(result.get(i).getId(), currentItem.getId())) {
                result.get(i).setSelect(true);
                currentPosition = i;
            } else {
                result.get(i).setSelect(false);
            }
        }
        if (playList.size() > 0) {
            // Entries whose id already exists in playList are swapped for the existing object, so
            // details and counts already merged into it survive the new list.
            for (int i = 0; i < result.size(); i++) {
                NewsItemBean newsItemBean = result.get(i);
                for (int j = 0; j < playList.size(); j++) {
                    NewsItemBean newsItemBean1 = playList.get(j);
                    if (TextUtils.equals(newsItemBean.getId(), newsItemBean1.getId())) {
                        result.set(i, newsItemBean1);
                    }
                }
            }
            // Copied before clear because result may be playList itself, as when handleError
            // passes playList back; without the copy, clear would also empty result and addAll
            // would add nothing.
            result = new ArrayList<>(result);
            playList.clear();
        }
        playList.addAll(result);
        playListAdapter.notifyDataSetChanged();
        audioPlayer.setPlayList(playList, currentPosition);
    }

    /**
     * The player's list entries may be separate objects, so praise and comment counts are copied
     * from playList to player entries with the same id, then the navigation buttons are redrawn.
     */
    public final void refreshPlayerPraise() {
        if (audioPlayer == null) {
            return;
        }
        for (int i = 0; i < playList.size(); i++) {
            NewsItemBean newsItemBean = playList.get(i);
            for (int j = 0; j < audioPlayer.getPlayList().size(); j++) {
                NewsItemBean newsItemBean1 = audioPlayer.getPlayList().get(j);
                if (newsItemBean != null && TextUtils.equals(newsItemBean.getId(), newsItemBean1.getId())) {
                    newsItemBean1.setPraiseCount(newsItemBean.getPraiseCount());
                    newsItemBean1.setCommentCount(newsItemBean.getCommentCount());
                }
            }
        }
        audioPlayer.updateNavButtons();
    }

    @Override
    public void showPopupWindow() {
        // The adapter is refreshed first so the popup shows the current selection.
        notifyAdapterChanged();
        popupWindow.show(playerContainer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with these request and result codes and a comment_article extra is passed
        // on to the player; anything else is ignored.
        if (10001 == requestCode) {
            if (10002 == resultCode) {
                if (audioPlayer == null || data == null) {
                    return;
                }
                CommentActionBean commentActionBean = data.getParcelableExtra("comment_article");
                if (commentActionBean == null) {
                    return;
                }
                audioPlayer.onCommentAction(commentActionBean);
            }
        }
    }

    public final void notifyAdapterChanged() {
        if (playListAdapter != null) {
            playListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void openShareWindow(NewsItemBean item) {
        if (item == null) {
            return;
        }
        // Article data takes priority when an item carries both beans; an item with neither does
        // nothing.
        if (item.getArticleBean() != null) {
            ShareInfo shareInfo = ShareInfo.getShareInfo(item.getArticleBean());
            ShareHelper.getInstance().showShareWithCopy(this, shareInfo, false);
        } else if (item.getMediaBean() != null) {
            ShareInfo shareInfo = ShareInfo.getShareInfo(item.getMediaBean());
            ShareHelper.getInstance().showShareWithCopy(this, shareInfo, false);
        }
    }

    @Override
    public void skipToCommentDetailActivity(NewsItemBean item) {
        // Items without an id are ignored.
        if (item == null || TextUtils.isEmpty(item.getId())) {
            return;
        }
        if (NewsItemBean.isSubscribe(item.getContentType())) {
            // When there is no cached comment data, or only the null marker, details are fetched
            // with skip type 1 and the result handler opens the comments page; otherwise the page
            // opens at once from the cache. No marker is written here, so each such tap sends its
            // own request.
            if (!commentActionMap.containsKey(MEDIA_KEY + item.getId()) || commentActionMap.get(MEDIA_KEY + item.getId()) == null) {
                MediaContentDetailParams mediaContentDetailParams = new MediaContentDetailParams();
                mediaContentDetailParams.setContentId(item.getId());
                // Media requests from this path also carry the content id as cId.
                mediaContentDetailParams.setCId(item.getContentId());
                mediaContentDetailParams.setSkipType(1);
                mPresenter.requestMediaDetail(mediaContentDetailParams);
            } else {
                CommentActionBean commentActionBean = commentActionMap.get(MEDIA_KEY + item.getId());
                if (commentActionBean == null) {
                    return;
                }
                AppNavigator.openCommentsActivity(commentActionBean, activity, toPageInfo(item));
            }
        } else {
            if (!commentActionMap.containsKey(item.getId()) || commentActionMap.get(item.getId()) == null) {
                NewsDetailParams newsDetailParams = new NewsDetailParams();
                newsDetailParams.setId(item.getId());
                newsDetailParams.setSkipType(1);
                newsDetailParams.setContentType(item.getContentType());
                mPresenter.requestNewsDetailResult(newsDetailParams);
            } else {
                CommentActionBean commentActionBean = commentActionMap.get(item.getId());
                if (commentActionBean == null) {
                    return;
                }
                AppNavigator.openNewsComments(commentActionBean, activity, toPageInfo(item));
            }
        }
    }

    @Override
    public void skipToOriginal(NewsItemBean item) {
        if (item != null) {
            AppNavigator.openNewsItemById(context, item.getId(), item.getContentType(), item.getMListpattern(), item.getTitle());
        }
    }

    @Override
    public void addCancelPraise(NewsItemBean item, boolean cancel) {
        // The praise params objects are created once and reused, with each call overwriting the
        // target id. Integral events, and for articles a tracker event, are posted only when
        // adding; the analytics flag is true for add and false for cancel.
        if (item.isSubscribe()) {
            if (mediaPraiseParams == null) {
                mediaPraiseParams = new AddPraiseParams();
            }
            mediaPraiseParams.setContentId(item.getId());
            mediaPraiseParams.setUserId(UserManager.getInstance().getUserId());
            if (cancel) {
                mPresenter.requestCancelMediaPraise(mediaPraiseParams);
            } else {
                mPresenter.requestAddMediaPraise(mediaPraiseParams);
                EventBus.getDefault().post(new AddIntegralEvent(item.getId(), 0, AddIntegralEvent.OPT_PRAISE));
            }
        } else {
            if (newsPraiseParams == null) {
                newsPraiseParams = new NewsAddPraiseParams();
            }
            newsPraiseParams.setId(item.getId());
            if (cancel) {
                mPresenter.cancelPraise(newsPraiseParams);
            } else {
                mPresenter.addPraise(newsPraiseParams);
                EventBus.getDefault().post(new AddIntegralEvent(item.getId(), 0, AddIntegralEvent.OPT_PRAISE));
                EventTracker.getInstance().trackPraise(item.getId(), item.getTitle(), item.getUrl(), item.getChannelId(), item.getChannelName());
            }
        }
        PageInfoReporter.reportWithFlag(!cancel, toPageInfo(item));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initViews because initData reads getIntent; initViews then
        // rebuilds the cache, adapter and popup for the new extras.
        setIntent(intent);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: showAudioPlayer reattaches the shared player and, while
        // playbackSuppressed is false, restarts playback.
        showAudioPlayer();
        updatePlayerItem();
        if (currentItem != null) {
            // Paired with the false call in onPause to mark the start of a stay on currentItem.
            EventTracker.getInstance().trackPageStayWithPercent(true, currentItem.getId(),
                    currentItem.getTitle(), currentItem.getUrl(), currentItem.getChannelId(), currentItem.getChannelName(), 1.0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentItem != null) {
            EventTracker.getInstance().trackPageStayWithPercent(false, currentItem.getId(),
                    currentItem.getTitle(), currentItem.getUrl(), currentItem.getChannelId(), currentItem.getChannelName(), 1.0);
        }
    }

    @Override
    public void onClickListener(View view, int position) {
        // Taps on the row that is already playing are ignored.
        if (currentPosition != position) {
            setCurrentPosition(position);
            audioPlayer.playItemAt(currentPosition);
            refreshPlayerPraise();
            notifyAdapterChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Set first so that startPlayback does nothing from here on.
        playbackSuppressed = true;
        if (popupWindow != null) {
            popupWindow.release();
        }
        // The player lives on in XYVideoManager, so it is removed from this container and its
        // listener cleared rather than keeping a reference to this page.
        if (audioPlayer != null) {
            audioPlayer.hideSummary();
            audioPlayer.hideLottieAnimation();
            audioPlayer.setOperateAudioListener(null);
            playerContainer.removeView(audioPlayer);
        }
        // Final duration for the current item, measured from when statistics last reset enterTime.
        if (currentPosition < playList.size()) {
            PageInfoReporter.reportDuration(toPageInfo(playList.get(currentPosition)), 1.0, enterTime);
        }
        super.onDestroy();
    }
}
