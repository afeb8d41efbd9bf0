/*
 * Binds items as CarouselImageAdapter does, over layout_carousel_normal with titles on; nothing in
 * this class touches any indicator.
 */
package pagetransform;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * Carousel page of the style without indicators.
 */
public class NoIndicatorCarouselAdapter<T extends CarouselData> extends CarouselImageAdapter<T> {

    public NoIndicatorCarouselAdapter(List<T> items) {
        super(R.layout.layout_carousel_normal, items, true);
    }
}
