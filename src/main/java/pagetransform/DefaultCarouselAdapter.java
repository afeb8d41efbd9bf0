package pagetransform;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * Default carousel page; the view's number indicator shows the titles.
 */
public class DefaultCarouselAdapter<T extends CarouselData> extends CarouselImageAdapter<T> {

    public DefaultCarouselAdapter(List<T> items) {
        super(R.layout.layout_carousel_normal, items, true);
    }
}
