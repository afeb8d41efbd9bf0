/*
 * Binds list rows for news items that carry a live bean: the title is parsed as HTML, the begin
 * time is shown as a relative-day label, the cover is drawn with a blurred background, and a badge
 * shows the live state. For an item without a live bean the method returns without touching the
 * row's views.
 */
package app.label;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.channel.AppConfigHelper;
import app.util.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LiveOnListAdapter2 extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public LiveOnListAdapter2() {
        super(R.layout.item_live_on_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewsItemBean newsItemBean) {
        NewsLiveBean liveBean = newsItemBean.getLiveBean();
        if (liveBean != null) {
            // Html.fromHtml renders markup in the title as styled text instead of showing raw
            // tags.
            holder.setText(R.id.tv_title, Html.fromHtml(newsItemBean.getTitle()));
            // The time comes from the live bean's begin time, not from the news item itself.
            holder.setText(R.id.tv_time, DateUtils2.formatRelativeDayMinutes(liveBean.getBegintime()));

            RCImageView imageView = holder.getView(R.id.iv_image);
            GlideImageLoader.displayBlurredBackground(getContext(), imageView,
                    AppConfigHelper.getImageStyle(),
                    liveBean.getMCoverImg_s(),
                    R.drawable.vc_default_image_16_9);

            ImageView ivState = holder.getView(R.id.iv_state);
            // The state is read from the live bean; a value other than 1, 2 or 3 matches no case,
            // so the badge keeps the image it already had.
            int state = liveBean.getState();
            // 1: notice, 2: living, 3: review
            switch (state) {
                case 1:
                    ivState.setImageResource(R.drawable.ic_live_notice);
                    break;
                case 2:
                    ivState.setImageResource(R.drawable.ic_live_living2);
                    break;
                case 3:
                    ivState.setImageResource(R.drawable.ic_live_review);
                    break;
            }
        }
    }
}
