/*
 * Binds items through CarouselImageAdapter over layout_carousel_corner, the layout
 * ScaleCarouselAdapter's one-argument constructor also picks, with titles on.
 */
package pagetransform;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * Carousel page of the stacked style.
 */
public class StackCarouselAdapter<T extends CarouselData> extends CarouselImageAdapter<T> {

    public StackCarouselAdapter(List<T> items) {
        super(R.layout.layout_carousel_corner, items, true);
    }
}
