/*
 * Binds items through CarouselImageAdapter over layout_carousel_normal with titles on, exactly as
 * the default, full-cover and no-indicator adapters construct theirs.
 */
package pagetransform;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * Carousel page of the flat style.
 */
public class FlatCarouselAdapter<T extends CarouselData> extends CarouselImageAdapter<T> {

    public FlatCarouselAdapter(List<T> items) {
        super(R.layout.layout_carousel_normal, items, true);
    }
}
