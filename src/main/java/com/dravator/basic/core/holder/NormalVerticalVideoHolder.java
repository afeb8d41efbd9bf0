/*
 * Binds a vertical video item. It configures the player view with the play URL, cover image and
 * news text, routes the player's button actions to the adapter's player listener, and opens a
 * comment dialog when comment is tapped. The id of the last bound item and its player are kept in
 * fields. Adapter-side callers push praise, follow, comment, share and network changes through
 * methods that act only when the given id matches that stored id. Detail results cached in the
 * adapter's content map under the item id are copied into the article and the player on a full
 * bind and on payload 100. When playback is prepared, the holder records a list click and posts a
 * read-count event.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.video.VideoItemBinder;

import org.greenrobot.eventbus.EventBus;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.media.XYVideoManager;

import app.util.AppLogger;

import java.util.HashMap;
import java.util.List;

import app.comment2.CommentDialog3;

import app.analytics.EventTracker;

import app.ui.adapter.NewsVideoAdapter;

import app.player.listener.VideoPlayCallback;

public class NormalVerticalVideoHolder extends VideoItemBinder<NewsVideoAdapter, XYBaseViewHolder, NewsItemBean> {
    /**
     * Id of the item last bound to this holder. The update methods compare against it, so an
     * update meant for another item, for example after the holder was recycled, is dropped.
     */
    private String mPositionId;
    /**
     * Player view of the last bound row; it is null until bindData runs. Every public method
     * except setVideoNetStatus and getVideoPlayer uses it without a null check, so those methods
     * assume a bind has happened.
     */
    private XYVerticalPlayer videoPlayer;
    /**
     * The holder keeps at most one comment dialog at a time; each comment tap dismisses the old
     * one and creates a new one.
     */
    private CommentDialog3 mCommentPop;

    public NormalVerticalVideoHolder(NewsVideoAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, @Nullable NewsItemBean bean, int position) {
        //设置标识
        mPositionId = bean.getId();

        videoPlayer = holder.getView(R.id.video_view);

        videoPlayer.setShowChannelHomeBtn(getAdapter().isAutoPlayEnabled());
        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().isSoundEnabled());
        videoPlayer.setItemId(bean.getId());
        videoPlayer.setLooping(true);
        videoPlayer.setPlayTag(bean.getId());
        // setUpLazy is called only when the play URL is non-empty.
        if (!TextUtils.isEmpty(bean.getPlayUrl())) {
            videoPlayer.setUpLazy(bean.getPlayUrl(), true, null, null, null);
        }
        videoPlayer.setTag(bean);
        videoPlayer.setDetailed(false);
        //设置显示的正文信息
        videoPlayer.setNewsData(bean);
        //设置图片
        String imageUrl = "";
        // Subscription content takes its cover from the media bean, and other content from the
        // article bean. If the matching bean is null, imageUrl stays empty.
        if (NewsItemBean.isSubscribe(bean.getContentType())) {
            if (bean.getMediaBean() != null) {
                imageUrl = bean.getMediaBean().getCoverImg_s();
            }
        } else {
            if (bean.getArticleBean() != null) {
                imageUrl = bean.getArticleBean().getCoverImg_s();
            }
        }
        // An empty URL is passed with 0 as the placeholder resource, and a non-empty URL with the
        // 16:9 default image.
        videoPlayer.setImageUrl(imageUrl, TextUtils.isEmpty(imageUrl) ? 0 : R.drawable.vc_default_image_16_9);

        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);

        // Each action reads the adapter's player listener when it fires and does nothing if none
        // is set. The position and bean come from this bind. Every action except comment is
        // forwarded to one fixed listener method.
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.ViewClickAction() {

            @Override
            public void backClick(View view) {
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onComplete(position);
                }
            }

            @Override
            public void mediaClick(View view) {
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onProgress(position, videoPlayer.getGSYVideoManager().getCurrentPosition());
                }
            }

            @Override
            public void followClick(View view) {
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onBuffering(position);
                }
            }

            @Override
            public void praiseClick(View view) {
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onSeek(position);
                }
            }

            @Override
            public void onChannelHome(View view) {
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onError(position);
                }
            }

            @Override
            public void shareClick(View view) {
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onPlay(position);
                }
            }

            @Override
            public void commentClick(View view) {
                // Comment taps bypass the listener and open the comment dialog for the item's
                // article.
                gotoCommentDetail(bean.getArticleBean(), holder);
            }

            @Override
            public void onAlreadyPraise(View view) {
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onPause(position);
                }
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

            // A seek-finished event is reported only for a positive play position. The
            // video-changed event is then sent, and clicking the start button starts playback of
            // this item.
            @Override
            public void afterReleaseStopTracking(long playPosition) {
                if (playPosition > 0) {
                    if (getAdapter().getPlayerListener() != null) {
                        getAdapter().getPlayerListener().onSeekFinished(playPosition, position);
                    }
                }
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onVideoChanged(bean.getId(), videoPlayer);
                }

                videoPlayer.getStartButton().performClick();

            }

            // Works the same as afterReleaseStopTracking, but without reporting a seek.
            @Override
            public void oneClick() {
                if (getAdapter().getPlayerListener() != null) {
                    getAdapter().getPlayerListener().onVideoChanged(bean.getId(), videoPlayer);
                }

                videoPlayer.getStartButton().performClick();
            }
        });

        videoPlayer.setPlayPosition(position);

        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // The progress view is hidden once the video is prepared or resumed. It is shown again on
        // stop, start error and completion. A start-icon click shows it if the manager reports
        // playing at that moment and hides it otherwise.
        videoPlayer.setVideoAllCallBack(new VideoPlayCallback() {
            @Override
            public void onPrepared(String url, Object... objects) {
                // Inside this anonymous class, hashCode() is the callback's own hash, which tells
                // apart the log lines from different bindings.
                AppLogger.debug(hashCode() + "onPrepared: ");
                if (videoPlayer.getProgress() != null) {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onClickStartIcon: ");
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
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
            public void onAutoComplete(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onPlayError: ");
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                AppLogger.debug(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                AppLogger.debug(hashCode() + "onStartPrepared: ");
                // The tracking and read-count post happen at prepare time, once per prepare, not
                // on each start-icon click.
                onVideoStart(holder, bean, videoPlayer);
            }
        });

        // The praise area is reset first, and cached detail data is applied last, so cached values
        // win over the defaults bound above.
        videoPlayer.resetPraiseArea();

        bindDetailData(holder, bean);
    }

    /**
     * Records a news-list click with the item's id, title and channel, then posts an AddCountEvent
     * with OPT_READ on the default EventBus.
     */
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean item, GSYBaseVideoPlayer player) {
        EventTracker.getInstance().trackNewsListClick(item.getId(), item.getTitle(), item.getChannelId(), item.getChannelName());
        EventBus.getDefault().post(new AddCountEvent(item.getId(), item.getContentType(), AddCountEvent.OPT_READ));
    }

    /**
     * Only the first payload is checked; it is cast to Integer, and a value of 100 reapplies the
     * cached detail data.
     */
    @Override
    public void bindDataPayloads(@NonNull XYBaseViewHolder holder, @NonNull NewsItemBean item, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            boolean isEvent = ((Integer) payloads.get(0) == 100);
            if (isEvent) {
                bindDetailData(holder, item);
            }
        }
    }

    /**
     * Nothing happens unless the adapter's content map holds an ArticleDetailResult under this
     * item's id. The comment flags and count are copied into the article bean, so a later comment
     * dialog gets the same values. For sign type 2, the comment dialog opens automatically through
     * the player's stored click action. The exception is isComment 0 together with isShield 1,
     * which returns before the dialog opens.
     */
    private void bindDetailData(@NonNull XYBaseViewHolder holder, @NonNull NewsItemBean bean) {
        HashMap<String, Object> contentMap = getAdapter().getContentMap();
        if (contentMap != null && contentMap.containsKey(bean.getId())) {
            Object object = contentMap.get(bean.getId());
            if (object instanceof ArticleDetailResult) {
                ArticleDetailResult result = (ArticleDetailResult) object;
                int isComment = result.getIsComment();
                int isShield = result.getIsShield();
                int commentCount = result.getCommentCount();
                if (bean.getArticleBean() != null) {
                    NewsArticleBean articleBean = bean.getArticleBean();
                    articleBean.setIsComment(isComment);
                    articleBean.setCommentCount(commentCount);
                    articleBean.setIsShield(isShield);
                }
                XYVerticalPlayer verticalPlayer = holder.findView(R.id.video_view);
                verticalPlayer.setArticleDetail(result);
                //评论
                if (bean.getSignType() == 2) {
                    if (isComment == 0 && isShield == 1) {
                        return;
                    }
                    XYVerticalPlayer.ViewClickAction viewClickAction = verticalPlayer.getViewClickActionInterface();
                    if (viewClickAction != null) {
                        viewClickAction.commentClick(null);
                    }
                }
            }
        }
    }

    /**
     * A null article opens nothing. The count listener adjusts the player's current comment number
     * by the reported amount. For example, 10 comments with isAdd true and 2 becomes 12, while 10
     * with isAdd false and 1 becomes 9.
     */
    private void gotoCommentDetail(NewsArticleBean item, XYBaseViewHolder holder) {
        if (item == null) {
            return;
        }
        if (null != mCommentPop) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }
        mCommentPop = CommentDialog3.newInstance(item.getId(), item.getIsComment(), item.getIsShield(), pageInfoBean(item));
        mCommentPop.setCountListener((isAdd, commentNum) -> {
            int finalCommentNum = videoPlayer.getCommentNum();
            finalCommentNum = isAdd ? finalCommentNum + commentNum : finalCommentNum - commentNum;
            videoPlayer.updateCommentNum(finalCommentNum);
        });
        mCommentPop.showCommentDialog(holder.getActivity().getSupportFragmentManager());
    }

    /**
     * A null article yields an empty PageInfoBean rather than null.
     */
    private PageInfoBean pageInfoBean(NewsArticleBean bean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (bean != null) {
            pageInfoBean.setContentType(bean.getContentType());
            pageInfoBean.setContentId(bean.getId());
            pageInfoBean.setTitle(bean.getTitle());
            pageInfoBean.setUrl(bean.getUrl());
            pageInfoBean.setPubTime(bean.getPublishTime());
            pageInfoBean.setChannelId(bean.getChannelId());
            pageInfoBean.setChannelName(bean.getChannelName());
        }
        return pageInfoBean;
    }

    /**
     * Praise counts are applied only when positionId matches the last bound item.
     */
    public void changePraise(String positionId, int isPraise, int praiseNum) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.updatePraise(praiseNum, isPraise);
        }
    }

    /**
     * The follow state is applied only when positionId matches the last bound item.
     */
    public void changeFollowState(boolean isFollow, String positionId) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.setFollowButtonState(isFollow);
        }
    }

    /**
     * Comment data is applied only when positionId matches the last bound item.
     */
    public void initComment(String positionId, int commentNum, int isShield, int isComment) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.updateComments(commentNum, isShield, isComment);
        }
    }

    /**
     * The share count is applied only when positionId matches the last bound item.
     */
    public void initShare(int shareNum, String positionId) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.updateShare(shareNum);
        }
    }

    /**
     * Nothing happens for a null player, an empty id or an id that does not match. "WIFI" hides
     * the network background. "MOBILE" first clicks the start button and restarts the progress
     * timer if the shared manager is playing, then shows the background. In fullscreen, the click
     * goes to the full-window player, and nothing is clicked if that player is null. Any other
     * text changes nothing.
     */
    public void setVideoNetStatus(String positionId, String netText) {
        if (videoPlayer != null && !TextUtils.isEmpty(positionId)) {
            if (TextUtils.equals(positionId, mPositionId)) {
                if (TextUtils.equals(netText, "WIFI")) {
                    //wifi状态
                    videoPlayer.setNetworkBgStatus(View.GONE);
                } else if (TextUtils.equals(netText, "MOBILE")) {
                    if (XYVideoManager.getInstance().isPlaying()) {
                        boolean isFull = videoPlayer.isIfCurrentIsFullscreen();
                        if (isFull) {
                            GSYVideoControlView fullWindowPlayer = videoPlayer.getFullWindowPlayer();
                            if (fullWindowPlayer != null) {
                                fullWindowPlayer.getStartButton().performClick();
                                videoPlayer.startProgressTimer();
                            }
                        } else {
                            videoPlayer.getStartButton().performClick();
                            videoPlayer.startProgressTimer();
                        }
                    }

                    //手机移动网络
                    videoPlayer.setNetworkBgStatus(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Makes the player's info area visible; this needs a prior bind.
     */
    public void showUI() {
        videoPlayer.setInfoVisibility(View.VISIBLE);
    }

    /**
     * Returns null until the first bindData call.
     */
    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }
}
