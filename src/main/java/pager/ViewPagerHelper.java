/*
 * Adjusts pagers through reflection on their private fields. ViewPager and VerticalViewPager get a
 * SpeedScroller in place of their scroller and can have their first-layout flag cleared.
 * ViewPager2 gets a Carousel2ScrollLayoutManger built from its current layout manager and the
 * speed, and each of ViewPager2's internal references to the old manager is pointed at the new
 * one. Each method catches any exception and only prints it, so a failed lookup keeps whatever
 * steps already ran.
 */
package pager;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.carousel.Carousel2ScrollLayoutManger;
import com.dravator.carousel.VerticalViewPager;

import java.lang.reflect.Field;

/**
 * 通过反射调整 ViewPager 的布局状态和滚动速度
 */

public class ViewPagerHelper {

    public static void resetViewPagerLayout(ViewPager viewPager) {
        resetPagerLayout(viewPager);
    }

    public static void resetVerticalViewPagerLayout(VerticalViewPager viewPager) {
        resetPagerLayout(viewPager);
    }

    public static void resetPagerLayout(View viewPager) {
        // One Field serves both pager kinds; it stays null for any other view, which then skips
        // the write.
        Field mFirstLayout = null;
        try {
            // Tested before VerticalViewPager, so any ViewPager subclass takes this branch.
            if (viewPager instanceof ViewPager) {
                mFirstLayout = ViewPager.class.getDeclaredField("mFirstLayout");
                ViewPager vp = ((ViewPager) viewPager);
                vp.setCurrentItem(vp.getCurrentItem());
            } else if (viewPager instanceof VerticalViewPager) {
                mFirstLayout = VerticalViewPager.class.getDeclaredField("R");
                VerticalViewPager vp = ((VerticalViewPager) viewPager);
                vp.setCurrentItem(vp.getCurrentItem());
            }
            if (mFirstLayout != null) {
                mFirstLayout.setAccessible(true);
                mFirstLayout.set(viewPager, false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCarouselLayoutManager(ViewPager2 viewPager2, int youSpeed) {
        try {
            // ViewPager2's first child is its internal RecyclerView; the cast throws if it is not,
            // and the catch swallows that.
            final RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            // Without a manager there is nothing to build from, so the speed stays unchanged.
            if (recyclerView.getLayoutManager() == null) {
                return;
            }
            //速度
            Carousel2ScrollLayoutManger linearLayoutManagerWithSmoothSpeed = new Carousel2ScrollLayoutManger(viewPager2.getContext(), (LinearLayoutManager) recyclerView.getLayoutManager(), youSpeed);
            recyclerView.setLayoutManager(linearLayoutManagerWithSmoothSpeed);
            // An exception from here on leaves the RecyclerView on the new manager while
            // ViewPager2's fields still point to the old one.
            Field mLayoutManager = ViewPager2.class.getDeclaredField("mLayoutManager");
            mLayoutManager.setAccessible(true);
            //替换成自定义的
            mLayoutManager.set(viewPager2, linearLayoutManagerWithSmoothSpeed);
            //设置布局管理器、替换自定义的布局管理器,这里必须替换
            Field mPageTransformerAdapter = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            mPageTransformerAdapter.setAccessible(true);
            Object mPageTransformerAdapterField = mPageTransformerAdapter.get(viewPager2);
            // These helper objects keep their own manager reference; without the swap they would
            // keep reading the manager the RecyclerView no longer uses.
            if (mPageTransformerAdapterField != null) {
                Class<?> mPicAdapterClass = mPageTransformerAdapterField.getClass();
                Field mLayoutManager1 = mPicAdapterClass.getDeclaredField("mLayoutManager");
                mLayoutManager1.setAccessible(true);
                mLayoutManager1.set(mPageTransformerAdapterField, linearLayoutManagerWithSmoothSpeed);
            }
            Field mScrollEventAdapter = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            mScrollEventAdapter.setAccessible(true);
            Object mScrollEventAdapterField = mScrollEventAdapter.get(viewPager2);
            if (mScrollEventAdapterField != null) {
                Class<?> mPicAdapterClass = mScrollEventAdapterField.getClass();
                Field mLayoutManager1 = mPicAdapterClass.getDeclaredField("mLayoutManager");
                mLayoutManager1.setAccessible(true);
                mLayoutManager1.set(mScrollEventAdapterField, linearLayoutManagerWithSmoothSpeed);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setViewPagerScrollSpeed(ViewPager viewPager, int youSpeed, Interpolator interpolator) {
        setScrollSpeed(viewPager, youSpeed, interpolator);
    }

    public static void setViewPager2ScrollSpeed(ViewPager2 viewPager, int youSpeed) {
        setScrollSpeed(viewPager, youSpeed, null);
    }

    public static void setVerticalViewPagerScrollSpeed(VerticalViewPager viewPager, int youSpeed, Interpolator interpolator) {
        setScrollSpeed(viewPager, youSpeed, interpolator);
    }

    public static void setScrollSpeed(View viewPager, int youSpeed, Interpolator interpolator) {
        // Zero or negative speeds return at once and leave the pager unchanged.
        if (youSpeed <= 0) return;
        if (viewPager instanceof ViewPager2) {
            // For ViewPager2 the value goes to the layout manager rather than to a Scroller
            // duration.
            setCarouselLayoutManager((ViewPager2) viewPager, youSpeed);
        } else {
            Field fix = null;
            try {
                if (viewPager instanceof ViewPager) {
                    fix = ViewPager.class.getDeclaredField("mScroller");
                } else if (viewPager instanceof VerticalViewPager) {
                    fix = VerticalViewPager.class.getDeclaredField("j");
                }
                if (fix != null) {
                    fix.setAccessible(true);
                    // A null interpolator is passed on to Scroller, which then falls back to its
                    // default curve.
                    SpeedScroller scroller = new SpeedScroller(viewPager.getContext(), interpolator);
                    fix.set(viewPager, scroller);
                    // Setting the duration after installing works because the pager holds this
                    // same object; youSpeed is taken as milliseconds.
                    scroller.setDuration(youSpeed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
