/*
 * Binds playback news items to a layout with a title, an optional start time and a cover image
 * loaded through GlideImageLoader.
 */
package app.label;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import app.util.GlideImageLoader;

public class LivePlaybackAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {


    public LivePlaybackAdapter() {
        super(R.layout.item_live_playback);

    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, NewsItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TextView timeView = helper.getTextView(R.id.tv_time);
        // The app config alone decides whether the time view is visible. Its text is set only for
        // items that carry live data, and that text comes from the live bean's begin time.
        timeView.setVisibility(AppConfig.isShowTime() ? View.VISIBLE : View.GONE);
        NewsLiveBean liveBean = item.getLiveBean();
        if (liveBean != null) {
            String begintime = liveBean.getBegintime();
            timeView.setText(DateUtils2.formatRelativeDayMinutes(begintime));
        }
        final RCImageView ivPic = helper.getView(R.id.iv_pic);
        // The cover image goes to the rounded image view together with the overlay ratio from the
        // app config. The 16:9 default image is passed as the fallback drawable.
        GlideImageLoader.displayBlurredBackground(
                helper.itemView.getContext(),
                ivPic,
                AppConfigHelper.getOverlayRatio(),
                item.getMCoverImg_s(),
                R.drawable.vc_default_image_16_9
        );
    }
}
