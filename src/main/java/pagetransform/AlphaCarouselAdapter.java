/*
 * Binds items through CarouselImageAdapter with the layout_carousel_seven layout and titles on, so
 * each item's own flag decides its title.
 */
package pagetransform;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * Carousel page of the alpha style.
 */
public class AlphaCarouselAdapter<T extends CarouselData> extends CarouselImageAdapter<T> {

    public AlphaCarouselAdapter(List<T> items) {
        super(R.layout.layout_carousel_seven, items, true);
    }
}
