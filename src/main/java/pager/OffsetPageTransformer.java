/*
 * Shifts each ViewPager2 page along the pager's scroll axis by offset pixels times the page's
 * position, so neighbouring pages move closer together or farther apart. For example, an offset of
 * -20 moves the page at position 1 left by 20 pixels.
 */
package pager;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 当页面左右滑动时需要间隙则需要自己定义{@link ViewPager2.PageTransformer}，
 * 那么如何来设置间隙？其实是操作属性，在左右滑动时是X轴，所以操作TranslationX，如下
 */
public final class OffsetPageTransformer implements ViewPager2.PageTransformer {

    public int offset;

    public OffsetPageTransformer(@Px int offset) {
        this.offset = offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        ViewPager2 viewPager = getViewPager(page);

        // The axis is read from the pager on every call, so a change of orientation needs no
        // update here.
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(offset * position);
        } else {
            page.setTranslationY(offset * position);
        }
    }

    public final ViewPager2 getViewPager(@NonNull View page) {
        ViewParent parent = page.getParent();
        ViewParent parent1 = parent.getParent();

        // Pages sit inside ViewPager2's internal RecyclerView; any other hierarchy throws.
        if (parent instanceof RecyclerView && parent1 instanceof ViewPager2) {
            return (ViewPager2) parent1;
        } else {
            throw new IllegalStateException(
                    "Expected the page view to be managed by a ViewPager2 instance.");
        }
    }
}
