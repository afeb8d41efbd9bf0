/*
 * Shows each live report picture in an image row and loads it with Glide.
 */
package app.label;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;

public class LiveReportOriginalAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {


    public LiveReportOriginalAdapter() {
        super(R.layout.item_live_report_original);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveReportPictureBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // The original URL is preferred, and the thumbnail is used when it is null or empty. The
        // same 16:9 default image serves as both placeholder and error image.
        Glide.with(getContext()).load(!TextUtils.isEmpty(item.getOriginal()) ? item.getOriginal() : item.getThumbnail())
                .error(R.drawable.vc_default_image_16_9)
                .placeholder(R.drawable.vc_default_image_16_9)
                .into(imageView);
    }
}
