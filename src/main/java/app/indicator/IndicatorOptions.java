/*
 * Holds the colors, pixel sizes, selected index and slider offset that style a page indicator.
 * Most fields have a getter and a setter that returns this, so settings can be chained in one
 * expression. The default sizes are converted from dp once, when the class loads, by dpToPx.
 */
package app.indicator;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

public class IndicatorOptions {
    /**
     * These defaults are fixed from the system display density at class load; for example, 22 dp
     * at density 2.0 gives 44 px.
     */
    public static final int DEFAULT_NORMAL_WIDTH = dpToPx(22);
    public static final int DEFAULT_SELECTED_WIDTH = dpToPx(24);
    public static final int DEFAULT_INDICATOR_RADIUS = dpToPx(3);
    @ColorInt
    public int normalColor = Color.parseColor("#eeeeee");
    @ColorInt
    public int selectedColor = Color.parseColor("#E02717");
    //px
    public int indicatorHeight = DEFAULT_INDICATOR_HEIGHT;
    //px
    public int normalWidth = DEFAULT_NORMAL_WIDTH;
    //px
    public int selectedWidth = DEFAULT_SELECTED_WIDTH;

    public int indicatorRadius = DEFAULT_INDICATOR_RADIUS;
    public static final int DEFAULT_INDICATOR_HEIGHT = dpToPx(3);
    public int selectedIndex;
    public int sliderOffset;

    /**
     * The float from applyDimension is truncated rather than rounded: at density 2.75, 3 dp is
     * 8.25 and returns 8. It uses the system display metrics, so no Context is needed.
     */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public IndicatorOptions setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    public int getIndicatorRadius() {
        return indicatorRadius;
    }

    public IndicatorOptions setIndicatorRadius(int indicatorRadius) {
        this.indicatorRadius = indicatorRadius;
        return this;
    }

    public int getSliderOffset() {
        return sliderOffset;
    }

    public IndicatorOptions setSliderOffset(int sliderOffset) {
        this.sliderOffset = sliderOffset;
        return this;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public IndicatorOptions setNormalColor(@ColorInt int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public IndicatorOptions setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        return this;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public IndicatorOptions setSelectedColor(@ColorInt int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public int getSelectedWidth() {
        return selectedWidth;
    }

    public IndicatorOptions setSelectedWidth(int selectedWidth) {
        this.selectedWidth = selectedWidth;
        return this;
    }
}
