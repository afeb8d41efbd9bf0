/*
 * Turns a news item's media into a list row with an inline video player, a title and a
 * group-position background. bindData sizes the player and its cover, sets the title and loads the
 * cover image. It then gives the player its play URL, the media id as play tag and the adapter
 * position as play position, and sets its playback options. Last, the root background and divider
 * follow the same position scheme as the small-picture row: 1 top, 2 middle, 3 bottom, 4
 * standalone, with the divider shown only for 1 and 2.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import subscribe.ui.NewsMultiTypeAdapter;

public class SubVideoHolder extends VideoItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Overwritten on each bind; the fullscreen click handler below reads this field when clicked,
     * not a copy taken at bind time.
     */
    public XYVideoPlayer videoPlayer;

    public SubVideoHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, @NonNull NewsItemBean item, int position) {
        holder.setTag(AppThemeInstance.getInstance().getThemeColorText());
        videoPlayer = holder.getView(R.id.video_view);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.white);
        // The imported R is the core module's, so ids and drawables from the subscribe module are
        // written fully qualified.
        holder.setViewVisibility(com.dravator.basic.subscribe.R.id.line, View.GONE);
        // The player and its cover image go through the same helper with the same 10*4 argument,
        // so both are sized before the cover is loaded.
        ImageLoaderHelper.getInstance().setVideoPlayerRatio(holder.getContext(),videoPlayer, 10*4);
        ImageLoaderHelper.getInstance().setImageViewSize(holder.getContext(),videoPlayer.getmCoverImage(), 2,10*4);
        MediaBean mediaBean = item.getMediaBean();
        holder.setText(R.id.tv_news_title, TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
        // An app-wide round-image setting picks loadCoverFit over loadCover; both use the same
        // 16:9 default image as placeholder.
        if (BaseApplication.instance().isRoundImg()) {
            videoPlayer.loadCoverFit(mediaBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadCover(mediaBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        }
        // The play URL is set here, and setPlayTag and setPlayPosition pair it with the media id
        // and this adapter position.
        videoPlayer.setUpLazy(mediaBean.getPlayUrl(), true, null, null, null);
        videoPlayer.setPlayTag(mediaBean.getId());
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Replaces the player's own fullscreen click handling with a call that uses the row's
        // context.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            videoPlayer.startWindowFullscreen(holder.getContext(), false, true);
        });

        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // The divider was hidden near the top, so positions 3, 4 and any other value end with it
        // hidden.
        if (mediaBean.getPosition() == 1) {
            holder.getView(com.dravator.basic.subscribe.R.id.ll_root).setBackgroundResource(com.dravator.basic.subscribe.R.drawable.bg_subs_gather_top);
            holder.setViewVisibility(com.dravator.basic.subscribe.R.id.line, View.VISIBLE);
        } else if (mediaBean.getPosition() == 2) {
            holder.getView(com.dravator.basic.subscribe.R.id.ll_root).setBackgroundResource(com.dravator.basic.subscribe.R.color.white);
            holder.setViewVisibility(com.dravator.basic.subscribe.R.id.line, View.VISIBLE);
        } else if (mediaBean.getPosition() == 3) {
            holder.getView(com.dravator.basic.subscribe.R.id.ll_root).setBackgroundResource(com.dravator.basic.subscribe.R.drawable.bg_subs_gather_bottom);
        } else if (mediaBean.getPosition() == 4) {
            holder.getView(com.dravator.basic.subscribe.R.id.ll_root).setBackgroundResource(com.dravator.basic.subscribe.R.drawable.bg_subs_gather);
        }
    }

}
