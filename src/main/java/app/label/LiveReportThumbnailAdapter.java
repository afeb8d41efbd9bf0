/*
 * Shows live report pictures as thumbnail rows, with a stroke marking the selected picture. A full
 * bind loads the image and sets the stroke. A change notified with SELECTION_PAYLOAD only
 * recomputes the stroke through updateStroke and leaves the loaded image as it is.
 */
package app.label;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveReportThumbnailAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    /**
     * Payload value telling the payload overload of convert to refresh only the selection stroke.
     */
    public static final int SELECTION_PAYLOAD = 666;

    public LiveReportThumbnailAdapter() {
        super(R.layout.item_live_report_thumbnail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveReportPictureBean item) {
        final RCImageView imageView = helper.getView(R.id.iv_image);
        // Reverse of the original-picture adapter: the thumbnail URL is preferred, and the
        // original is used when the thumbnail is null or empty.
        Glide.with(getContext()).load(!TextUtils.isEmpty(item.getThumbnail()) ? item.getThumbnail() : item.getOriginal())
                .error(R.drawable.vc_default_image_16_9)
                .placeholder(R.drawable.vc_default_image_16_9)
                .into(imageView);
        updateStroke(helper, item);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveReportPictureBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // Nothing is refreshed here when there are no payloads, and payloads other than
        // SELECTION_PAYLOAD are ignored.
        if (payloads == null || payloads.isEmpty()) return;
        for (Object p : payloads) {
            if (p instanceof Integer && (Integer) p == SELECTION_PAYLOAD) {
                updateStroke(helper, item);
            }
        }
    }

    /**
     * Selected pictures get a 2 dp stroke converted to pixels and deselected ones get zero, so
     * rebinding a recycled view clears an old stroke.
     */
    public final void updateStroke(BaseViewHolder helper, LiveReportPictureBean item) {
        final RCImageView imageView = helper.getView(R.id.iv_image);
        // 选中时显示描边
        imageView.setStrokeWidth(item.isSelected() ? SizeUtils.dp2px(2.0F) : 0);
    }
}
