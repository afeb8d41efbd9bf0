/*
 * Binds an advert row that plays its video inline. bindData first sets the container's corner
 * radius from the app-wide round-image setting, then configures the player: a tap on the surface
 * goes to the adapter's item click listener with the row position, the cover and the video URL are
 * set up with looping, and the play tag from getVideoTag is set together with the position. The
 * title, fullscreen and back controls are hidden. If the player's manager exists and is playing
 * while the row's item view is not focusable, the shared video manager is completed and released.
 * The advert label is then set, with a default when empty.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import app.ui.video.VideoItemBinder;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import app.media.XYVideoManager;

import app.ui.adapter.NewsListAdapter;

public class NewsAdvertVideoHolder extends VideoItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {


    public NewsAdvertVideoHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }


    /**
     * Picks the play tag: the adapter's channel id when a channel is set, otherwise the id of the
     * article or media bean matching the item's kind; a null item, a missing bean or any other
     * kind gives an empty string.
     */
    public String getVideoTag(NewsItemBean data) {
        // The channel wins over the item, so every row bound while a channel is set gets the same
        // tag.
        if (getAdapter().getChannel() != null) {
            return getAdapter().getChannel().getId();
        }
        String playTag = "";
        if (data == null) {
            return playTag;
        }
        if (data.isArticle()) {
            NewsArticleBean articleBean = data.getArticleBean();
            if (articleBean == null) {
                return playTag;
            }
            playTag = articleBean.getId();
        } else if (data.isSubscribe()) {
            MediaBean mediaBean = data.getMediaBean();
            if (mediaBean == null) {
                return playTag;
            }
            playTag = mediaBean.getId();
        }
        return playTag;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        RCRelativeLayout mContainer = holder.getViewOrNull(R.id.container);
        if (mContainer != null) {
            if (BaseApplication.instance().isRoundImg()) {
                // The radius is set in both branches, so a reused view never keeps a radius from
                // an earlier setting.
                mContainer.setRadius(SizeUtils.dp2px(4.0F));
            } else {
                mContainer.setRadius(0);
            }
        }
        AdvertBean advertBean = data.getAdvertBean();
        if(advertBean !=null){
            final AdvertVideoPlayer videoView = holder.getView(R.id.video_view);
            videoView.setPlayButtonPosition(2);
            // The listener captures the position passed to this bind and forwards the tap only if
            // the adapter has an item click listener.
            videoView.getSurface_container().setOnClickListener(v1 -> {
                if (getAdapter().getOnItemClickListener() != null) {
                    getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v1, position);
                }
            });
            videoView.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
            videoView.setThumbPlay(true);
            videoView.setDetailed(false);
            videoView.setUnPlay(getAdapter().getLoadMoreEnabled());
            videoView.setNetworkBgStatus(View.GONE);
            videoView.loadCover(advertBean.getCoverPath(), R.drawable.vc_default_image_16_9);
            videoView.setUpLazy(advertBean.getVideoUrl(),
                    true, null, null, null);
            videoView.setLooping(true);
            videoView.setPlayTag(getVideoTag(data));
            videoView.setPlayPosition(position);
            videoView.getTitleTextView().setVisibility(View.GONE);
            videoView.getFullscreenButton().setVisibility(View.GONE);
            videoView.getBackButton().setVisibility(View.GONE);
            videoView.setShowPauseCover(true);
            videoView.setReleaseWhenLossAudio(true);
            if (videoView.getGSYVideoManager() == null) {
                //没有初始化
            } else {
                // The shared manager is released only when it is playing and this row's item view
                // is not focusable; otherwise playback is left alone.
                if (!holder.itemView.isFocusable() && videoView.getGSYVideoManager().isPlaying()) {
                    XYVideoManager.completeAndRelease();
                }
            }
            // An empty label falls back to a fixed default text.
            String label=advertBean.getLabel();
            if(TextUtils.isEmpty(label)){
               label="广告";
            }
            holder.setText(R.id.tv_label, label);
        }

    }



}
