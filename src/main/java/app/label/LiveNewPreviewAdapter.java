/*
 * Binds live preview items in a horizontal list, drawing each cover image twice: once into the
 * picture view and once into a background view that is sized by a column ratio. It also sets the
 * title text.
 */
package app.label;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.image.ImageRequest;
import image.loader.ImageHelper;

public class LiveNewPreviewAdapter extends BaseQuickAdapter<LiveNewBean, XYBaseViewHolder> {

    public LiveNewPreviewAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_new_preview_recycle_horizontal, data);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder xyBaseViewHolder, LiveNewBean liveBean) {

        RCImageView ivPic = xyBaseViewHolder.getView(R.id.iv_pic);
        RCImageView ivBackground = xyBaseViewHolder.getView(R.id.iv_background);
        // Fixed arguments size the background: 2 columns, ratio "16:9" and a 55dp margin.
        ImageLoaderHelper.getInstance().setImageRatioByColumns(getContext(), ivBackground,
                2, "16:9", 55);
        // One builder drives both image loads, and both the border colour and the placeholder
        // start as the 16:9 default drawable.
        ImageRequest.Builder builder = ImageHelper.newBuilder(getContext())
                .tag(liveBean.getCoverImg())
                .borderColor(R.drawable.vc_default_image_16_9)
                .placeholderMode(R.drawable.vc_default_image_16_9);

        // The picture view is loaded first with the builder's initial settings, and the background
        // load below starts from that same builder.
        builder.into(ivPic);
        // For the background, the border colour is reset to 0 and the size is set to 3 by 3. Any
        // settings not overridden here come from the builder as it was used for the picture view.
        builder.borderColor(0)
                .size(3, 3)
                .into(ivBackground);
        ((TextView) xyBaseViewHolder.getView(R.id.tv_title)).setText(liveBean.getTitle());
    }
}
