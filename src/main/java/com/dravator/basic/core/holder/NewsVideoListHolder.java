/*
 * Binds a news item's article video to an inline player in a list. It shows the short title if
 * present, otherwise the full title, plus the source name and relative publish time, and tints the
 * special and top labels with the theme's second color. The play tag is the article id. Of the
 * player callbacks, only auto-complete is overridden: it leaves fullscreen and then releases the
 * shared manager.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.video.VideoItemBinder;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.media.XYVideoManager;

import app.util.ResUtils;

import app.ui.adapter.NewsListAdapter;

import app.player.listener.VideoPlayCallback;

import app.channel.DateUtil;

public class NewsVideoListHolder extends VideoItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {


    public XYVideoPlayer videoPlayer;

    public NewsVideoListHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean bean, final int position) {
        // The article bean is dereferenced without a check, so every item bound here must carry
        // one.
        final NewsArticleBean articleBean = bean.getArticleBean();
        holder.setTag(AppThemeInstance.getInstance().getSearchFont());

        // Kept in a final local as well as the field so that the listeners act on this bind's
        // player even after a later bind reassigns the field.
        final XYVideoPlayer player = holder.getView(R.id.video_view);
        videoPlayer = player;
        videoPlayer.loadCover(articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        String title = TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle();
        videoPlayer.setTitle(title);
        // Passes setUpLazy the same short-or-full title that was set on the title view above.
        videoPlayer.setUpLazy(articleBean.getPlayUrl(), true, null, null, TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle());
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.startWindowFullscreen(holder.getContext(), false, true);
            }

        });
        // Unlike NewsVideoHolder, the tag here is always the article id, never the channel id.
        videoPlayer.setPlayTag(articleBean.getId());
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setVideoAllCallBack(new VideoPlayCallback() {

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (player.isIfCurrentIsFullscreen()) {
                    player.onBackFullscreen();
                }
                XYVideoManager.completeAndRelease();
            }
        });
        holder.setText(R.id.tv_news_source, bean.getSourceName());
        holder.setText(R.id.tv_news_time, DateUtil.formatRelativeDateFull(bean.getPublishTime(), false, false));
        setTheme(holder);
    }

    /**
     * Applies the theme's second color to the three special labels and to tv_top. tv_top also gets
     * a ResUtils round shape built from that color and from the same color at alpha 0.06, about 15
     * of 255.
     */
    private void setTheme(XYBaseViewHolder holder) {
        int color = AppThemeInstance.getInstance().getThemeColor2();
        holder.setTextColor(R.id.tv_news_special1, color);
        holder.setTextColor(R.id.tv_news_special2, color);
        holder.setTextColor(R.id.tv_news_special3, color);
        TextView tvTop = holder.getTextView(R.id.tv_top);
        // tv_top may be absent from the layout. The three special labels are passed to
        // setTextColor without such a check.
        if (null != tvTop) {
            tvTop.setTextColor(color);
            tvTop.setBackground(ResUtils.createRoundShape(SizeUtils.dp2px(0.5f), color, ColorUtils.setAlphaComponent(color, 0.06f), SizeUtils.dp2px(1.0f)));
        }
    }


}
