/*
 * Binds each NewsItemBean to a row of a pager item adapter, showing its title and its small cover
 * image through the blurred-background loader in the app-wide image style.
 */
package app.label;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.channel.AppConfigHelper;
import app.util.GlideImageLoader;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import pager.BaseItemAdapter;
import pager.ItemViewHolder;

public class LiveOnAdapter2 extends BaseItemAdapter<NewsItemBean> {
    public LiveOnAdapter2(List<NewsItemBean> list) {
        super(R.layout.item_live_on, list);
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder helper, NewsItemBean item) {
        // Views are looked up through itemView on every bind; the holder is used only for its root
        // view.
        RCImageView imageView = helper.itemView.findViewById(R.id.iv_img);
        // The image style is read on each bind, so a style change shows on rows bound after it.
        GlideImageLoader.displayBlurredBackground(helper.itemView.getContext(), imageView,
                AppConfigHelper.getImageStyle(),
                item.getMCoverImg_s(),
                R.drawable.vc_default_image_16_9);

        TextView tvTitle = helper.itemView.findViewById(R.id.tv_live_title);
        tvTitle.setText(item.getTitle());
    }
}
