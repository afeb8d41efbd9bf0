/*
 * Binds each LiveNewBean to a row showing its title and its start time as a relative-day label.
 * Its cover image is loaded twice: once into the main picture view and once into a background
 * view.
 */
package app.label;

import androidx.annotation.NonNull;

import app.image.ImageRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import image.loader.ImageHelper;

import java.util.List;

public class LiveNewPreviewAdapter2 extends BaseQuickAdapter<LiveNewBean, XYBaseViewHolder> {
    public LiveNewPreviewAdapter2(List<LiveNewBean> data) {
        super(R.layout.item_live_new_preview_recycle_vertical, data);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, LiveNewBean item) {
        RCImageView rcImageView = helper.getView(R.id.iv_pic);
        helper.setText(R.id.tv_title, item.getTitle());

        helper.setText(R.id.tv_time, DateUtils2.formatRelativeDaySeconds(item.getStartTime()));
        RCImageView rcImage = helper.getView(R.id.iv_background);

        // One builder carries the cover image as its tag and the default 16:9 drawable in both its
        // border and placeholder settings.
        ImageRequest.Builder builder = ImageHelper
                .newBuilder(helper.itemView.getContext())
                .tag(item.getCoverImg())
                .borderColor(R.drawable.vc_default_image_16_9)
                .placeholderMode(R.drawable.vc_default_image_16_9);

        builder.into(rcImageView);
        // The background load reuses this builder and its tag, but passes zero for border color
        // and placeholder and a 3 by 3 size, after the main picture's load has been started.
        builder.borderColor(0)
                .placeholderMode(0)
                .size(3, 3)
                .into(rcImage);
    }
}
