package pager;

import androidx.annotation.Keep;

import com.dravator.carousel.OnPageChangeListener;

/**
 * This is a utility helper class of the page scroll callback.
 */
public final class PageChangeHelper {
    @Keep
    public static void dispatchPageScrolled(OnPageChangeListener listener, int position, float positionOffset, int positionOffsetPixels) {

    }

}
