/*
 * A CarouselView3 whose automatic advance only happens while the inherited viewPager's top edge
 * lies below the top of the screen.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.carousel.CarouselView3;

public class OnScreenCarouselView extends CarouselView3 {

    public OnScreenCarouselView(@NonNull Context context) {
        super(context);
    }

    public OnScreenCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnScreenCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Logs the on-screen coordinates and checks only y, so a view scrolled up past the screen top,
     * or sitting exactly at y = 0, counts as off screen.
     */
    public boolean isViewOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        Log.e("isOnScreen","x:y" + x+":"+y);
        return y > 0;
    }

    /**
     * While the check fails the call does nothing, so autoplay ticks do not move the pager.
     */
    @Override
    public void scrollToNext() {
        if (isViewOnScreen(viewPager)){
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }
}
