/*
 * Connects a MagicIndicator to a ViewPager or ViewPager2 through a page-change listener that
 * forwards each scroll, selection and scroll-state event to the indicator with the same arguments.
 * Only the ViewPager binding also acts on selection, by releasing the XYVideoManager player, so
 * the two bindings differ in side effects.
 */
package com.dravator.basic.core.utils;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.media.XYVideoManager;
import com.yhao.floatwindow.FloatWindow;

public class IndicatorBinder {
    /**
     * 将MagicIndicator与ViewPager绑定.
     */
    public static void bindViewPager(final MagicIndicator indicator, ViewPager viewPager) {
        // Adds a listener rather than replacing one, so binding the same pager twice forwards each
        // event twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
                // Changing page completes and releases the XYVideoManager player, unless
                // a floating window is showing.
                if (!FloatWindow.isShowing()) {
                    XYVideoManager.completeAndRelease();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 将MagicIndicator与ViewPager2绑定.
     */
    public static void bindViewPager2(final MagicIndicator indicator, ViewPager2 viewPager2) {
        // This binding only forwards events; unlike bindViewPager, selecting a page here does not
        // release XYVideoManager.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicator.onPageSelected(position);
            }
        });
    }
}
