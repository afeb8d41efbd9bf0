/*
 * Shows one advert inside this FrameLayout, either as a single picture or as an inline looping
 * video, chosen by setAdvertData from the advert's video flag. setAdvertData first stops any
 * current video, then clears the previous child and inflates a new one. Tapping the picture or the
 * video surface goes through openAdvert, which records the click and opens the advert URL. The
 * videoManager field is set when a video advert is built, and pauseVideo, resumeVideo and
 * stopVideo act on it, so a host can forward lifecycle events to the player.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.js.tools.WebVideoPlayer;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import app.media.XYVideoManager;

import app.util.GlideImageLoader;
import app.util.ClickUtils;

import app.channel.AdvertManager;

import java.util.List;

public class DetailAvertView extends FrameLayout {

    /**
     * Kept from the constructor and used for inflating layouts, loading images and opening URLs.
     */
    public Context context;
    /**
     * Null until the first video advert is built; then it holds the manager cloned for that
     * player, and it is not cleared when a picture advert later replaces the video.
     */
    public XYVideoManager videoManager;

    public DetailAvertView(@NonNull Context context) {
        this(context, null);
    }

    public DetailAvertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailAvertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void onPictureClick(AdvertBean advertBean, View view) {
        openAdvert(advertBean);
    }

    private void onVideoClick(AdvertBean advertBean, View view) {
        openAdvert(advertBean);
    }

    /**
     * Shared click path for picture and video taps. A null advert or a tap flagged by
     * ClickUtils.isFastClick is dropped. The click is recorded before the URL is checked, so an
     * advert with an empty URL still counts a click, and only a non-empty URL is opened.
     */
    public final void openAdvert(AdvertBean advertBean) {
        if (advertBean == null) return;

        if (ClickUtils.isFastClick()) return;

        AdvertManager.getInstance().recordAdvertClick(advertBean);
        String url = advertBean.getAdvertUrl();
        if (TextUtils.isEmpty(url)) return;

        AppNavigator.openUrl(context, url);

    }


    /**
     * Builds the picture variant from the first entry of the picture list only; with a null or
     * empty list or a null first entry, the view shows just the label. The root is inflated
     * without a parent, so its XML layout params are ignored and addView applies this
     * FrameLayout's defaults.
     */
    public final void addPictureAdvert(AdvertBean advertBean) {
        if (advertBean == null) return;
        final View rootView = LayoutInflater.from(context).inflate(R.layout.layout_advert_picture, null);
        List<AdvertFileBean> pictures = advertBean.getPicList();
        if (pictures != null && !pictures.isEmpty()) {
            AdvertFileBean picBean = pictures.get(0);
            if (picBean != null) {
                String ratio = picBean.getRatio();
                // A ratio is kept only if it is non-empty and contains a colon; for example null,
                // "" or "16x9" fall back to "16:9".
                if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
                    ratio = "16:9";
                }
                ImageView ivCover = rootView.findViewById(R.id.iv_news_pic);
                ImageLoaderHelper.getInstance().setImageRatioByColumns(context, ivCover, 1, ratio, 24);
                ivCover.setOnClickListener(v -> onPictureClick(advertBean, v));
                // The cast requires iv_news_pic to be an RCImageView in the layout. Corners are 3
                // dp when the app uses rounded images and 0 otherwise.
                if (BaseApplication.instance().isRoundImg()) {
                    ((RCImageView) ivCover).setRadius(SizeUtils.dp2px(3.0f));
                } else {
                    ((RCImageView) ivCover).setRadius(0);
                }
                GlideImageLoader.displayWithSize(0, context, ivCover, picBean.getUrl(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
            }
        }

        // A blank label falls back to the fixed default text; video adverts apply the same rule.
        String label = advertBean.getLabel();
        if (TextUtils.isEmpty(label)) {
            label = "广告";
        }
        TextView tvLabel = rootView.findViewById(R.id.tv_label);
        tvLabel.setText(label);

        addView(rootView);
    }


    /**
     * Builds the video variant. The play tag is the advert id, and a manager cloned for this
     * player is stored in videoManager. The URL is set up lazily with looping on, and the title,
     * fullscreen and back controls are hidden. Playback starts only after the view has been added
     * to this layout.
     */
    public final void addVideoAdvert(AdvertBean advertBean) {
        if (advertBean == null) return;
        final View rootView = LayoutInflater.from(context).inflate(R.layout.layout_advert_video, null);

        RCRelativeLayout rcRelativeLayout = rootView.findViewById(R.id.container);
        if (rcRelativeLayout != null) {
            if (BaseApplication.instance().isRoundImg()) {
                // Video corners use 4 dp, unlike the 3 dp of the picture variant.
                rcRelativeLayout.setRadius(SizeUtils.dp2px(4.0f));
            } else {
                rcRelativeLayout.setRadius(0);
            }
        }

        AdvertVideoPlayer videoView = rootView.findViewById(R.id.video_view);
        videoView.setPlayTag(advertBean.getId());

        // Assigns the field in the same expression so later pause, resume and stop calls reach
        // this player's manager.
        videoView.setVideoManager(videoManager = XYVideoManager.cloneWithListener(videoView));

        videoView.setIgnoreAudioLoss(true);
        videoView.setPlayButtonPosition(2);

        // Taps on the video surface go to openAdvert, the same as picture taps.
        videoView.getSurface_container().setOnClickListener(v -> onVideoClick(advertBean, v));
        /**封面的背景颜色，非必须**/
        videoView.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
        /**小屏也可以播放**/
        videoView.setThumbPlay(true);
        /**是否不需要触摸**/
        videoView.setDetailed(false);
        /**网络时是否显示**/
        videoView.setNetworkBgStatus(View.GONE);
        videoView.loadCover(advertBean.getCoverPath(), R.drawable.vc_default_image_16_9);
        videoView.setUpLazy(advertBean.getVideoUrl(), true, null, null, null);
        videoView.setLooping(true);
        videoView.getTitleTextView().setVisibility(View.GONE);
        videoView.getFullscreenButton().setVisibility(View.GONE);
        videoView.getBackButton().setVisibility(View.GONE);

        videoView.setShowPauseCover(true);
        videoView.setReleaseWhenLossAudio(true);

        String label = advertBean.getLabel();
        if (TextUtils.isEmpty(label)) {
            label = "广告";
        }
        TextView tvLabel = rootView.findViewById(R.id.tv_label);
        tvLabel.setText(label);

        addView(rootView);

        // Started last, once the player is attached and fully configured.
        videoView.startPlayLogic();
    }

    /**
     * Forwards a pause to the manager's listener unless the current play tag marks audio or voice
     * playback. Does nothing before any video advert has been built.
     */
    public void pauseVideo() {
        if (videoManager == null) return;
        String tag = videoManager.getPlayTag();
        if (!TextUtils.isEmpty(tag) && (tag.startsWith(MediaType.audio.name())
                || tag.startsWith(MediaType.voice.name()))) {//语音播放不做视频操作
            return;
        }
        if (videoManager.listener() != null) {
            videoManager.listener().onVideoPause();
        }
    }

    /**
     * Stops whatever the manager is playing. The "Js-Video" tag destroys the web player instead,
     * and audio or voice tags are left alone. Otherwise the listener is told of completion before
     * the media player is released.
     */
    public void stopVideo() {
        if (videoManager == null) return;
        String tag = videoManager.getPlayTag();
        if (TextUtils.equals(tag, "Js-Video")) {
            WebVideoPlayer.getInstance().destroy();
        } else {
            if (!TextUtils.isEmpty(tag) && (tag.startsWith(MediaType.audio.name())
                    || tag.startsWith(MediaType.voice.name()))) {//语音播放不做视频操作
                return;
            }
            if (videoManager.listener() != null) {
                videoManager.listener().onCompletion();
            }
            videoManager.releaseMediaPlayer();
        }
    }

    /**
     * Mirror of pauseVideo: forwards a resume with the same null and tag checks.
     */
    public void resumeVideo() {
        if (videoManager == null) return;
        String tag = videoManager.getPlayTag();
        if (!TextUtils.isEmpty(tag) && (tag.startsWith(MediaType.audio.name())
                || tag.startsWith(MediaType.voice.name()))) {//语音播放不做视频操作
            return;
        }
        if (videoManager.listener() != null) {
            videoManager.listener().onVideoResume();
        }
    }

    /**
     * Entry point for binding an advert. The running video is stopped first in every case. A null
     * advert hides the view but keeps the old child views, while a non-null one replaces them and
     * shows the view again.
     */
    public void setAdvertData(AdvertBean advertBean) {
        stopVideo();
        if (advertBean == null) {
            setVisibility(View.GONE);
            return;
        }
        this.removeAllViews();
        setVisibility(View.VISIBLE);
        if (advertBean.isVideo()) {
            addVideoAdvert(advertBean);
        } else {
            addPictureAdvert(advertBean);
        }
    }
}
