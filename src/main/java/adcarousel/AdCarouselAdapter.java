package adcarousel;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.news.R;

import app.util.GlideImageLoader;
import pager.BaseItemAdapter;
import pager.ItemViewHolder;

/**
 * Pages of the advert carousel above a live room: each page shows the advert's cover; the
 * carousel hands over the adverts when it is set up.
 */
public class AdCarouselAdapter<E extends ADDetailResponse> extends BaseItemAdapter<E> {

    public AdCarouselAdapter() {
        super(R.layout.layout_carousel_img, null);
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, E item) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_img);
        GlideImageLoader.displayWithSize(0, holder.itemView.getContext(), imageView, item.getCover(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
