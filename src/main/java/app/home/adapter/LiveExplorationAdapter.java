/*
 * Binds live items into cards that show a cover image and a title.
 */
package app.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import image.loader.ImageHelper;

import java.util.List;

public class LiveExplorationAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public LiveExplorationAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_exploration_shop, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveNewBean item) {
        RCImageView rcImageView = (RCImageView)helper.getView(R.id.iv_pic);
        // Sizes the image view from a column count of 2 and a 16:9 ratio before the cover is
        // loaded into it.
        ImageLoaderHelper.getInstance().setImageRatioByColumns(getContext(), rcImageView, 2, "16:9", 55);
        // The 16:9 default drawable is passed to both borderColor and placeholderMode, matching
        // the ratio set on the line above.
        ImageHelper.newBuilder(getContext()).tag(item.getCoverImg()).borderColor(R.drawable.vc_default_image_16_9).placeholderMode(R.drawable.vc_default_image_16_9).into(rcImageView);

        TextView Title = (TextView)helper.getView(R.id.tv_title);
        Title.setText(item.getTitle());
    }
}
