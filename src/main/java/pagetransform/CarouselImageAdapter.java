package pagetransform;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

import app.util.GlideImageLoader;
import pager.BaseItemAdapter;
import pager.ItemViewHolder;

/**
 * Carousel page of the news header: the item's image, with its title below or over it unless the
 * item or the style hides it.
 */
public class CarouselImageAdapter<T extends CarouselData> extends BaseItemAdapter<T> {

    public final boolean showTitle;

    public CarouselImageAdapter(int layoutId, List<T> items, boolean showTitle) {
        super(layoutId, items);
        this.showTitle = showTitle;
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, T item) {
        ImageView imageView = holder.itemView.findViewById(R.id.ivImg);
        GlideImageLoader.displayImage(0, holder.itemView.getContext(), imageView, item.getCarouselImg());
        TextView titleView = holder.itemView.findViewById(R.id.tvTitle);
        if (titleView != null) {
            titleView.setText(item.getCarouselTitle());
            titleView.setVisibility(showTitle && !item.isNotShowCarouseTitle() ? ImageView.VISIBLE : ImageView.GONE);
        }
    }
}
