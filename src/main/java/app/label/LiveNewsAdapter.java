/*
 * Binds each NewsItemBean to a live-broadcast card. The small cover image is requested twice from
 * one ImageHelper builder: first into the main image with default placeholders, then into the
 * background view after the border and placeholder values are reset to 0 and size(3, 3) is set.
 * The title and the start time of the attached live data then fill the two text views.
 */
package app.label;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image.ImageRequest;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import image.loader.ImageHelper;

import java.util.List;

import pager.BaseItemAdapter;
import pager.ItemViewHolder;

public class LiveNewsAdapter extends BaseItemAdapter<NewsItemBean> {

    public LiveNewsAdapter(List<NewsItemBean> data) {
        super(R.layout.lj_item_live_on, data);
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, NewsItemBean item) {
        RCImageView ivImg = holder.itemView.findViewById(R.id.iv_img);
        RCImageView ivBackground = holder.itemView.findViewById(R.id.iv_background);

        ImageRequest.Builder builder = ImageHelper.newBuilder(holder.itemView.getContext()).tag(item.getMCoverImg_s()).borderColor(R.drawable.vc_default_image_16_9).placeholderMode(R.drawable.vc_default_image_16_9);
        builder.into(ivImg);
        // The builder is reused for the background, so the cover tag carries over; only the
        // border, placeholder and size settings change for this second request.
        builder.borderColor(0).placeholderMode(0).size(3, 3).into(ivBackground);

        TextView tvLiveTitle = (TextView) holder.itemView.findViewById(R.id.tv_live_title);
        tvLiveTitle.setText(item.getTitle());

        TextView tvLiveTime = (TextView) holder.itemView.findViewById(R.id.tv_live_time);
        NewsLiveBean newsLiveBean = item.getLiveBean();
        // The start time is written only when the item carries live data.
        if (newsLiveBean != null) {
            tvLiveTime.setText(DateUtils2.formatRelativeDayMinutes(newsLiveBean.getBegintime()));

        }

    }
}
