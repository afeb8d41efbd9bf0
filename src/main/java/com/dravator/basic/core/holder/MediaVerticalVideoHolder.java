/*
 * Binds a news item to a vertical video row: it sets up the player from the item, shows an overlay
 * with a QR image built from another site's logo when the item is paid and not from the same
 * original site, and forwards player taps and playback callbacks to the adapter's player listener.
 * bindData stores the item, the player view and the media id in fields that later calls read. The
 * public update methods change the player only when the id they are given equals that stored media
 * id. bindDetailData copies media detail from the adapter's content map, both at the end of
 * bindData and when a payload of 100 arrives. The comment dialog reads the stored item's media and
 * adjusts the player's comment count as comments are added or removed.
 */
package com.dravator.basic.core.holder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.adapter.NewsVideoAdapter;

import app.analytics.EventTracker;

import app.ui.video.VideoItemBinder;

import app.player.listener.VideoPlayCallback;

import app.comment2.CommentDialog2;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;
import java.util.List;

import app.media.XYVideoManager;

import app.util.AppLogger;
import app.util.GlideImageLoader;
import app.util.QrCodeUtils;

public class MediaVerticalVideoHolder extends VideoItemBinder<NewsVideoAdapter, XYBaseViewHolder, NewsItemBean> {
    /**
     * Set at the start of each bindData; gotoCommentDetail reads its media bean when the comment
     * button is tapped, so it reflects the most recent bind.
     */
    private NewsItemBean itemBean;
    /**
     * Null until bindData first runs, which is why getVideoPlayer is nullable and
     * setVideoNetStatus checks it; showUI and the id-matched update methods use it without a
     * check, so they need a prior bind.
     */
    private XYVerticalPlayer videoPlayer;
    private CommentDialog2 mCommentPop;
    /**
     * Key that the update methods match against with TextUtils.equals, which also counts two nulls
     * as equal.
     */
    private String mPositionId ;

    public MediaVerticalVideoHolder(NewsVideoAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean itemBean, final int position) {
        this.itemBean = itemBean;
        videoPlayer = (XYVerticalPlayer)  holder.getView(R.id.video_view);
        videoPlayer.setVisibility(View.VISIBLE);

        // Together with setPlayPosition further down, tags the player with this item's id and row
        // index.
        videoPlayer.setPlayTag(itemBean.getId());
        MediaBean media = itemBean.getMediaBean();
        // getMediaBean() must be non-null here because its id is read without a check;
        // gotoCommentDetail, by contrast, returns early on a null media.
        mPositionId = media.getId();
        //隐藏直播相关ui
        holder.setVisibility(R.id.live_announce, View.GONE);
        holder.setVisibility(R.id.live_finish, View.GONE);
        holder.setVisibility(R.id.live_offlive, View.GONE);

        FrameLayout baseLayout = (FrameLayout) holder.getView(R.id.base_layout);
        // For example, payAmount 5 from another site shows the overlay; payAmount 0, or any item
        // from the same original site, hides it.
        if(itemBean.getPayAmount() > 0 && !itemBean.fromSameOriginalSite()){
            baseLayout.setVisibility(View.VISIBLE);
            // Setting a click listener makes the overlay clickable, so taps on it are consumed
            // instead of reaching views behind it.
            baseLayout.setOnClickListener(v -> {
                //点击区域区域
            });
            // The close button finishes the whole hosting activity rather than just hiding the
            // overlay.
            holder.getView(R.id.ic_other_close).setOnClickListener(v -> holder.getActivity().finish());

            final OtherSiteResult siteResult = itemBean.getResult();
            if (siteResult != null) {
                ImageView logoView = (ImageView)holder.getView(R.id.other_app_logo);
                holder.setVisibility(R.id.other_app_logo,View.VISIBLE);
                holder.setVisibility(R.id.other_app_name,View.VISIBLE);
                // This clears the same view before the load request is issued, so the QR image is
                // not cancelled. Keep the order in mind before moving either call.
                GlideImageLoader.clearImage(holder.getContext(),logoView);
                // The logo is fetched as a Bitmap into a custom target. When it arrives, it is
                // passed to QrCodeUtils together with the download URL, and the returned QR bitmap
                // replaces the view's image. If QR creation returns null, the view keeps the
                // content it already had.
                GlideImageLoader.loadAs(Bitmap.class, 1, holder.getContext(), siteResult.getLogo(), new CustomViewTarget<ImageView, Bitmap>(logoView) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap codeBmp = QrCodeUtils.createQrCodeForScreen(holder.getContext(), siteResult.getDownloadUrl(), resource);
                        if (null != codeBmp) {
                            logoView.setImageBitmap(codeBmp);
                        }
                    }

                    // Nothing happens on clear or on load failure, so no placeholder or error
                    // image is ever set on the logo view.
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }
                });

                // Opens the download URL with ACTION_VIEW. Returning false for an empty URL leaves
                // the long press unconsumed.
                logoView.setOnLongClickListener(v -> {
                    if (siteResult != null && !TextUtils.isEmpty(siteResult.getDownloadUrl())) {
                        Uri uri = Uri.parse(siteResult.getDownloadUrl());
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        holder.getActivity().startActivity(intent);
                        return true;
                    } else {
                        return false;
                    }
                });
                holder.getTextView(R.id.other_app_name).setText(siteResult.getName());
            } else {
                holder.setVisibility(R.id.other_app_logo,View.GONE);
                holder.setVisibility(R.id.other_app_name,View.GONE);
            }
        } else {
            baseLayout.setVisibility(View.GONE);
        }


        // The channel-home button's visibility follows the adapter's isAutoPlayEnabled flag, and
        // the already-praise button's follows isSoundEnabled. Both tap handlers below are empty.
        videoPlayer.setShowChannelHomeBtn(getAdapter().isAutoPlayEnabled());

        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().isSoundEnabled());

        videoPlayer.setItemId(itemBean.getId());
        videoPlayer.setLooping(true);
        videoPlayer.setNewsData(itemBean);
        // With an empty play URL the setup is skipped, so the reused player keeps whatever source
        // it was given earlier, if any. Lazy setup stores the URL with caching-while-playing on
        // and no cache path, headers or title.
        if (!TextUtils.isEmpty(itemBean.getPlayUrl())) {
            videoPlayer.setUpLazy(itemBean.getPlayUrl(), true, null, null, null);
        }
        videoPlayer.setTag(itemBean);
        videoPlayer.setDetailed(false);
        String placeImage = media.getCoverImg_s();
        String errorImage = placeImage;
        // errorImage is the same string as placeImage, so the second argument depends only on the
        // cover URL. An empty cover gives 0, and a non-empty cover gives vc_default_image_16_9.
        videoPlayer.setImageUrl(placeImage, TextUtils.isEmpty(errorImage) ? 0 : R.drawable.vc_default_image_16_9);
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        // Each handler checks the adapter's player listener for null before calling it, so taps
        // still work locally when no listener is set.
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.ViewClickAction() {
            @Override
            public void oneClick() {
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onVideoChanged(itemBean.getId(),videoPlayer);
                }
                // Play and pause go through the start button's click path, so the player's own
                // state handling runs. onVideoChanged is told first, while the old state is still
                // current.
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void startTracking() {
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().startTracking();
                }
            }

            @Override
            public void stopTracking() {
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().stopTracking();
                }
            }

            @Override
            public void afterReleaseStopTracking(long progress) {
                // A positive progress first reports the seek end with this row's position. It then
                // runs the same notify-then-toggle sequence as oneClick. A progress of 0 skips
                // only the onSeekFinished report.
                if (progress > 0) {
                    if (getAdapter().getPlayerListener() != null) {
                        getAdapter().getPlayerListener().onSeekFinished(progress, position);
                    }
                }
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onVideoChanged(itemBean.getId(),videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void backClick(View view) {
                // The back tap is forwarded as onComplete with the row position.
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onComplete(position);
                }
            }

            @Override
            public void mediaClick(View icon) {
                // If the video is playing, it is paused before onProgress runs. That call still
                // receives the current position.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    if (getAdapter().getPlayerListener() != null) {
                        getAdapter().getPlayerListener().onVideoChanged(itemBean.getId(),videoPlayer);
                    }
                    videoPlayer.getStartButton().performClick();
                }
                if (null != getAdapter().getPlayerListener()) {
                    getAdapter().getPlayerListener().onProgress(position, videoPlayer.getGSYVideoManager().getCurrentPosition());
                }
            }

            @Override
            public void followClick(View view) {
                // The follow tap is forwarded to the listener's onBuffering with the row position.
                if (null != getAdapter().getPlayerListener()) {
                    getAdapter().getPlayerListener().onBuffering(position);
                }
            }

            @Override
            public void praiseClick(View view) {
                // The praise tap is forwarded to the listener's onSeek with the row position.
                if (null != getAdapter().getPlayerListener()) {
                    getAdapter().getPlayerListener().onSeek(position);
                }
            }

            @Override
            public void commentClick(View view) {
                gotoCommentDetail(holder);
            }

            @Override
            public void shareClick(View view) {
                // The share tap is forwarded to the listener's onPlay with the row position.
                if (null != getAdapter().getPlayerListener()) {
                    getAdapter().getPlayerListener().onPlay(position);
                }
            }

            @Override
            public void onChannelHome(View view) {
            }

            @Override
            public void onAlreadyPraise(View view) {
            }
        });

        // Player behaviour for list rows: no fullscreen animation, gesture controls off, pause
        // cover shown, and playback released when audio focus is lost.
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // Across these callbacks the progress view is shown after a stop, a start error or
        // completion, and hidden once the video is prepared or resumed.
        videoPlayer.setVideoAllCallBack(new VideoPlayCallback() {


            @Override
            public void onPlayError(String url, Object... objects) {
                // hashCode() here is the anonymous callback's own, not the holder's, so log lines
                // from different binds carry different prefixes.
                AppLogger.debug(hashCode() + "onPlayError: ");
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onClickStartIcon: ");
                // The check reads isPlaying at the moment the start icon is clicked, so the
                // progress view shows if the video is playing then and hides if not.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                AppLogger.debug(hashCode() + "onStartPrepared: ");
                // Every time preparation starts, onVideoStart records one click and one read for
                // this item.
                MediaVerticalVideoHolder.this.onVideoStart(holder, itemBean, videoPlayer);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onPrepared: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);

            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                AppLogger.debug(hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                AppLogger.debug(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onClickStartThumb: ");
            }
        });
        videoPlayer.resetPraiseArea();
        // This runs last so media detail from the content map overrides what the steps above set
        // from the item.
        bindDetailData(holder,itemBean);

    }
    /**
     * Makes no change when the map is null, has no entry for the item id, or holds a value that is
     * not a MediaBean. On a match, the media bean replaces the item's own, and the player is
     * looked up again through the holder rather than the videoPlayer field. mPositionId is not
     * refreshed, so id matching keeps using the media id read in bindData.
     */
    private void bindDetailData(final XYBaseViewHolder holder, final NewsItemBean itemBean ){
        final HashMap<String, Object> map = getAdapter().getContentMap();
        if (map == null) {
            return;
        }
        if(map.containsKey(itemBean.getId())){
            Object media = map.get(itemBean.getId());
            if (media instanceof MediaBean) {
                MediaBean mediaBean = (MediaBean) media;
                itemBean.setMediaBean(mediaBean);
                XYVerticalPlayer verticalPlayer = (XYVerticalPlayer)holder.findView(R.id.video_view);
                verticalPlayer.setMediaDetail(mediaBean);
            }
        }
    }
    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void onVideoStart(final XYBaseViewHolder holder, final NewsItemBean itemBean, GSYBaseVideoPlayer currentPlayer) {
        // Each call sends a tracking event with the item's id, title and channel, and posts an
        // OPT_READ AddCountEvent on the default EventBus.
        EventTracker.getInstance().trackNewsListClick(itemBean.getId(),itemBean.getTitle(),itemBean.getChannelId(),itemBean.getChannelName());
        EventBus.getDefault().post(new AddCountEvent(itemBean.getId(),itemBean.getContentType(),AddCountEvent.OPT_READ));
    }
    /**
     * Copies seven fields from the media; a null media yields a bean with none of them set.
     */
    private PageInfoBean pageInfoBean(MediaBean mediaBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (null != mediaBean) {
            pageInfoBean.setContentType(mediaBean.getContentType());
            pageInfoBean.setContentId(mediaBean.getId());
            pageInfoBean.setTitle(mediaBean.getTitle());
            pageInfoBean.setUrl(mediaBean.getUrl());
            pageInfoBean.setPubTime(mediaBean.getPublishTime());
            pageInfoBean.setMediaId(mediaBean.getMediaId());
            pageInfoBean.setChannelId(mediaBean.getChannelId());
        }
        return pageInfoBean;
    }
    /**
     * Returns without a dialog when the stored item has no media. Otherwise it dismisses and drops
     * any previous dialog first, so at most one is held.
     */
    private void gotoCommentDetail(final XYBaseViewHolder holder) {
        MediaBean mediaBean = itemBean.getMediaBean();
        if(mediaBean == null){
            return;
        }
        if (null != mCommentPop) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }
        mCommentPop = CommentDialog2.newInstance(mediaBean.getId(), mediaBean.getIsComment(), mediaBean.getIsShield(), pageInfoBean(mediaBean));
        mCommentPop.setCountListener((addCount, count) -> {
            int currentCount = videoPlayer.getCommentNum();
            // For example, with 10 comments, adding 2 gives 12, while removing 2 gives 8.
            int newCount = addCount ? currentCount + count : currentCount - count;
            videoPlayer.updateCommentNum(newCount);
        });
        mCommentPop.showDialog(holder.getActivity().getSupportFragmentManager());
    }

    public void showUI() {
        videoPlayer.setInfoVisibility(View.VISIBLE);
    }


    /**
     * 改变关注按钮状态
     *
     * @param showSubscribe
     * @param positionId
     */
    public void changeFollowState(boolean showSubscribe, String positionId) {
        // Acts only when positionId equals the media id from the last bind; other rows' updates
        // are ignored.
        if (TextUtils.equals(positionId,mPositionId)) {
            videoPlayer.setFollowButtonState(showSubscribe);
        }
    }


    /**
     * 初始化点赞
     *
     * @param praiseNum
     * @param positionId
     * @param isSupport
     */
    public void changePraise(String positionId, int praiseNum, int isSupport) {
        if (TextUtils.equals(positionId,mPositionId)) {
            // updatePraise takes isSupport first, the reverse of this method's parameter order.
            videoPlayer.updatePraise(isSupport, praiseNum);
        }
    }





    /**
     * 分享数
     * @param shareNum
     * @param positionId
     */
    public void initShare(int shareNum, String positionId) {
        if (TextUtils.equals(positionId,mPositionId)) {
            videoPlayer.updateShare(shareNum);
        }
    }

    /**
     * 初始化评论，评论总数
     *
     * @param hotCount
     * @param normalCount
     * @param positionId
     */
    public void initComment(String positionId, int totalCount, int hotCount, int normalCount) {
        if (TextUtils.equals(positionId,mPositionId)) {
            videoPlayer.updateComments(totalCount, hotCount, normalCount);
        }
    }


    public void setVideoNetStatus(String id, String networkType) {
        // Returns early when no player is bound or the id is empty. Only "WIFI" and "MOBILE" are
        // handled, and any other network type changes nothing.
        if (videoPlayer == null || TextUtils.isEmpty(id)) {
            return;
        }
        if (TextUtils.equals(id,mPositionId)) {
            if (TextUtils.equals(networkType, "WIFI")) {
                videoPlayer.setNetworkBgStatus(View.GONE);
            } else if (TextUtils.equals(networkType, "MOBILE")) {
                // Uses the global manager's playing state. If a video is playing on mobile data,
                // the start button of the fullscreen player (when in fullscreen) or of the inline
                // player is clicked to toggle playback, and then the progress timer is started. In
                // fullscreen, a null full-window player skips the click, but the network notice is
                // still shown.
                if (XYVideoManager.getInstance().isPlaying()) {
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        GSYVideoControlView videoControlView = videoPlayer.getFullWindowPlayer();
                        if (videoControlView != null) {
                            videoControlView.getStartButton().performClick();
                            videoPlayer.startProgressTimer();
                        }
                    } else {
                        videoPlayer.getStartButton().performClick();
                        videoPlayer.startProgressTimer();
                    }
                }
                videoPlayer.setNetworkBgStatus(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, final List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            // Only the first payload is read, and it must be an Integer; type 100 re-applies
            // content-map detail, and other values do nothing here.
            int payloadsType = (Integer) payloads.get(0);
            switch (payloadsType) {
                case 100:
                    bindDetailData(holder , item);
                    break;
            }
        }
    }

}
