package pagetransform;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * Carousel page with its title under the image; without the title when the view shows it itself.
 */
public class TitleCarouselAdapter<T extends CarouselData> extends CarouselImageAdapter<T> {

    public TitleCarouselAdapter(List<T> items) {
        this(items, true);
    }

    public TitleCarouselAdapter(List<T> items, boolean showTitle) {
        super(R.layout.layout_carousel_top_img_bottom_title, items, showTitle);
    }
}
