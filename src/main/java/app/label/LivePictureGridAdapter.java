/*
 * Binds report pictures into grid cells. It loads the thumbnail when there is one and the original
 * otherwise, and shows the 1:1 default drawable while loading and on error.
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

public class LivePictureGridAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    public LivePictureGridAdapter() {
        super(R.layout.item_live_room_grid);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LiveReportPictureBean liveReportPictureBean) {
        ImageView icon = baseViewHolder.getView(R.id.iv_image);
        // TextUtils.isEmpty treats both null and "" as missing, so either one switches the load to
        // the original. The original itself is not checked.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(liveReportPictureBean.getThumbnail()) ? liveReportPictureBean.getOriginal() : liveReportPictureBean.getThumbnail())
                .error(R.drawable.vc_default_image_1_1)
                .placeholder(R.drawable.vc_default_image_1_1)
                .into(icon);
    }
}
