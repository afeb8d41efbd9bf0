/*
 * Binds a NewsItemBean into the same card layout as the paging adapter, but always as a static
 * card: the video player is hidden and the cover image is shown. Video types 4 and 14 get only a
 * play badge, and types 5 and 15 get an audio badge. getArticleOrMediaId resolves an id from the
 * item's article or subscribed-media bean.
 */
package app.news.carousel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.util.GlideImageLoader;

import app.channel.DateUtil;

import pager.BannerItem;

public class NewsFlashCarouselDelegate implements BannerItem<NewsItemBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_news_flash_carousel;
    }

    @Override
    public void bindView(View view, NewsItemBean t) {
        XYVideoPlayer videoPlayer = view.findViewById(R.id.iv_video);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_timer = view.findViewById(R.id.tv_time);
        TextView tv_content = view.findViewById(R.id.tv_content);
        ImageView iv_img = view.findViewById(R.id.iv_img);
        ImageView mcontent = view.findViewById(R.id.ivMediaFlag);
        if (t.getContentType() == 4 || t.getContentType() == 14) {
            mcontent.setImageResource(R.drawable.video_play_normal);
            mcontent.setVisibility(View.VISIBLE);
        } else if (t.getContentType() == 5 || t.getContentType() == 15) {
            mcontent.setImageResource(R.drawable.news_audio);
            mcontent.setVisibility(View.VISIBLE);
        } else {
            mcontent.setVisibility(View.GONE);
        }
        // The item's top-level title, summary and cover are used for every content type, unlike
        // the adapter, which reads nested beans for video cards.
        tv_title.setText(t.getTitle());
        tv_timer.setText(DateUtil.formatRelativeDateDefault(t.getPublishTime(), false));
        tv_content.setText(t.getSummary());
        GlideImageLoader.displayWithSize(0, iv_img.getContext(), iv_img, t.getMCoverImg_s(), R.drawable.vc_default_image_4_3, R.drawable.vc_default_image_4_3);
        iv_img.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.GONE);
    }


    /**
     * Returns an empty string for a null item, a missing nested bean, or an item that is neither
     * an article nor a subscription. Articles are checked first.
     */
    public final String getArticleOrMediaId(NewsItemBean newsItemBean) {
        if (newsItemBean == null) {
            return "";
        }
        if (newsItemBean.isArticle()) {
            NewsArticleBean articleBean = newsItemBean.getArticleBean();
            if (articleBean == null) {
                return "";
            }
            return articleBean.getId();
        } else if (newsItemBean.isSubscribe()) {
            MediaBean mediaBean = newsItemBean.getMediaBean();
            if (mediaBean == null) {
                return "";
            }
            return mediaBean.getId();
        }
        return "";
    }
}
