/*
 * Extends the GSY video player into a list-driven audio player that plays each playlist item
 * either as a media URL through the base player (MediaType.audio) or as text read aloud by the
 * iFlytek speech synthesizer (MediaType.voice). The playlist and the current position are fields
 * shared by every path; playItemAt, playNext, playPrevious and the setUp overloads pick an item,
 * set mediaType and the play tag, fill the detail views, and then call startPlayLogic or
 * startVoicePlayback. Voice playback speaks an item's paragraphs one at a time, and ttsListener
 * chains them and then moves to the next item. A presenter fetches missing text or a channel's
 * programme guide (EPG) and reports back through the AudioBarWrapper.View callbacks. An
 * AudioNotifier bar mirrors the play state and routes its buttons back into the same navigation
 * methods, and closePlayer and releaseVideos tear down speech, notifier and presenter together.
 */
package com.dravator.basic.core.widget.media;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ChannelFragmentFactory;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.core.utils.TtsHelper;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.news.ArticlesTxtInfoBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.presenter.news.AudioBarPresenter;
import com.dravator.basic.dao.wrapper.news.AudioBarWrapper;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

import app.media.XYVideoManager;
import app.channel.AppConfig;
import app.channel.DateUtil;
import app.util.DensityUtils;
import app.repository.InteractionCache;
import app.repository.LocalDataManager;
import app.util.AppContextHolder;
import app.util.GlideImageLoader;
import app.util.StringUtils2;
import app.util.ToastUtils2;
import app.util.ViewUtils2;

import image.loader.ImageHelper;

import notification.NotifyListener;
import notification.AudioNotifier;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements three callback interfaces: presenter results arrive through AudioBarWrapper.View,
 * audio-focus changes through AudioFocusCallback, and player clicks and completion through
 * VideoAllCallBack, which initViews registers on this same instance.
 */
public class ListAudioPlayer extends StandardGSYVideoPlayer implements AudioBarWrapper.View, AudioFocusManager.AudioFocusCallback, VideoAllCallBack {
    public EndTextView descTextView;
    public TextView detailTitleText;
    /**
     * Only the one-argument constructor creates this and requests focus, so onFocusLost and
     * onFocusGained reach only players built that way.
     */
    public AudioFocusManager audioFocusHelper;
    public RelativeLayout summaryLayout;
    public TextView summaryText;
    public TextView summaryTitleText;
    public Group controlGroup;
    public View whiteBgView;
    public TextView currentTimeText;
    public TextView totalTimeText;
    public NestedScrollView summaryScroll;
    /**
     * Receives begin, pause, start, completion and close events from both the media-player path
     * and the speech path, so one listener sees every kind of item.
     */
    public PlaybackListener listener;
    public LinearLayout commentLayout;
    public LinearLayout praiseLayout;
    public ImageView praiseImage;
    public TextView praiseText;
    public ImageView commentIcon;
    /**
     * Created lazily by setUp or updatePraiseView, whichever runs first.
     */
    public LocalDataManager favoriteStore;

    /**
     * Requests audio focus at once with this player as the callback. Focus is held from
     * construction, not from the first play.
     */
    public ListAudioPlayer(Context context) {
        super(context);
        audioFocusHelper = new AudioFocusManager(context);
        audioFocusHelper.requestAudioFocus(this);
    }

    public ListAudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is accepted but not passed on; the two-argument super constructor is called.
     */
    public ListAudioPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_audio_a;
    }

    /**
     * super.init sets up the base views from getLayoutId, so every findViewById here and in
     * initViews depends on it running first.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        if (getCloseImageBtn() != null) {
            getCloseImageBtn().setOnClickListener(this);
        }

        if (getPlayNextImageBtn() != null) {
            getPlayNextImageBtn().setOnClickListener(this);
        }

        if (getPlayPrevImageBtn() != null) {
            getPlayPrevImageBtn().setOnClickListener(this);
        }

        if (getTitleTextView() != null) {
            getTitleTextView().setOnClickListener(this);
        }

        if (findViewById(R.id.fl_start) != null) {
            findViewById(R.id.fl_start).setOnClickListener(this);
        }

        if (getTitleTextView() != null) {
            getTitleTextView().setSelected(true);
        }

        initViews();
        // With release-on-loss off, the base player pauses on focus loss instead of releasing, and
        // resumeOnGain decides whether onGankAudio resumes.
        setReleaseWhenLossAudio(false);
    }

    /**
     * Left empty, so a double tap on the player surface has no effect.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
    }

    /**
     * Runs on every item load, including from inside setUp, so positionChanged and
     * AudioPlayChangeEvent can fire more than once for a single navigation step. The event carries
     * the page hash code so listeners can tell which page's player changed.
     */
    private void setItemTitle(NewsItemBean item) {
        if (!TextUtils.isEmpty(item.getTitle()) && getTitleTextView() != null)
            getTitleTextView().setText(Html.fromHtml(item.getTitle()));
        // 详情界面的标题
        if (!TextUtils.isEmpty(item.getTitle()) && titleText != null)
            titleText.setText(Html.fromHtml(item.getTitle()));

        updateCover(item);

        if (operateListener != null)
            operateListener.positionChanged(position);
        EventBus.getDefault().post(new AudioPlayChangeEvent(getPageIdentityHashCode()));
    }

    /**
     * Acts only when playArticleAudio is set. An article with an empty broadcast-audio field is
     * spoken as voice, and any other article is played as audio. For other items, or when the flag
     * is off, mediaType keeps its previous value.
     */
    private void setPlayMediaType(NewsItemBean item) {
        if (isPlayArticleAudio()) {
            NewsArticleBean playItem = item.getArticleBean();
            if (playItem != null)
                setMediaTypeAndTag(TextUtils.isEmpty(playItem.getBroadcastAudio()) ? MediaType.voice : MediaType.audio, item.getId());
        }
    }

    /**
     * 播放标签由媒体类型和 id 组成
     */
    public void setMediaTypeAndTag(MediaType type, String tag) {
        // The tag is the enum name followed by the id; for example, type audio and id "42" give
        // the tag "audio42", so the same id played as voice gets a different tag.
        mediaType = type;
        super.setPlayTag(type.name() + tag);
    }

    public void setOperateAudioListener(MediaOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * Binds the summary panel and its controls. It must run after initViews has set titleText,
     * because the description view's extra-click handler forwards to titleText.performClick, which
     * onClick treats as a request to open the summary.
     */
    public final void initDetailViews() {
        controlGroup = findViewById(R.id.g_cover_control);
        summaryLayout = findViewById(R.id.rl_summary);
        summaryLayout.setOnClickListener(this);
        findViewById(R.id.ll_sumary).setOnClickListener(this);
        summaryScroll = findViewById(R.id.sv_audio_summary_container);
        maskTopView = findViewById(R.id.v_mask_top);
        maskTopView.setVisibility(GONE);
        detailTitleText = findViewById(R.id.tv_audio_detail_title);
        summaryText = findViewById(R.id.tv_audio_summary);
        descTextView=findViewById(R.id.group_tv_audio_detail_desc_name);
        summaryTitleText = findViewById(R.id.tv_summary_title);
        groupCard = findViewById(R.id.group_card);
        descTextView.setOpenSuffixColor(AppThemeInstance.getInstance().getThemeColor2());
        descTextView.initWidth(ViewUtils2.getScreenWidth(getContext()));
        // The description is held to one line with a " 查看" suffix; tapping the suffix goes through
        // setOtherClick instead of the ordinary click listener.
        descTextView.setMaxLines(1);
        descTextView.setOpenSuffix(" 查看");
        descTextView.setIsOtherClick(true);
        descTextView.setOnClickListener(this);
        descTextView.setOtherClick(new EndTextView.OtherClickListener() {
            @Override
            public void onOtherClick() {
                titleText.performClick();
            }
        });
        summaryText.setOnClickListener(this);
        detailTitleText.setOnClickListener(this);
        summaryTitleText.setOnClickListener(this);
        groupCard.setOnClickListener(this);
    }

    /**
     * The order of steps matters: forwardBtn and loadNextBtn are found before their icon updates,
     * progressSeekBar before initSeekBar, and titleText before initDetailViews, because each later
     * call dereferences the earlier field.
     */
    public final void initViews() {
        // Registers this player as its own VideoAllCallBack, so clickStartIcon's onClickStop and
        // onClickResume calls land in this class and then reach listener.
        setVideoAllCallBack(this);
        bottomLayout = findViewById(R.id.audio_bottom);
        praiseText = findViewById(R.id.tv_audio_detail_praise);
        coverImage = findViewById(R.id.audio_pic);
        forwardBtn = findViewById(R.id.iv_audio_forwoard);
        forwardBtn.setOnClickListener(this);
        updateForwardIcon();
        playBtn = findViewById(R.id.iv_audio_play);
        playBtn.setOnClickListener(this);
        if (AppThemeInstance.getInstance().isBlueTheme())
            playBtn.setImageResource(R.drawable.selector_audio_play);
        else
            playBtn.setImageResource(R.drawable.selector_audio_play);
        loadNextBtn = findViewById(R.id.iv_audio_load_next);
        loadNextBtn.setOnClickListener(this);
        updateLoadNextIcon();
        titleText = findViewById(R.id.group_tv_audio_detail_title_name);
        titleText.setOnClickListener(this);
        progressSeekBar = findViewById(R.id.sb_audio_detail_play);

        commentText = findViewById(R.id.tv_audio_detail_comment);
        praiseImage = findViewById(R.id.iv_audio_praise);
        commentIcon = findViewById(R.id.ivAudioDetailComment);
        whiteBgView = findViewById(R.id.whiteBgView);
        currentTimeText = findViewById(R.id.currentTv);
        totalTimeText = findViewById(R.id.totalTv);
        commentLayout = findViewById(R.id.audioCommentLayout);
        praiseLayout = findViewById(R.id.audioPraiseLayout);

        findViewById(R.id.audioDetailListLayout).setOnClickListener(this);
        findViewById(R.id.iv_audio_praise).setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        findViewById(R.id.audio_back).setOnClickListener(this);
        findViewById(R.id.iv_audio_detail_share).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);

        initSeekBar();
        initDetailViews();
    }

    public boolean isPlayArticleAudio() {
        return playArticleAudio;
    }

    public CardView groupCard;
    public TextView commentText;
    public LinearLayout bottomLayout;
    public AnimatorSet toggleAnimator;
    public AnimatorSet flingAnimator;
    public GestureDetector gestureDetector;
    /**
     * ORIGINAL makes the comment button open the original text (used for voice items); COMMENT
     * makes it open the comment detail screen. onClick reads commentMode to choose between them.
     */
    public static final int COMMENT_MODE_ORIGINAL = 0;
    public static final int COMMENT_MODE_COMMENT = 1;

    public int commentMode = COMMENT_MODE_ORIGINAL;
    public View maskTopView;

    /**
     * 刷新评论
     */
    public final void refreshCommentView() {
        // Non-voice items switch to comment mode and show the formatted comment count, or the
        // plain label when the count is zero. Voice items switch to original-text mode and hide
        // the seek bar. Requires position to index playList, because the item is read before the
        // size check that follows.
        if (mediaType != MediaType.voice) {
            commentMode = COMMENT_MODE_COMMENT;
            commentIcon.setImageResource(R.drawable.audio_comment);
            commentText.setText(mContext.getResources().getString(R.string.audio_detail_comment));
            NewsItemBean item = playList.get(position);
            if (position < playList.size() && item.getCommentCount() > 0) {
                commentText.setText(StringUtils2.formatCount(item.getCommentCount()));
            } else {
                commentText.setText(mContext.getResources().getString(R.string.audio_detail_comment));
            }
            progressSeekBar.setVisibility(VISIBLE);
            updateCommentVisibility(item);
        } else {
            commentMode = COMMENT_MODE_ORIGINAL;
            progressSeekBar.setVisibility(GONE);
            commentIcon.setVisibility(VISIBLE);
            commentText.setVisibility(VISIBLE);
            commentIcon.setImageResource(R.drawable.ic_original_text);
            commentText.setText(mContext.getResources().getString(R.string.audio_detail_original));
        }
    }

    public List<NewsItemBean> playList = new ArrayList<>();

    /**
     * 文章是否是可播放的
     */
    public boolean isPlayable(NewsItemBean item) {
        return item.getContentType() == 1 && item.getArticleBean() != null && item.getArticleBean().getLinkType() == 0 &&
                item.getArticleBean().getPayAmount() == 0
                ||
                (item.getContentType() == 11 &&
                        item.getMediaBean() != null && item.getMediaBean().getLinkType() == 0 &&
                        item.getMediaBean().getPrice() == 0);
    }

    /**
     * 详情点击播放事件
     */
    public final void onPlayIconClicked() {
        if (MediaType.audio == mediaType) {
            clickStartIcon();
        } else if (MediaType.voice == mediaType) {
            // 语音状态：1 播放中，2 暂停，3 播放完成
            if (TtsHelper.getInstance().getState() == 1) {
                SpeechSynthesizer speechSynthesizer = TtsHelper.getInstance().getConfiguredSynthesizer();
                if (speechSynthesizer != null) speechSynthesizer.pauseSpeaking();
            } else if (TtsHelper.getInstance().getState() == 2) {
                SpeechSynthesizer speechSynthesizer = TtsHelper.getInstance().getConfiguredSynthesizer();
                if (speechSynthesizer != null) speechSynthesizer.resumeSpeaking();
            } else if (TtsHelper.getInstance().getState() == 3) {
                // 重新播放
                startVoicePlayback(playList, position);
            }
        }
    }

    /**
     * 播放指定的元素
     */
    public boolean playItemAt(int position) {
        // Out-of-range positions return false and change nothing. In range, the method returns
        // true even when mediaType is neither audio nor voice, in which case nothing starts.
        if (position >= 0 && position < playList.size()) {
            this.position = position;
            NewsItemBean item = playList.get(position);
            // Clears the base player's saved-position field before the new item is set up.
            mSaveChangeViewTIme = 0;
            setPlayMediaType(item);
            if (mediaType == MediaType.audio) {
                // changeState false is passed to setUp; the public overloads pass true.
                setUp(playList, mCache, this.position, null, mMapHeadData, false);
                setItemTitle(item);
                startPlayLogic();
                refreshCommentView();
            } else if (mediaType == MediaType.voice) {
                startVoicePlayback(playList, this.position);
                refreshCommentView();
            }
            return true;
        }
        return false;
    }

    /**
     * 播放上一个
     */
    public boolean playPrevious() {        //如果列表不为空，尝试起播
        if (position > 0) {
            position--;
            NewsItemBean item = playList.get(position);
            mSaveChangeViewTIme = 0;
            setPlayMediaType(item);
            // An rftMedia item with its own play URL is set up directly. Without one, the cached
            // channel from liveChannelMap supplies cover and stream, and requestEpg runs whether
            // or not a channel was found; its result may replace the URL and restart playback
            // through handleEPGResult.
            if (mediaType == MediaType.rftMedia) {
                if (!TextUtils.isEmpty(item.getPlayUrl())) {
                    setUp(playList, mCache, position, null, mMapHeadData, false);
                    // Read-count and integral events are posted for audio and URL-backed channel
                    // items, but not for voice items.
                    EventBus.getDefault().post(new AddCountEvent(item.getId(), item.getContentType(), AddCountEvent.OPT_READ));
                    EventBus.getDefault().post(new AddIntegralEvent(item.getId(), item.getContentType(), AddIntegralEvent.OPT_READ));
                    setItemTitle(item);
                    startPlayLogic();
                } else {
                    RTFLiveBean channel = liveChannelMap.get(item.getChannelId());
                    if (channel != null) {
                        item.getArticleBean().setMCoverImg_s(channel.getCoverImg_s());
                        item.getArticleBean().setMoVideoPath(channel.getUrl());
                        setUp(playList, mCache, position, null, mMapHeadData, false);
                        setItemTitle(item);
                        startPlayLogic();
                    }
                    requestEpg(item.getChannelId());
                }
            } else if (mediaType == MediaType.audio) {
                setUp(playList, mCache, position, null, mMapHeadData, false);
                EventBus.getDefault().post(new AddCountEvent(item.getId(), item.getContentType(), AddCountEvent.OPT_READ));
                EventBus.getDefault().post(new AddIntegralEvent(item.getId(), item.getContentType(), AddIntegralEvent.OPT_READ));
                setItemTitle(item);
                startPlayLogic();
            } else if (mediaType == MediaType.voice) {
                startVoicePlayback(playList, position);
                refreshCommentView();
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 播放下一个
     */
    public boolean playNext() {
        //如果列表不为空，尝试起播
        if (position < playList.size() - 1) {
            position++;
            NewsItemBean item = playList.get(position);
            mSaveChangeViewTIme = 0;
            setPlayMediaType(item);
            if (mediaType == MediaType.rftMedia) {
                if (!TextUtils.isEmpty(item.getPlayUrl())) {
                    setUp(playList, mCache, position, null, mMapHeadData, false);
                    EventBus.getDefault().post(new AddCountEvent(item.getId(), item.getContentType(), AddCountEvent.OPT_READ));
                    EventBus.getDefault().post(new AddIntegralEvent(item.getId(), item.getContentType(), AddIntegralEvent.OPT_READ));
                    setItemTitle(item);
                    startPlayLogic();
                } else {
                    RTFLiveBean channel = liveChannelMap.get(item.getChannelId());
                    if (channel != null) {
                        item.getArticleBean().setMCoverImg_s(channel.getCoverImg_s());
                        item.getArticleBean().setMoVideoPath(channel.getUrl());
                        setUp(playList, mCache, position, null, mMapHeadData, false);
                        setItemTitle(item);
                        startPlayLogic();
                    }
                    requestEpg(item.getChannelId());
                }
            } else if (mediaType == MediaType.audio) {
                setUp(playList, mCache, position, null, mMapHeadData, false);
                EventBus.getDefault().post(new AddCountEvent(item.getId(), item.getContentType(), AddCountEvent.OPT_READ));
                EventBus.getDefault().post(new AddIntegralEvent(item.getId(), item.getContentType(), AddIntegralEvent.OPT_READ));
                setItemTitle(item);
                startPlayLogic();
            } else if (mediaType == MediaType.voice) {
                startVoicePlayback(playList, position);
                refreshCommentView();
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Index into playList shared by every path. It can be -1 after setVoicePlayList when the
     * previously current id is no longer in the list.
     */
    public int position;
    /**
     * Key passed to getParams to get an item's paragraph list, which speakParagraph reads one
     * entry at a time.
     */
    public static final int PARAM_TYPE = 4000;

    @Override
    public void handleArticlesTxtInfoResult(GetArticlesTxtInfoResponse response) {
        List<ArticlesTxtInfoBean> beans = response.getList();
        if (beans != null && !beans.isEmpty()) {
            ArticlesTxtInfoBean articlesTxtInfoBean = beans.get(0);
            if (articlesTxtInfoBean != null) {
                titleText.setText(articlesTxtInfoBean.getTitle());
                for (int i = 0; i < playList.size(); i++) {
                    NewsItemBean item = playList.get(i);
                    if (playList.get(i).getId().equals(articlesTxtInfoBean.getId())) {
                        // 包含文章标题之后重新合成语音播放
                        item.setTxt(TextUtils.isEmpty(articlesTxtInfoBean.getTitle()) ? articlesTxtInfoBean.getTxt() : articlesTxtInfoBean.getTitle() + articlesTxtInfoBean.getTxt());
                        speakParagraph(item, 0);
                    }
                }
            } else {
                ToastUtils2.show("获取语音内容为空");
            }
        } else {
            ToastUtils2.show("获取语音内容为空");
        }
    }

    @Override
    public void handleEPGResult(String channelId, EPGResult epgResult) {
        List<EPGBean> list = epgResult.getList();
        RTFLiveBean channel = liveChannelMap.get(channelId);
        if ((list == null || list.isEmpty()) && channel != null && channel.isOpenRecord()) {
            list = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // The date string is parsed with the same "yyyy-MM-dd" pattern that requestEpg used to
            // format it.
            calendar.setTime(DateUtils2.parseDateOrNull(epgResult.getDateTime(), "yyyy-MM-dd"));
            for (int i = 0; i < 24; i++) {
                calendar.set(Calendar.HOUR_OF_DAY, i);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long start = calendar.getTimeInMillis();
                EPGBean item = new EPGBean();
                item.setId(String.valueOf(start));
                item.setTitle(getContext().getString(R.string.highlight));
                item.setChannelId(channel.getId());
                item.setStartTime(start);
                item.setIsBroadcastImg(channel.getIsBroadcastImg());
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                item.setEndTime(calendar.getTimeInMillis());
                list.add(item);
            }
        }
        if (list != null) {
            long current = System.currentTimeMillis();
            // This local shadows the position field inside the method, so this.position below is
            // the playlist index and position is the slot index.
            int position = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStartTime() <= current && list.get(i).getEndTime() >= current) {
                    position = i;
                    break;
                }
            }
            if (position > -1) {
                EPGBean epgBean = list.get(position);
                if (epgBean != null) {
                    channel = liveChannelMap.get(epgBean.getChannelId());
                    if (channel != null)
                        for (int i = 0; i < playList.size(); i++) {
                            if (playList.get(i).getChannelId().equals(epgBean.getChannelId())) {
                                NewsItemBean itemBean = playList.get(i);
                                String title = channel.getCoverImg();
                                String url = channel.getUrl();
                                // A shielded slot replaces the channel stream with the slot's own
                                // play URL, and replaces the cover only when the slot has one.
                                if (epgBean.isShield()) {
                                    url = epgBean.getPlayUrl();
                                    if (!TextUtils.isEmpty(epgBean.getCoverImg()))
                                        title = epgBean.getCoverImg();
                                }
                                itemBean.getArticleBean().setMCoverImg_s(title);
                                itemBean.getArticleBean().setMoVideoPath(url);
                                // setUp receives the player's current position, while the URL and
                                // cover were written to the matching item i. The new stream plays
                                // when these are the same item, which is the case when the request
                                // came from playNext or playPrevious.
                                setUp(playList, mCache, this.position, null, mMapHeadData, false);
                                EventBus.getDefault().post(new AddCountEvent(itemBean.getId(), itemBean.getContentType(), AddCountEvent.OPT_READ));
                                EventBus.getDefault().post(new AddIntegralEvent(itemBean.getId(), itemBean.getContentType(), AddIntegralEvent.OPT_READ));
                                setItemTitle(itemBean);
                                startPlayLogic();
                                return;
                            }
                        }

                }

            }
        }

        // Reached when no slot covers now or no playlist item matches the channel; playback is
        // paused rather than left on the old stream.
        getGSYVideoManager().pause();
    }

    @Override
    public void handleError(boolean isFailure, String calledClassName, int errorCode, String error) {
        if (GetArticlesTxtInfoLogic.class.getName().equals(calledClassName)) {
            ToastUtils2.show("获取音频内容错误：" + error + errorCode);
        }
    }

    public AudioBarPresenter presenter;

    /**
     * Always asks for today's guide. The presenter is created lazily with the application context;
     * closePlayer and releaseVideos destroy it and set it to null, so the next request builds a
     * new one.
     */
    public final void requestEpg(String id) {
        EPGParams params = new EPGParams();

        params.setChannelId(id);
        params.setDateTime(DateUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"));
        if (presenter == null)
            presenter = new AudioBarPresenter(AppContextHolder.get(), this);
        presenter.requestEPG(params);
    }

    /**
     * Returns "" when the position is negative or past the end, or the item has no id.
     */
    public String getCurrentPositionId() {
        if (position < 0 || position >= playList.size()) {
            return "";
        }
        NewsItemBean item = playList.get(position);
        return item != null && !TextUtils.isEmpty(item.getId()) ? item.getId() : "";
    }

    /**
     * Maps channel id to channel. It is read when a channel item has no play URL and when a guide
     * result arrives. setLiveChannelHashMap replaces this reference with the caller's map.
     */
    public HashMap<String, RTFLiveBean> liveChannelMap = new HashMap<>();

    public void setLiveChannelHashMap(HashMap<String, RTFLiveBean> hashMap) {
        liveChannelMap = hashMap;
    }

    /**
     * Adopts the caller's list object as playList and sets position without a bounds check, so an
     * out-of-range position throws at get. Content types 1 and 11 become voice and 5 and 15 become
     * audio; other types keep the previous mediaType. Nothing starts playing.
     */
    public void setPlayList(List<NewsItemBean> list, int position) {
        if (list == null || list.size() == 0)
            return;
        if (playList != list) {
            playList = list;
        }
        this.position = position;
        NewsItemBean item = list.get(position);
        if (item.getContentType() == 1 || item.getContentType() == 11) {
            setMediaTypeAndTag(MediaType.voice, item.getId());
        } else if (item.getContentType() == 5 || item.getContentType() == 15) {
            setMediaTypeAndTag(MediaType.audio, item.getId());
        }
        updateNavButtons();
        getPlayPrevImageBtn().setEnabled(position > 0);
        getPlayNextImageBtn().setEnabled(position < playList.size() - 1);
    }

    /**
     * Remembers the current id, rebuilds playList in place from the playable items, and then
     * relocates the current item by id. Topic items of content type 6 and list pattern 9 with
     * cover style 1 are flattened into their playable cover items. For example, with current id
     * "b" and input [a, x (not playable), b], playList becomes [a, b] and position 1.
     */
    public void setVoicePlayList(List<NewsItemBean> list) {
        if (list == null || list.size() == 0)
            return;
        String currentId = getCurrentPositionId();
        if (playList != list) {
            playList.clear();
            for (NewsItemBean item : list) {
                if (item.getContentType() == 6 && item.getMListpattern() == 9) {
                    NewsTopicBean topic = item.getTopicBean();
                    if (topic.getCoverStyle() == 1) {
                        List<NewsItemBean> coverList = topic.getCoverList();
                        if (coverList != null)
                            for (NewsItemBean item1 : coverList) {
                                if (isPlayable(item1))
                                    playList.add(item1);
                            }
                    }
                } else if (isPlayable(item))
                    playList.add(item);
            }
        }
        position = indexOfItem(playList, currentId);
        updateNavButtons();
        getPlayPrevImageBtn().setEnabled(position > 0);
        getPlayNextImageBtn().setEnabled(position < playList.size() - 1);
    }

    public ImageView coverImage;
    public ImageView forwardBtn;
    public ImageView playBtn;
    public ImageView loadNextBtn;
    public TextView titleText;
    public SeekBar progressSeekBar;
    /**
     * When true, resuming from pause reruns startButtonLogic instead of onVideoResume; see
     * clickStartIcon.
     */
    public boolean isLive;

    public final void updateForwardIcon() {
        if (AppThemeInstance.getInstance().isBlueTheme())
            forwardBtn.setImageResource(R.drawable.audio_load_left);
        else
            forwardBtn.setImageResource(R.drawable.audio_load_left);
    }

    public final void updateLoadNextIcon() {
        if (AppThemeInstance.getInstance().isBlueTheme())
            loadNextBtn.setImageResource(R.drawable.audio_load_right);
        else
            loadNextBtn.setImageResource(R.drawable.audio_load_right);
    }

    /**
     * Only content types 15 (media bean) and 5 (article bean) are checked. The layout is hidden
     * when comments are off (isComment 0) and the item is shielded (isShield 1). Shielding alone
     * keeps the layout but resets the text from the count to the plain label. Any other type
     * leaves the layout visible and the text unchanged.
     */
    public final void updateCommentVisibility(NewsItemBean item) {
        boolean visible = true;
        boolean isText = true;
        if (item.getContentType() == 15) {
            MediaBean mediaBean = item.getMediaBean();
            if ((mediaBean.getIsComment() == 0 && mediaBean.getIsShield() == 1)) {
                visible = false;
            }
            if (mediaBean.getIsShield() == 1) {
                isText = false;
            }
        } else if (item.getContentType() == 5) {
            NewsArticleBean articleBean = item.getArticleBean();

            if ((articleBean.getIsComment() == 0 && articleBean.getIsShield() == 1)) {
                visible = false;
            }
            if (articleBean.getIsShield() == 1) {
                isText = false;
            }
        }
        if (!isText) {
            commentText.setText(mContext.getResources().getString(R.string.audio_detail_comment));
        }
        commentLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The seek bar is a 0–100 percentage. On release it seeks to duration × progress / 100; for
     * example, a duration of 200000 ms at progress 25 seeks to 50000 ms. Dragging does nothing
     * until the finger lifts.
     */
    public final void initSeekBar() {
        if (progressSeekBar == null) {
            return;
        }
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekTo(getDuration() * seekBar.getProgress() / 100L);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentPosition, long duration, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentPosition, duration, forceChange);
        if (progressSeekBar != null) {
            progressSeekBar.setProgress((int) progress);
        }
        currentTimeText.setText(DateUtil.formatElapsedClock(currentPosition));
        totalTimeText.setText(DateUtil.formatElapsedClock(duration));
    }

    /**
     * 设置底部子布局，切换自己
     */
    public void setBottomVisible(boolean visible) {
        if (!visible) {
            //隐藏整体
            findViewById(R.id.item_audio_root).setVisibility(GONE);
            findViewById(R.id.audio_bottom).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.item_audio_root).setVisibility(VISIBLE);
            refreshCommentView();
            findViewById(R.id.audio_bottom).setVisibility(GONE);
        }
    }

    /**
     * 播放列表音频
     */
    public boolean setUp(List<NewsItemBean> list, boolean cacheWithPlay, int position) {
        return setUp(list, cacheWithPlay, position, null, new HashMap<String, String>());
    }

    /**
     * 播放普通音频
     */
    public boolean setUp(List<NewsItemBean> list, boolean cacheWithPlay, int position,
                         File cachePath) {

        // Funnels into the five-argument form with an empty header map.
        return setUp(list, cacheWithPlay, position, cachePath, new HashMap<String, String>());
    }

    /**
     * Public entry point that passes changeState true to the six-argument setUp.
     */
    public boolean setUp(List<NewsItemBean> list, boolean cacheWithPlay, int position,
                         File cachePath, Map<String, String> mapHeadData) {
        return setUp(list, cacheWithPlay, position, cachePath, mapHeadData, true);
    }


    public MediaType mediaType;
    /**
     * Carried in every AudioPlayChangeEvent so subscribers can match the event to the page that
     * owns this player.
     */
    public int pageIdentityHashCode;

    public void setPageIdentityHashCode(int pageIdentityHashCode) {
        this.pageIdentityHashCode = pageIdentityHashCode;
    }

    public int getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }

    /**
     * Set when focus is lost: true unless the user had already paused. onGankAudio resumes only
     * when it is true, so a manual pause survives an interruption.
     */
    public boolean resumeOnGain = true;

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        if (operateListener != null) {
            operateListener.statistics(playList.get(position));
        }
        if (listener != null) {
            listener.onBegin();
        }
    }

    @Override
    public void prepareVideo() {
        super.prepareVideo();
    }

    /**
     * The speech callbacks use this, because speech does not change the base player's
     * mCurrentState; state is taken from the argument instead. The start button is cast to
     * XYPlayButton without the instanceof check that updateStartImage makes.
     */
    public final void updatePlayState(boolean isPlaying) {
        if (mStartButton != null) {
            if (isPlaying) {
                ((XYPlayButton) mStartButton).setStateStart();
            } else {
                ((XYPlayButton) mStartButton).setStateStop();
            }
        }
        if (audioBarController != null) {
            boolean hasPrev = position > 0;
            boolean hasNext = position < playList.size() - 1;
            String imageUrl = null;
            if (playList.get(position).isArticle()) {
                imageUrl = playList.get(position).getArticleBean().getCoverImg_s();
            } else if (playList.get(position).isSubscribe()) {
                imageUrl = playList.get(position).getMediaBean().getCoverImg_s();
            }
            audioBarController.show(isPlaying, hasPrev, hasNext, playList.get(position).getTitle(), imageUrl);
        }

        if (playBtn != null) {
            playBtn.setSelected(isPlaying);
        }
    }

    public AudioNotifier audioBarController;

    /**
     * 关闭播放器
     */
    public void closePlayer() {
        if (TtsHelper.getInstance().getState() == 1) {
            TtsHelper.getInstance().release();
        }
        if (listener != null) {
            listener.onClose();
        }
        if (operateListener != null) {
            operateListener.closeView(0);
        }
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        releaseVideos();
        XYVideoManager.completeAndReleaseAll();
        if (playerClickListener != null) {
            playerClickListener.onClose();
        }
        if (audioBarController != null) {
            audioBarController.release();
            audioBarController = null;
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        EventBus.getDefault().post(new AudioPlayChangeEvent(getPageIdentityHashCode()));
    }

    @Override
    public void releaseVideos() {
        TtsHelper.getInstance().release();
        if (playerClickListener != null) {
            playerClickListener.onClose();
        }
        if (listener != null) {
            listener.onClose();
        }
        if (audioBarController != null) {
            audioBarController.release();
            audioBarController = null;
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        super.releaseVideos();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void hideAllWidget() {
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null) {
            setItemTitle(playList.get(position));
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    public boolean isShowNetConfirm() {
        return false;
    }

    /**
     * 播放开始显示设置
     */
    @Override
    public void updateStartImage() {
        if (mStartButton != null) {
            if (mStartButton instanceof XYPlayButton) {
                XYPlayButton imageView = (XYPlayButton) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setStateStart();
                } else {
                    imageView.setStateStop();
                }
            }
        }
        if (audioBarController != null) {
            boolean hasPrev = position > 0;
            boolean hasNext = position < playList.size() - 1;
            String imageUrl = null;
            if (position <= playList.size() - 1 && playList.get(position).isArticle()) {
                imageUrl = playList.get(position).getArticleBean().getCoverImg_s();
            } else if (position <= playList.size() - 1 && playList.get(position).isSubscribe()) {
                imageUrl = playList.get(position).getMediaBean().getCoverImg_s();
            }
            audioBarController.show(mCurrentState == CURRENT_STATE_PLAYING, hasPrev, hasNext, playList.get(position).getTitle(), imageUrl);
        }

        if (playBtn != null) {
            playBtn.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    /**
     * 首页音频暂停的切换
     */
    @Override
    public void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            // A paused item that has not yet played and is not marked to start after preparing is
            // told to start once prepared.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                if (isLive) {
                    startButtonLogic();

                } else {

                    onVideoResume(false);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {

            startButtonLogic();
        }
    }

    @Override
    public void changeUiToPrepareingClear() {
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        updateStartImage();
    }

    @Override
    public void changeUiToPreparingShow() {
        updateStartImage();
    }

    @Override
    public void changeUiToClear() {
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
    }

    public String getStatisticsTag() {
        return statisticsTag;
    }

    public void setStatisticsTag(String statisticsTag) {
        this.statisticsTag = statisticsTag;
    }

    /**
     * When true, setUp plays an article's broadcast-audio URL instead of its play URL, and
     * setPlayMediaType picks voice or audio from that field.
     */
    public boolean playArticleAudio = false;

    public void setPlayArticleAudio(boolean articleAudio) {
        this.playArticleAudio = articleAudio;
    }

    public String statisticsTag;
    public String sourceTag;
    public MediaOperateListener operateListener;

    /**
     * 指定音频的播放列表
     */
    public boolean setUp(List<NewsItemBean> list, boolean cacheWithPlay, int position,
                         File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        SpeechSynthesizer speechSynthesizer = TtsHelper.getInstance().getConfiguredSynthesizer();
        if (speechSynthesizer != null)
            speechSynthesizer.stopSpeaking();
        TtsHelper.getInstance().setPlaybackState(0);

        if (playList != list) {
            playList.clear();
            playList.addAll(list);
        }
        this.position = position;
        this.mMapHeadData = mapHeadData;
        String playUrl = "";
        NewsItemBean item = playList.get(position);
        if (item.isArticle()) {
            NewsArticleBean articleBean = item.getArticleBean();
            if (articleBean != null) {
                // For articles, the URL comes from the broadcast-audio field or the play URL
                // depending on playArticleAudio; a null article bean leaves it "".
                playUrl = isPlayArticleAudio() ? articleBean.getBroadcastAudio() : articleBean.getPlayUrl();
            }
        } else if (item.isSubscribe()) {
            playUrl = item.getMediaBean() != null ? item.getMediaBean().getPlayUrl() : "";
        }
        boolean setSuccess = setUp(playUrl, cacheWithPlay, cachePath, item.getTitle(), changeState);
        setItemTitle(item);

        boolean hasPrev = position > 0;
        boolean hasNext = position < playList.size() - 1;
        getPlayPrevImageBtn().setEnabled(hasPrev);
        getPlayNextImageBtn().setEnabled(hasNext);
        if (audioBarController == null) {
            audioBarController = new AudioNotifier(mContext, audioBarListener);
        }
        String imageUrl = null;
        if (item.isArticle()) {
            // Uses the article's MCoverImg_s field, which is the field playNext, playPrevious and
            // handleEPGResult overwrite with the channel cover.
            imageUrl = item.getArticleBean().getMCoverImg_s();
        } else if (item.isSubscribe()) {
            imageUrl = item.getMediaBean().getCoverImg_s();
        }
        audioBarController.show(true, hasPrev, hasNext, item.getTitle(), imageUrl);
        if (favoriteStore == null) {
            favoriteStore = new LocalDataManager(mContext);
        }
        updateDetailInfo(item);
        return setSuccess;
    }

    /**
     * 更新列表相关数据
     *
     * @param item
     */
    public final void updateDetailInfo(NewsItemBean item) {
        updatePraiseView(item);
        if (commentMode == COMMENT_MODE_COMMENT) {
            if (item.getCommentCount() > 0) {
                commentText.setText(String.valueOf(item.getCommentCount()));
            } else {
                commentText.setText(mContext.getResources().getString(R.string.audio_detail_comment));
            }
        }

        updateCommentVisibility(item);

        titleText.setText(item.getLongTitle());
        detailTitleText.setText(titleText.getText());

        String sumText = item.getSummary();
        summaryTitleText.setVisibility(TextUtils.isEmpty(sumText) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(sumText)) {
            summaryText.setText(sumText);
            descTextView.setOriginalText(sumText);
        }


    }

    /**
     * Prefers the small cover and falls back to the full one, then loads it into both image views.
     * The cover view gets this as its click listener, so onClick treats a cover tap like a title
     * tap. Nothing happens when the item or coverImage is null.
     */
    public void updateCover(NewsItemBean item) {
        if (coverImage != null && item != null) {
            String coverUrl = null;
            if (item.isArticle()) {
                if (!TextUtils.isEmpty(item.getArticleBean().getCoverImg_s())) {
                    coverUrl = item.getArticleBean().getCoverImg_s();
                } else {
                    coverUrl = item.getArticleBean().getCoverImg();
                }
            } else if (item.isSubscribe()) {
                if (!TextUtils.isEmpty(item.getMediaBean().getCoverImg_s())) {
                    coverUrl = item.getMediaBean().getCoverImg_s();
                } else {
                    coverUrl = item.getMediaBean().getCoverImg();
                }
            }


            ImageView cover = findViewById(R.id.iv_cover_img);
            if (cover != null) {
                cover.setOnClickListener(this);
                ImageHelper.newBuilder(AppContextHolder.get())
                        .tag(coverUrl)
                        .placeholder(R.drawable.ic_audio_float_default).into(cover);
            }
            GlideImageLoader.displayImage(
                    0, AppContextHolder.get(), coverImage, coverUrl);
            updatePraiseView(item);
            if (operateListener != null)
                operateListener.loadDetailData(item);
        }
    }

    public void setPlayerClickListener(app.media.PlaybackListener playView) {
        this.playerClickListener = playView;
    }



    /**
     * Visibility follows the bean's openPraise flag (1 shows) and selection follows isPraise.
     * Items that are neither articles nor subscriptions keep their previous visibility.
     */
    public final void updatePraiseView(NewsItemBean item) {

        if (favoriteStore == null) {
            favoriteStore = new LocalDataManager(getContext());
        }
        HashMap<String, List<String>> hashMap = new HashMap<>();
        for (String symbol : InteractionCache.TYPES) {
            List<String> list = favoriteStore.getStringList(symbol);
            if (list == null) {
                list = new ArrayList<>();
            }
            hashMap.put(symbol, list);
        }
        //设置图片隐藏显示
        if (item.isArticle()) {
            if (item.getArticleBean() != null && item.getArticleBean().getOpenPraise() == 1) {
                praiseLayout.setVisibility(VISIBLE);
                praiseImage.setSelected(item.isPraise() == 1);
                praiseImage.setVisibility(VISIBLE);
                praiseText.setVisibility(VISIBLE);
            } else {
                praiseLayout.setVisibility(GONE);
                praiseImage.setVisibility(GONE);
                praiseText.setVisibility(GONE);
            }
        } else if (item.isSubscribe()) {
            if (item.getMediaBean() != null && item.getMediaBean().getOpenPraise() == 1) {
                praiseLayout.setVisibility(VISIBLE);
                praiseImage.setSelected(item.isPraise() == 1);
                praiseImage.setVisibility(VISIBLE);
                praiseText.setVisibility(VISIBLE);
            } else {
                praiseLayout.setVisibility(GONE);
                praiseImage.setVisibility(GONE);
                praiseText.setVisibility(GONE);
            }
        }

        // A zero count with the icon selected shows "1"; a zero count unselected shows the praise
        // label; any other count is shown as is. For example, count 0 with a praised item gives
        // "1".
        if (item.getPraiseCount() == 0) {
            if (praiseImage.isSelected()) {
                praiseText.setText("1");
            } else {
                praiseText.setText(R.string.string_praise);
            }
        } else {
            praiseText.setText(String.valueOf(item.getPraiseCount()));
        }
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        if (progressSeekBar != null) {
            progressSeekBar.setProgress(100);
        }
        if (listener != null) {
            listener.onComplete2();
        }
    }

    /**
     * 播放列表之播放下一个
     */
    @Override
    public void onAutoCompletion() {
        //如果列表不为空，尝试起播

        if (playNext()) {
            return;
        }
        updateStartImage();
        super.onAutoCompletion();
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public void onCompletion() {
        releaseNetWorkState();
        if (position < playList.size()) {
            return;
        }
        super.onCompletion();
    }

    public app.media.PlaybackListener playerClickListener;

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_audio_close) {
            // The tag "open" is set by the fling handler when the bar has slid away. This branch
            // slides the bar back from -220 dp to 0 over 800 ms and marks it "close". Any other
            // tag closes the player.
            if (TextUtils.equals((CharSequence) v.getTag(), "open")) {
                if (toggleAnimator == null) {
                    toggleAnimator = new AnimatorSet();
                    ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(bottomLayout, "translationX", -DensityUtils.dp2px(getContext(), 220f), 0f);
                    toggleAnimator.setDuration(800);
                    toggleAnimator.play(bottomAnimator);
                }
                toggleAnimator.start();
                getCloseImageBtn().setTag("close");
                getCloseImageBtn().setImageResource(R.drawable.ic_audio_close);
            } else {
                closePlayer();
            }
        } else if (i == R.id.iv_audio_next || i == R.id.iv_audio_load_next) {
            // The end-of-list toast is shown when playNext returns false, but the listener call
            // and icon refresh still run.
            if (!playNext()) {
                ToastUtils2.show("最后一首了");
            }
            if (playerClickListener != null) {
                playerClickListener.onShow();
            }
            updateNavButtons();
        } else if (i == R.id.iv_audio_prev || i == R.id.iv_audio_forwoard) {
            if (!playPrevious()) {
                ToastUtils2.show("第一首了");
            }
            if (playerClickListener != null) {
                playerClickListener.onHide();
            }
            updateNavButtons();
        } else if (i == R.id.tv_audio_title || i == R.id.iv_cover_img) {
            // Only items with an id that report isAudio trigger playerClickListener.onRelease.
            NewsItemBean item = playList.get(position);
            if (!TextUtils.isEmpty(item.getId()) && item.isAudio()) {
                if (playerClickListener != null) {
                    playerClickListener.onRelease();
                }
            }
        } else if (i == R.id.audioDetailListLayout) {
            //打开详情列表
            if (operateListener != null) {
                operateListener.showPopupWindow();
            }
        } else if (i == R.id.audioCommentLayout) {
            //评论页
            if (operateListener != null && playList.size() > 0) {
                // Original mode opens the source text and comment mode opens the comment screen;
                // an empty playlist does nothing.
                if (commentMode == COMMENT_MODE_ORIGINAL) {
                    operateListener.skipToOriginal(playList.get(position));
                } else {
                    operateListener.skipToCommentDetailActivity(playList.get(position));
                }
            }

        } else if (i == R.id.iv_audio_detail_share || i == R.id.tv_share) {
            if (operateListener != null) {
                operateListener.openShareWindow(playList.get(position));
            }
        } else if (i == R.id.iv_audio_praise) {
            if (operateListener != null) {
                // The animation plays only when praising, not when cancelling. The current
                // selection is passed as isCancel, so true means the praise is being removed.
                if (!v.isSelected()) {
                    lottieView = findViewById(R.id.audio_lottie_view);
                    lottieView.setVisibility(View.VISIBLE);
                    lottieView.playAnimation();
                }
                operateListener.addCancelPraise(playList.get(position), v.isSelected());
            }
        } else if (i == R.id.audio_back) {
            if (operateListener != null) {
                operateListener.closeView(R.id.audio_back);
            }
        } else if (i == R.id.iv_audio_play) {
            onPlayIconClicked();
        }
        // 首页的操作方式
        else if (i == R.id.start) {
            // The condition holds only for voice. Voice toggles speech and returns without
            // super.onClick; other types fall through to the base start handling.
            if (mediaType != MediaType.audio && MediaType.voice == mediaType) {
                if (TtsHelper.getInstance().getState() == 1) {
                    SpeechSynthesizer speechSynthesizer = TtsHelper.getInstance().getConfiguredSynthesizer();
                    if (speechSynthesizer != null) speechSynthesizer.pauseSpeaking();
                } else if (TtsHelper.getInstance().getState() == 2) {
                    SpeechSynthesizer speechSynthesizer = TtsHelper.getInstance().getConfiguredSynthesizer();
                    if (speechSynthesizer != null) speechSynthesizer.resumeSpeaking();
                } else if (TtsHelper.getInstance().getState() == 3) {
                    // 重新播放
                    startVoicePlayback(playList, position);
                }
                return;
            }
        } else if (i == R.id.group_card || i == R.id.group_tv_audio_detail_title_name || i == R.id.group_tv_audio_detail_desc_name) {
            // Voice items never open the summary panel.
            if (mediaType != MediaType.voice) {
                summaryLayout.setVisibility(VISIBLE);
                maskTopView.setVisibility(GONE);
                controlGroup.setVisibility(INVISIBLE);
                setSummaryMargin(true);
            }
        } else if (i == R.id.ll_sumary || i == R.id.tv_audio_summary || i == R.id.tv_summary_title || i == R.id.rl_summary || i == R.id.tv_audio_detail_title) {
            hideSummary();
        } else if (i == R.id.fl_start) {
            clickStartIcon();
            return;
        }
        super.onClick(v);

    }

    /**
     * Always restores the 96 dp margin, but hides the panel only when it is visible and the
     * control group is bound.
     */
    public void hideSummary() {
        setSummaryMargin(false);
        if (summaryLayout != null && summaryLayout.getVisibility() == VISIBLE && controlGroup != null) {
            summaryLayout.setVisibility(GONE);
            controlGroup.setVisibility(VISIBLE);
        }
    }

    /**
     * Found on the first praise tap, so hideLottieAnimation does nothing before that.
     */
    public LottieAnimationView lottieView;

    /**
     * 隐藏lottie view
     */
    public void hideLottieAnimation() {
        if (lottieView != null) {
            lottieView.setVisibility(GONE);
            lottieView.cancelAnimation();
        }
    }

    /**
     * The white background's top margin is 26 dp while the summary is open and 96 dp otherwise.
     * The cast requires whiteBgView to sit in a ConstraintLayout.
     */
    public final void setSummaryMargin(boolean isSummary) {
        ConstraintLayout.LayoutParams squareParam = (ConstraintLayout.LayoutParams) whiteBgView.getLayoutParams();
        if (isSummary) {
            squareParam.setMargins(0, DensityUtils.dp2px(26f), 0, 0);

        } else {
            squareParam.setMargins(0, DensityUtils.dp2px(96f), 0, 0);
        }

        whiteBgView.setLayoutParams(squareParam);

    }

    /**
     * Acts only when the id matches the current item.
     */
    public void refreshCommentFor(String id) {
        if (TextUtils.equals(playList.get(position).getId(), id)) {
            updateCommentVisibility(playList.get(position));
        }
    }

    /**
     * Returns the first index whose id equals the given one, or -1 if none does. TextUtils.equals
     * lets two null ids match. For example, ids [a, b, b] searched for "b" give 1.
     */
    public int indexOfItem(List<NewsItemBean> list, String id) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(id, list.get(i).getId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public View getStartButton() {
        return findViewById(R.id.start);
    }

    /**
     * Left empty, so this and the following VideoAllCallBack events have no effect on this player.
     */
    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onLossTransientAudio() {
        // 当前播放是否处于暂停状态
        resumeOnGain = mCurrentState != CURRENT_STATE_PAUSE;
        super.onLossTransientAudio();
    }

    @Override
    public void onLossAudio() {
        // 当前播放是否处于暂停状态
        resumeOnGain = mCurrentState != CURRENT_STATE_PAUSE;
        super.onLossAudio();
    }

    @Override
    public void onGankAudio() {
        super.onGankAudio();
        if (resumeOnGain && getContext() != null && LiveGSYVideoPlayer.isAppInForeground(getContext())) {
            onVideoResume();
        }
    }

    @Override
    public void onFocusLost() {
        if (getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            pausedByFocusLoss = true;
            onVideoPause();
        }
    }

    /**
     * Set only when onFocusLost paused playing media, so onFocusGained never resumes something the
     * user paused.
     */
    private boolean pausedByFocusLoss;

    @Override
    public void onFocusGained() {
        if (pausedByFocusLoss) {
            pausedByFocusLoss = false;
            onVideoResume();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void setPresenter(AudioBarWrapper.Presenter presenter) {
    }

    /**
     * Maps notifier buttons onto the navigation and toggle methods: onPlay steps back through
     * playPrevious, and next calls playNext.
     */
    public NotifyListener audioBarListener = new NotifyListener() {
        @Override
        public void onPlay() {
            playPrevious();
        }

        @Override
        public void onPause() {
            // Voice items toggle speech without restarting at the finished state, then refresh the
            // comment button.
            if (ListAudioPlayer.this.getMediaType() == MediaType.audio) {
                clickStartIcon();
            } else if (ListAudioPlayer.this.getMediaType() == MediaType.voice) {
                if (TtsHelper.getInstance().getState() == 1) {
                    SpeechSynthesizer speechSynthesizer = TtsHelper.getInstance().getConfiguredSynthesizer();
                    if (speechSynthesizer != null) speechSynthesizer.pauseSpeaking();
                } else if (TtsHelper.getInstance().getState() == 2) {
                    SpeechSynthesizer speechSynthesizer = TtsHelper.getInstance().getConfiguredSynthesizer();
                    if (speechSynthesizer != null) speechSynthesizer.resumeSpeaking();
                }
                refreshCommentView();
            }
        }

        @Override
        public void onDetail() {
            // An item without an id brings the app's own task to the front, scanning up to 100
            // running tasks for one whose top activity belongs to this package; otherwise the
            // audio screen opens on the current list and position.
            if (TextUtils.isEmpty(playList.get(position).getId())) {
                ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                for (ActivityManager.RunningTaskInfo runningTaskInfo : am.getRunningTasks(100)) {
                    if (runningTaskInfo.topActivity.getPackageName().equals(mContext.getPackageName())) {
                        am.moveTaskToFront(runningTaskInfo.id, 0);
                        return;
                    }
                }
            } else {
                AppNavigator.playAudio(playList, position, true);
            }
        }

        @Override
        public void close() {

            closePlayer();
        }

        @Override
        public void next() {
            playNext();
        }
    };

    public void setLive(boolean live) {
        isLive = live;
    }


    /**
     * Implemented by the host. Its callbacks come from both the media player and ttsListener, so
     * speech and audio report the same events.
     */
    public interface PlaybackListener {
        void onBegin();

        void onPause();

        void onStart();

        void onComplete2();

        void onClose();

    }

    /**
     * With an empty list both arrows are dimmed. Otherwise the right arrow is dimmed at the last
     * index and the left arrow only at index 0. For example, with size 3 and position 2 only the
     * right arrow is dimmed, and position -1 leaves the left arrow active. Detail info is
     * refreshed only for a valid position.
     */
    public void updateNavButtons() {
        if (loadNextBtn == null || forwardBtn == null) {
            return;
        }
        if (playList.size() <= 0) {
            loadNextBtn.setImageResource(R.drawable.audio_right_no);
            forwardBtn.setImageResource(R.drawable.audio_left_no);
            return;
        }
        if (position >= playList.size() - 1) {
            loadNextBtn.setImageResource(R.drawable.audio_right_no);
        } else if (position < playList.size() - 1) {
            updateLoadNextIcon();
        }
        if (position == 0) {
            forwardBtn.setImageResource(R.drawable.audio_left_no);
        } else {
            updateForwardIcon();
        }

        if (position >= 0 && position < playList.size()) {
            updateDetailInfo(playList.get(position));
        }
    }

    /**
     * 音频文本播放逻辑
     */
    public void startVoicePlayback(List<NewsItemBean> list, int position) {
        getGSYVideoManager().releaseMediaPlayer();
        XYVideoManager.completeAndRelease();
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        cancelProgressTimer();
        SpeechSynthesizer speechSynthesizer = TtsHelper.getInstance().getConfiguredSynthesizer();
        if (speechSynthesizer != null)
            speechSynthesizer.stopSpeaking();
        if (this.playList != list) {
            this.playList.clear();
            for (NewsItemBean item : list) {
                if (isPlayable(item)) {
                    this.playList.add(item);
                }
            }
            position = this.playList.indexOf(list.get(position));
        }
        this.position = Math.max(position, 0);
        NewsItemBean item = this.playList.get(this.position);
        // An item without text gets a new presenter that requests it; speaking then starts in
        // handleArticlesTxtInfoResult instead of here.
        if (TextUtils.isEmpty(item.getTxt())) {
            presenter = new AudioBarPresenter(AppContextHolder.get(), this);
            GetArticlesTxtInfoParams params = new GetArticlesTxtInfoParams();
            params.setIds(String.format("%s_%d", item.getId(), item.getContentType()));
            presenter.requestArticlesTxtInfo(params);
        } else {
            speakParagraph(item, 0);
        }
        boolean hasPre;
        boolean hasNext;
        // These use the remapped parameter, not the clamped field, so a -1 index disables the
        // previous button while the field is 0.
        hasPre = position > 0;
        hasNext = position < playList.size() - 1;
        getPlayPrevImageBtn().setEnabled(hasPre);
        getPlayNextImageBtn().setEnabled(hasNext);
        updateNavButtons();
        setItemTitle(item);
        if (audioBarController == null) {
            audioBarController = new AudioNotifier(mContext, audioBarListener);
        }
        String imageUrl = null;
        if (playList.get(this.position).isArticle()) {
            imageUrl = playList.get(this.position).getArticleBean().getCoverImg_s();
        } else if (playList.get(this.position).isSubscribe()) {
            imageUrl = playList.get(this.position).getMediaBean().getCoverImg_s();
        }
        audioBarController.show(true, hasPre, hasNext, item.getTitle(), imageUrl);
    }

    /**
     * An index past the paragraph list, or an empty list, returns without speaking. paramIdx is
     * recorded before speaking, so ttsListener.onCompleted knows which paragraph comes next. The
     * voice depends on whether the item's channel is in yypdChannelIds and, if not, on the app
     * config.
     */
    public final void speakParagraph(NewsItemBean item, int index) {
        List<String> list = item.getParams(PARAM_TYPE);
        if (list == null || list.isEmpty()) {
            return;
        }
        if (list.size() <= index) {
            return;
        }
        item.setParamIdx(index);
        SpeechSynthesizer speechSynthesizer = TtsHelper.getInstance().getConfiguredSynthesizer();
        if (speechSynthesizer != null) {
            String channelId = item.getChannelId();
            if (ChannelFragmentFactory.yypdChannelIds.contains(channelId)) {
                speechSynthesizer.setParameter("voice_name", "vimary"); // 设置合成
            } else {
                speechSynthesizer.setParameter("voice_name", AppConfig.useXiaoyuVoice() ? "xiaoyu" : "xiaoyan"); // 设置合成
            }
            speechSynthesizer.startSpeaking(list.get(index), ttsListener);
        }
    }

    /**
     * Maps synthesizer events to TtsHelper states (1 speaking, 2 paused, 3 finished), to
     * updatePlayState, and to listener.
     */
    public SynthesizerListener ttsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            TtsHelper.getInstance().setPlaybackState(1);
            updatePlayState(true);
            if (listener != null) {
                listener.onBegin();
            }
        }

        @Override
        public void onSpeakPaused() {
            TtsHelper.getInstance().setPlaybackState(2);
            updatePlayState(false);

            if (listener != null) {
                listener.onPause();
            }
        }

        @Override
        public void onSpeakResumed() {
            TtsHelper.getInstance().setPlaybackState(1);
            updatePlayState(true);

            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        public void onBufferProgress(int i, int i1, int i2, String s) {

        }

        @Override
        public void onSpeakProgress(int i, int i1, int i2) {

        }

        @Override
        public void onCompleted(SpeechError speechError) {
            // Completion fires per paragraph, so state 3 is set briefly between paragraphs until
            // onSpeakBegin sets 1 again. For example, with 3 paragraphs at paramIdx 0 the test 3 >
            // 1 speaks paragraph 1; at paramIdx 2 the test 3 > 3 fails, so completion is reported
            // and playNext runs.
            if (speechError == null) {
                // 当前缓存的段落全部完成
                TtsHelper.getInstance().setPlaybackState(3);
                updatePlayState(false);

                if (playList == null || playList.isEmpty()) {
                    return;
                }

                if (playList.size() <= position) {
                    return;
                }

                NewsItemBean item = playList.get(position);
                if (item.getParams(PARAM_TYPE).size() > item.getParamIdx() + 1) {
                    // 当前段落没有播放完成
                    speakParagraph(item, item.getParamIdx() + 1);
                } else {
                    if (listener != null) {
                        listener.onComplete2();
                    }
                    playNext();
                }

            } else {
                // On error the state stays as it was and playback stops at this paragraph.
                ToastUtils2.show(speechError.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            GSYBaseVideoPlayer gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
            if (gsyVideoPlayer != null) {
                ListAudioPlayer fullPlayer = (ListAudioPlayer) gsyVideoPlayer;
                NewsItemBean item = playList.get(position);
                if (!TextUtils.isEmpty(item.getTitle()) && getTitleTextView() != null) {
                    fullPlayer.mTitleTextView.setText(item.getTitle());
                }
            }
            return gsyVideoPlayer;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        ListAudioPlayer mlv = (ListAudioPlayer) from;
        ListAudioPlayer rtfp = (ListAudioPlayer) to;
        rtfp.position = mlv.position;
        rtfp.playList = mlv.playList;

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A leftward fling of more than 8 raw pixels slides the bottom bar to -220 dp over 800 ms and
     * tags the close button "open", which onClick uses to slide it back. Every handler returns
     * false, so touches continue to the views.
     */
    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // 向左滑动时收起底部栏
                if (e1.getRawX() - e2.getRawX() > 8f) {
                    if (flingAnimator == null) {
                        flingAnimator = new AnimatorSet();
                        ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(bottomLayout, "translationX", 0f, -DensityUtils.dp2px(getContext(), 220f));
                        flingAnimator.setDuration(800);
                        flingAnimator.play(bottomAnimator);
                    }
                    flingAnimator.start();
                    getCloseImageBtn().setTag("open");
                    getCloseImageBtn().setImageResource(R.drawable.ic_audio_open);
                }
                return false;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }
        });
    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    public int getPlayPosition() {
        return position;
    }

    public List<NewsItemBean> getPlayList() {
        return playList;
    }

    /**
     * These getters look the view up on every call instead of caching it.
     */
    public ImageButton getPlayNextImageBtn() {
        return findViewById(R.id.iv_audio_next);
    }

    public ImageButton getPlayPrevImageBtn() {
        return findViewById(R.id.iv_audio_prev);
    }

    @Override
    public TextView getTitleTextView() {
        return findViewById(R.id.tv_audio_title);
    }

    public ImageButton getCloseImageBtn() {
        return findViewById(R.id.iv_audio_close);
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    /**
     * For the current item the stored count only rises, but the text always shows the new total.
     * For another item, count and text change only when the total is larger, and the text is set
     * even though that item is not the one on screen.
     */
    public void onCommentAction(CommentActionBean item) {
        NewsItemBean currentItem = playList.get(position);
        if (TextUtils.equals(item.getId(), currentItem.getId())) {
            if (currentItem.getCommentCount() < item.getCommentTotal()) {
                currentItem.setCommentCount(item.getCommentTotal());
            }
            commentText.setText(StringUtils2.formatCount(item.getCommentTotal()));
            playList.set(position, currentItem);
        } else {
            for (int i = 0; i < playList.size(); i++) {
                NewsItemBean playItem = playList.get(i);
                if (TextUtils.equals(item.getId(), playItem.getId())) {
                    if (item.getCommentTotal() > playItem.getCommentCount()) {
                        playItem.setCommentCount(item.getCommentTotal());
                        commentText.setText(StringUtils2.formatCount(item.getCommentTotal()));
                    }
                }
            }
        }

    }

    /**
     * Implemented by the host screen. closeView receives 0 from closePlayer and R.id.audio_back
     * from the back button.
     */
    public interface MediaOperateListener {
        void positionChanged(int position);

        void showPopupWindow();

        void skipToCommentDetailActivity(NewsItemBean item);

        void addCancelPraise(NewsItemBean newsItemBean, boolean isCancel);

        void skipToOriginal(NewsItemBean item);

        void loadDetailData(NewsItemBean item);

        void closeView(int from);

        void statistics(NewsItemBean item);

        void openShareWindow(NewsItemBean item);
    }

    public interface AudioListener {
    }

}
