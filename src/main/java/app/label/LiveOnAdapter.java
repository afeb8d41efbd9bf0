/*
 * Binds each live item to an item_live_on row. The cover goes into the image view through
 * GlideImageLoader's blurred-background display, using the app-configured overlay ratio and the
 * 16:9 default drawable, and the title is set as text.
 */
package app.label;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.channel.AppConfigHelper;
import app.util.GlideImageLoader;

import pager.BaseItemAdapter;
import pager.ItemViewHolder;

/**
 * 正在直播
 */
public class LiveOnAdapter extends BaseItemAdapter<LiveNewBean> {

    public LiveOnAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_on, data);
    }

    @Override
    public void bindItem(@NonNull final ItemViewHolder holder, final LiveNewBean liveBean) {
        // Views are looked up by id on every bind instead of being cached in the holder.
        RCImageView ivImg = holder.itemView.findViewById(R.id.iv_img);
        GlideImageLoader.displayBlurredBackground(holder.itemView.getContext(), ivImg,
                AppConfigHelper.getOverlayRatio(),
                liveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        ((TextView) holder.itemView.findViewById(R.id.tv_live_title)).setText(liveBean.getTitle());
    }
}
