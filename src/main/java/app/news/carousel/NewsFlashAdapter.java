/*
 * Binds news items into carousel cards. Content types 4 and 14 get an inline video player; every
 * other type shows a static cover image, and types 5 and 15 also show an audio badge. Partial
 * updates arrive as Integer payloads: the mask codes tint an overlay with the theme color, and
 * PLAY_PAYLOAD starts playback on video cards. When playback completes or fails, the player leaves
 * fullscreen and the shared video manager is released.
 */
package app.news.carousel;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.media.XYVideoManager;

import app.util.GlideImageLoader;

import java.util.List;

import app.channel.DateUtil;

import pager.BaseItemAdapter;

import pager.ItemViewHolder;

import app.player.listener.VideoPlayCallback;

public class NewsFlashAdapter extends BaseItemAdapter<NewsItemBean> {
    public static final int MASK_NONE = 0;
    public static final int MASK_LIGHT = 1;
    public static final int MASK_HEAVY = 2;

    /**
     * Shares one integer space with the MASK_ codes in bindItemWithPayloads, so any new payload
     * code must not reuse 0, 1 or 2.
     */
    public static final int PLAY_PAYLOAD = 10;
    /**
     * Handed to every bound player through setPlayTag.
     */
    public final String playTag;

    public NewsFlashAdapter(List<NewsItemBean> data, String playTag) {
        super(R.layout.item_news_flash_carousel, data);
        this.playTag = playTag;
    }

    /**
     * Fullscreen is left before the shared manager is released, so the player returns to its card
     * before its playback is torn down.
     */
    public void exitFullscreenAndRelease(GSYBaseVideoPlayer player) {
        if (player.isIfCurrentIsFullscreen()) {
            player.onBackFullscreen();
        }
        XYVideoManager.completeAndRelease();
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder helper, NewsItemBean itemBean) {
        XYVideoPlayer videoPlayer = helper.itemView.findViewById(R.id.iv_video);
        TextView tv_title = helper.itemView.findViewById(R.id.tv_title);
        TextView tv_timer = helper.itemView.findViewById(R.id.tv_time);
        TextView tv_content = helper.itemView.findViewById(R.id.tv_content);
        ImageView iv_img = helper.itemView.findViewById(R.id.iv_img);
        ImageView mcontent = helper.itemView.findViewById(R.id.ivMediaFlag);
        // Video types 4 and 14 fall into the else branch here, so their media badge is hidden.
        if (itemBean.getContentType() == 5 || itemBean.getContentType() == 15) {
            mcontent.setImageResource(R.drawable.news_audio);
            mcontent.setVisibility(View.VISIBLE);
        } else {
            mcontent.setVisibility(View.GONE);
        }
        // Non-video cards take their text and cover from the item's own fields and hide the
        // player.
        if (itemBean.getContentType() != 4 && itemBean.getContentType() != 14) {
            tv_title.setText(itemBean.getLongTitle());
            tv_timer.setText(DateUtil.formatRelativeDateDefault(itemBean.getPublishTime(), false));
            tv_content.setText(itemBean.getSummary());
            GlideImageLoader.displayWithSize(0, iv_img.getContext(), iv_img, itemBean.getMCoverImg_s(), R.drawable.vc_default_image_4_3, R.drawable.vc_default_image_4_3);
            iv_img.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);
        } else {
            iv_img.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.layoutPlayButton(2, SizeUtils.dp2px(16.0F));
            videoPlayer.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
            // Video cards take their data from the nested article or subscribed-media bean. If the
            // item is neither kind, the title, text and cover keep whatever a recycled view last
            // showed.
            if (itemBean.isArticle()) {
                NewsArticleBean newsArticleBean = itemBean.getArticleBean();
                // A short title is preferred when present; otherwise the full title is used.
                tv_title.setText(TextUtils.isEmpty(newsArticleBean.getShorttitle()) ? newsArticleBean.getTitle() : newsArticleBean.getShorttitle());
                tv_timer.setText(DateUtil.formatRelativeDateDefault(newsArticleBean.getPublishTime(), false));
                tv_content.setText(newsArticleBean.getDescription());
                videoPlayer.loadCover(newsArticleBean.getMCoverImg_s(), R.drawable.vc_default_image_4_3);
                // The URL is only attached here; playback starts later through startPlayLogic when
                // PLAY_PAYLOAD arrives.
                videoPlayer.setUpLazy(newsArticleBean.getPlayUrl(), true, null, null, null);
            } else if (itemBean.isSubscribe()) {
                MediaBean mediaBean = itemBean.getMediaBean();
                tv_title.setText(TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
                tv_timer.setText(DateUtil.formatRelativeDateDefault(mediaBean.getPublishTime(), false));
                tv_content.setText(mediaBean.getDescription());
                videoPlayer.loadCover(mediaBean.getCoverImg_s(), R.drawable.vc_default_image_4_3);
                videoPlayer.setUpLazy(mediaBean.getPlayUrl(), true, null, null, null);
            }
            videoPlayer.setPlayTag(playTag);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.setShowSmall(false);
            videoPlayer.setShowPauseCover(true);
            videoPlayer.setThumbPlay(true);
            videoPlayer.setHideBottomProgress(true);
            videoPlayer.setLooping(false);
            videoPlayer.setAutoFullWithSize(true);
            videoPlayer.setShowPauseCover(true);
            videoPlayer.setShowFullAnimation(false);
            videoPlayer.setReleaseWhenLossAudio(false);
            videoPlayer.setIsTouchWiget(false);
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            // Completion and error take the same path, so a card never stays fullscreen after its
            // video stops.
            videoPlayer.setVideoAllCallBack(new VideoPlayCallback() {
                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    exitFullscreenAndRelease(videoPlayer);
                }

                @Override
                public void onPlayError(String url, Object... objects) {
                    super.onPlayError(url, objects);
                    exitFullscreenAndRelease(videoPlayer);
                }
            });
        }
    }

    @Override
    public void bindItemWithPayloads(@NonNull ItemViewHolder helper, NewsItemBean item, @NonNull List<Object> payloads) {
        // The base binding runs first; payloads then only adjust the mask or playback on top of
        // it.
        super.bindItemWithPayloads(helper, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Payloads that are not Integers are ignored.
                if (payload instanceof Integer) {
                    View mask = helper.itemView.findViewById(R.id.vMask);
                    int themeColor = AppThemeInstance.getInstance().getThemeColor2();
                    int maskType = (int) payload;
                    if (maskType == MASK_NONE) {
                        mask.setBackgroundColor(Color.TRANSPARENT);
                    } else if (maskType == MASK_LIGHT) {
                        // Light mask: the theme color at 10% opacity. The heavy mask below uses
                        // 20%.
                        mask.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 0.10f));
                    } else if (maskType == MASK_HEAVY) {
                        mask.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 0.20f));
                    } else if (maskType == PLAY_PAYLOAD) {
                        // Playback is started only on video cards, because other cards hide the
                        // player and never attach a URL to it.
                        if (item.getContentType() == 4 || item.getContentType() == 14) {
                            XYVideoPlayer videoPlayer = helper.itemView.findViewById(R.id.iv_video);
                            videoPlayer.startPlayLogic();
                        }
                    }
                }
            }
        }
    }
}
