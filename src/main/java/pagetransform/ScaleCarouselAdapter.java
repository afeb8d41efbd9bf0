package pagetransform;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * Carousel page with rounded corners, for the scale, stack and corner styles.
 */
public class ScaleCarouselAdapter<T extends CarouselData> extends CarouselImageAdapter<T> {

    public int itemStyle;

    public ScaleCarouselAdapter(List<T> items) {
        this(R.layout.layout_carousel_corner, items);
    }

    public ScaleCarouselAdapter(int layoutId, List<T> items) {
        super(layoutId, items, true);
    }

    public void setItemStyle(int itemStyle) {
        this.itemStyle = itemStyle;
    }
}
