/*
 * Binds a news-list video item to an inline XYVideoPlayer, taking the cover, title, duration and
 * play URL from either the item's article bean or its subscribed media bean. bindData also wires
 * the player's callbacks to onVideoStart, onVideoStop and onVideoEnd. These report statistics
 * through EventTracker and EventBus, and on end they release the shared player and may post a
 * request to auto-play the next position. The fields videoPlayer, playUrl and mPositionId hold
 * values from the latest bind, and the small-window button and setVideoNetStatus read them later.
 * The boolean and visibility hooks return fixed values and are public, non-final methods that a
 * subclass can override.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.PermissionUtils;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import app.media.XYVideoManager;

import app.util.AppContextHolder;
import app.util.ViewUtils2;
import app.util.StringUtils2;

import router.RouterManager;

import app.analytics.EventTracker;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;

import app.player.listener.VideoPlayCallback;

import app.channel.IntegralManager;
import app.channel.AppConfigHelper;
import app.channel.DateUtil;
import app.channel.ReadMarker;

import com.yhao.floatwindow.FloatWindow;

public class NewsVideoHolder extends NewsCardViewHolder {

    /**
     * Reassigned on every bind. Listeners built in bindData and setVideoNetStatus read this field
     * when they run, so they see the player of the latest bind, not a copy taken when the listener
     * was made.
     */
    public XYVideoPlayer videoPlayer;
    /**
     * Play URL of the latest article or media bind. The small-window button hands it to
     * FloatPlayerView.
     */
    public String playUrl;
    /**
     * Overlay that is visible only while the floating window is showing this same item.
     */
    public TextView rl_small_cover;


    /**
     * Id of the latest bound article or media bean. setVideoNetStatus acts only on events that
     * carry this id.
     */
    private String mPositionId;

    public NewsVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean bean, final int position) {
        super.bindData(holder, bean, position);
        setBottomShareCommentPraise(holder, bean, position);
        rl_small_cover = holder.getViewOrNull(R.id.rl_small_cover);
        if (null != rl_small_cover) {
            rl_small_cover.setOnClickListener(v -> {
                // Consumes clicks so they do not reach the item below
            });
            // The id compared here is the one CoreApplication holds for the floating player. The
            // bean id must be non-null for equals to run.
            if (FloatWindow.isShowing() && bean.getId().equals(CoreApplication.instance().getContentId())) {
                rl_small_cover.setVisibility(View.VISIBLE);
            } else {
                rl_small_cover.setVisibility(View.GONE);
            }
        }
        videoPlayer = holder.getView(R.id.video_view);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setContentId(bean.getContentId());
        videoPlayer.setContentType(bean.getContentType());
        videoPlayer.setShowSmall(true);
        videoPlayer.setDetailed(false);
        videoPlayer.setUnPlay(getAdapter().getLoadMoreEnabled());
        videoPlayer.setNetworkBgStatus(View.GONE);
        // The close button shows only in list mode 107, and only for items that are not fixed.
        holder.setVisibility(R.id.iv_news_close, (getAdapter().listMode == 107 && !bean.isFixed()) ? View.VISIBLE : View.GONE);
        ImageView ivClose = holder.getViewOrNull(R.id.iv_news_close);
        if (null != ivClose) {
            ivClose.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null)
                    getAdapter().getItemViewClickListener().itemViewClick((BaseQuickMultiAdapter) getAdapter(), v, position);
            });
        }
        RCRelativeLayout container = holder.getViewOrNull(R.id.container);
        if (null != container) {
            // Corners get 4 dp only when both the app setting and the isCoverImageRound hook
            // agree. Otherwise they are reset to 0, because a reused container may still carry the
            // radius from a previous item.
            if (BaseApplication.instance().isRoundImg() && isCoverImageRound()) {
                container.setRadius(SizeUtils.dp2px(4.0f));
            } else {
                container.setRadius(0);
            }
        }
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        if (bean.isArticle()) {
            final NewsArticleBean articleBean = bean.getArticleBean();
            mPositionId = articleBean.getId();
            videoPlayer.loadCoverWithBlur(articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9, true);
            // A duration of 0 gives an empty label rather than a formatted zero.
            videoPlayer.setCoverDurationTxt(articleBean.getDuration() != 0 ? DateUtil.formatMinutesSeconds(articleBean.getDuration()) : "");
            final String title = bean.getTitle();
            holder.setText(R.id.tv_news_title, title);
            TextView tvTitle = holder.getView(R.id.tv_news_title);
            holder.limitToTwoLines(tvTitle);
            if (isShowVideoCoverTitle()) {
                videoPlayer.setCoverTitle(title);
            }

            if (isReadDistinguished()) {
                ReadMarker.setTextColorByState(tvTitle, articleBean.getId());
            }

            // If the tally contains "VR", taps on the surface and on the start button open the VR
            // activity with the article parcel instead of playing inline.
            if (!TextUtils.isEmpty(articleBean.getTally()) && articleBean.getTally().contains("VR")) {
                videoPlayer.getSurface_container().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the list item's praise count into the article bean so the VR
                        // screen receives it inside the parcel.
                        articleBean.setPraiseCount(bean.getPraiseCount());
                        RouterManager.getInstance().build("/news/VRVideoActivity")
                                .withParcelable("data", articleBean).navigation();
                    }
                });
                videoPlayer.getStartButton().setOnClickListener(v -> RouterManager.getInstance().build("/news/VRVideoActivity")
                        .withParcelable("data", articleBean).navigation());
            }
            videoPlayer.setActivityMatchUrl(articleBean.getMoVideoPath());

            // setUpLazy registers the URL without starting playback. playUrl keeps the same value
            // for the floating-window handoff.
            videoPlayer.setUpLazy(articleBean.getPlayUrl(), true, null, null, null);
            playUrl = articleBean.getPlayUrl();
            // The tag comes from getVideoTag, so it is the channel id when the adapter has a
            // channel and the article id otherwise.
            videoPlayer.setPlayTag(getVideoTag(bean));
            videoPlayer.setPlayPosition(position);
            videoPlayer.getTvTotalTime().setVisibility(View.GONE);

            setBottomInfo(holder, bean, position);
        } else if (bean.isSubscribe()) {
            final MediaBean mediaBean = bean.getMediaBean();
            mPositionId = mediaBean.getId();
            // A non-empty short title wins. An empty or null short title falls back to the full
            // title.
            final String title = TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle();
            if (isShowVideoCoverTitle()) {
                videoPlayer.setCoverTitle(title);
            }
            holder.setText(R.id.tv_news_title, title);
            TextView tvTitle = holder.getView(R.id.tv_news_title);
            holder.limitToTwoLines(tvTitle);

            if (isReadDistinguished()) {
                ReadMarker.setTextColorByState(tvTitle, mediaBean.getId());
            }

            videoPlayer.loadCoverWithBlur(mediaBean.getCoverImg_s(), R.drawable.vc_default_image_16_9, true);
            videoPlayer.setActivityMatchUrl(mediaBean.getMoVideoPath());
            videoPlayer.setUpLazy(mediaBean.getPlayUrl(), true, null, null, null);
            videoPlayer.setCoverDurationTxt(mediaBean.getDuration() != 0 ? DateUtil.formatMinutesSeconds(mediaBean.getDuration()) : "");
            playUrl = mediaBean.getPlayUrl();
            videoPlayer.setPlayTag(getVideoTag(bean));
            videoPlayer.setPlayPosition(position);
            videoPlayer.getTvTotalTime().setVisibility(View.GONE);
            setBottomInfo(holder, bean, position);
        }
        setSubscribeHeader(holder, bean, position);
        ImageView ivCalendar = holder.getViewOrNull(R.id.iv_calendar);
        if (null != ivCalendar) {
            ivCalendar.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null)
                    getAdapter().getItemViewClickListener().itemViewClick((BaseQuickMultiAdapter) getAdapter(), v, position);
            });
        }
        videoPlayer.getTitleTextView().setVisibility(getPlayTitleVisible());
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // Looks the player up again from the holder at click time instead of using the field,
        // which a later bind may have reassigned.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((XYVideoPlayer) holder.getView(R.id.video_view)).startWindowFullscreen(holder.getContext(), false, true);
            }

        });
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // Prepared starts tracking and complete only ends tracking. Error and auto-complete also
        // leave fullscreen, release the player and may ask for the next item to auto-play.
        videoPlayer.setVideoAllCallBack(new VideoPlayCallback() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                onVideoStart(holder, bean, videoPlayer);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                onVideoEnd(holder, bean, videoPlayer, position);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                onVideoStop(holder, bean, videoPlayer);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                onVideoEnd(holder, bean, videoPlayer, position);
            }
        });
        // If the shared manager reports playback while this item view is not focusable, that
        // playback is completed and released during the bind.
        if (videoPlayer.getGSYVideoManager() != null && !holder.itemView.isFocusable() && videoPlayer.getGSYVideoManager().isPlaying()) {
            XYVideoManager.completeAndRelease();
        }
        // In list mode 111 the praise count and icon are filled in; other modes hide the view.
        if (getAdapter().listMode == 111) {
            TextView tvPraise = holder.getTextView(R.id.tv_praise_count);
            tvPraise.setVisibility(View.VISIBLE);
            tvPraise.setText(StringUtils2.formatCount(bean.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (bean.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum width
            // and height are used as its size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPraise.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }

        // The position is read before completeAndRelease resets the shared manager, so
        // FloatPlayerView can resume from it. Without float permission the tap does nothing.
        videoPlayer.getmIvShowSmall().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtils.checkFloatPermission(videoPlayer.getContext())) {
                    long currentPosition = videoPlayer.getGSYVideoManager().getCurrentPosition();
                    XYVideoManager.completeAndRelease();
                    FloatPlayerView floatPlayerView = new FloatPlayerView(AppContextHolder.getContext());
                    floatPlayerView.playVideo(playUrl, bean.getId(), bean.getContentType(),
                            bean.getTitle(), currentPosition);
                    // The window is 224 x 126 dp and sits flush with the right screen edge. Its
                    // top is 226 dp above the screen bottom, so its lower edge is 226 - 126 = 100
                    // dp above the bottom.
                    FloatWindow.with(AppContextHolder.getContext()).setView(floatPlayerView)
                            .setWidth(ViewUtils2.dpToPx(224)).setHeight(ViewUtils2.dpToPx(126))
                            .setX(ViewUtils2.getScreenWidth(AppContextHolder.getContext()) - ViewUtils2.dpToPx(224))
                            .setY(ViewUtils2.getScreenHeight(AppContextHolder.getContext()) - ViewUtils2.dpToPx(226))
                            .setMoveType(2).setDesktopShow(false).build();
                    FloatWindow.get().show();
                }
            }
        });
    }

    /**
     * The mask is found again by view id 8 on every bind. It is created and added only once, when
     * list pattern 8 first appears, and removed when a later item has another pattern, because the
     * container is reused across items.
     */
    private void addMaskCoverForVerticalVideo(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        ConstraintLayout containerVideo = holder.getViewOrNull(R.id.container_video);
        if (null != containerVideo) {
            // Full-size mask over vertical videos that forwards clicks to the item click listener
            View mask = containerVideo.findViewById(8);
            if (bean.getMListpattern() == 8) {
                if (mask == null) {
                    mask = new View(holder.context);
                    mask.setId(8);
                    // A height of 0 with top and bottom constrained to the parent makes the mask
                    // stretch over the container's full height.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    mask.setLayoutParams(params);
                    containerVideo.addView(mask);
                }
                // The listener is set again on every bind so it reports the current position, not
                // the one from when the mask was created.
                mask.setOnClickListener(v -> {
                    if (getAdapter().getOnItemClickListener() != null)
                        getAdapter().getOnItemClickListener().onItemClick((BaseQuickAdapter) getAdapter(), v, position);
                });
            } else if (mask != null) {
                containerVideo.removeView(mask);
            }
        }
    }

    /**
     * Fixed hook values: read-state title coloring, the cover title and rounded covers are on, and
     * the player's own title is hidden. bindData reads each of them.
     */
    public boolean isReadDistinguished() {
        return true;
    }

    public boolean isShowVideoCoverTitle() {
        return true;
    }

    public boolean isCoverImageRound() {
        return true;}

    public int getPlayTitleVisible() {
        return View.GONE;
    }


    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.setBottomInfo(holder, bean, position);
        final ImageView mIvPayWall = holder.getViewOrNull(R.id.iv_paywall);
        if (null != mIvPayWall) {
            videoPlayer.getStartButton().setClickable(mIvPayWall.getVisibility() == View.GONE);
        }
    }


    /**
     * The adapter channel's id takes priority over the item's own id. Missing data of any kind
     * gives "", so the result is never null unless a present id is null.
     */
    public String getVideoTag(NewsItemBean bean) {
        String data;
        // Example: with an adapter channel, a subscribe item gets the channel's id. With no
        // channel, an article item whose bean id is "a1" gets "a1", and an item that is neither
        // article nor subscribe gets "".
        if (getAdapter().getChannel() != null) {
            data = getAdapter().getChannel().getId();
        } else {
            if (bean == null) {
                data = "";
            } else if (bean.isArticle()) {
                final NewsArticleBean articleBean = bean.getArticleBean();
                if (articleBean == null) {
                    data = "";
                } else {
                    data = articleBean.getId();
                }
            } else if (bean.isSubscribe()) {
                final MediaBean mediaBean = bean.getMediaBean();
                if (mediaBean == null) {
                    data = "";
                } else {
                    data = mediaBean.getId();
                }
            } else {
                data = "";
            }
        }
        return data;
    }

    /**
     * Only forwards to the statistic start. onVideoStop below likewise only forwards to the
     * statistic end.
     */
    public void onVideoStart(XYBaseViewHolder holder, final NewsItemBean bean, GSYBaseVideoPlayer videoPlayer) {
        onVideoStatisticStart(bean);
    }

    public void onVideoStop(XYBaseViewHolder holder, final NewsItemBean bean, GSYBaseVideoPlayer videoPlayer) {
        onVideoStatisticEnd(bean);
    }

    /**
     * Ends tracking, leaves fullscreen if needed and releases the shared player. When
     * AppConfigHelper.isWhiteLabel() is true, it also posts a request for position + 1. Example: a
     * video ending fullscreen at position 3 posts position 4 with fullscreen true and this item's
     * video tag.
     */
    public void onVideoEnd(XYBaseViewHolder holder, final NewsItemBean bean, GSYBaseVideoPlayer videoPlayer, int position) {
        onVideoStatisticEnd(bean);
        // Read before onBackFullscreen so the event carries the state the video ended in.
        boolean isFullScreen = videoPlayer.isIfCurrentIsFullscreen();
        if (isFullScreen) {
            videoPlayer.onBackFullscreen();
        }

        XYVideoManager.completeAndRelease();
        if (AppConfigHelper.isWhiteLabel()) {
            EventBus.getDefault().post(new NewsListVideoAutoPlayEvent(position + 1, isFullScreen, getVideoTag(bean)));
        }
    }

    /**
     * Adapter channel values win. Each empty one falls back separately to the item's own value, so
     * the id and the name can come from different sources. The method then records a list click,
     * opens a page-stay span, posts a read count and reports the resource access.
     */
    public void onVideoStatisticStart(NewsItemBean bean) {
        String channelId = getAdapter().getChannelId();
        String channelName = getAdapter().getChannelName();

        if (TextUtils.isEmpty(channelId)) {
            channelId = bean.getChannelId();
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = bean.getChannelName();
        }
        EventTracker.getInstance().trackNewsListClick(bean.getId(), bean.getTitle(), channelId, channelName);
        EventTracker.getInstance().trackPageStay(true, bean.getId(), bean.getTitle(), bean.getUrl(), channelId, channelName);
        EventBus.getDefault().post(new AddCountEvent(bean.getId(), bean.getContentType(), AddCountEvent.OPT_READ));
        IntegralManager.reportResourceAccess(bean.getId(), bean.getPlayUrl());
    }

    public void onVideoStatisticEnd(NewsItemBean bean) {
        String channelId = getAdapter().getChannelId();
        String channelName = getAdapter().getChannelName();

        if (TextUtils.isEmpty(channelId)) {
            channelId = bean.getChannelId();
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = bean.getChannelName();
        }
        // Closes the page-stay span begun in onVideoStatisticStart, always with a fraction of 1.0
        // however far playback went.
        EventTracker.getInstance().trackPageStayWithPercent(false, bean.getId(), bean.getTitle(), bean.getUrl(), channelId, channelName, 1.0);
    }

    /**
     * Acts only when contentId is non-empty and equals mPositionId. "WIFI" hides the network
     * overlay. "MOBILE" clicks the start button while the shared manager is playing, using the
     * fullscreen player's button when fullscreen and that player exists, then shows the overlay.
     * Any other type is ignored.
     */
    public void setVideoNetStatus(String contentId, String netType) {
        if (videoPlayer != null && !TextUtils.isEmpty(contentId) && TextUtils.equals(contentId, mPositionId)) {
            if (TextUtils.equals(netType, "WIFI")) {
                videoPlayer.setNetworkBgStatus(View.GONE);
            } else if (TextUtils.equals(netType, "MOBILE")) {
                if (XYVideoManager.getInstance().isPlaying()) {
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        final GSYVideoControlView fullscreenPlayer = videoPlayer.getFullWindowPlayer();
                        if (null != fullscreenPlayer) {
                            fullscreenPlayer.getStartButton().performClick();
                        }
                    } else {
                        videoPlayer.getStartButton().performClick();
                    }
                }
                videoPlayer.setNetworkBgStatus(View.VISIBLE);
            }
        }
    }
}
