/*
 * Extends CommonNavigator so that every title after the first gets a left margin of tabSpacing.
 * The margins are written into the title container's children just before each measure pass, and
 * setting the spacing requests a new layout so the change takes effect.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * CommonNavigator，标题之间留出 tabSpacing 的间距（可为负，使标题相互贴紧）。
 */
public class CommonNavigator2 extends CommonNavigator {

    /**
     * Pixels between neighbouring titles, 0 by default. A negative value pulls each title over the
     * previous one.
     */
    private int tabSpacing;

    public CommonNavigator2(Context context) {
        super(context);
    }

    public int getTabSpacing() {
        return tabSpacing;
    }

    public void setTabSpacing(int tabSpacing) {
        this.tabSpacing = tabSpacing;
        // Forces a new measure pass, because onMeasure is where the margin is actually applied.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LinearLayout titleContainer = getTitleContainer();
        if (titleContainer != null) {
            // Starts at index 1, so the first title keeps its own margin and spacing falls only
            // between titles. With 4 titles and tabSpacing -10, titles 2 to 4 each overlap the
            // previous one by 10 px.
            for (int i = 1; i < titleContainer.getChildCount(); i++) {
                View title = titleContainer.getChildAt(i);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) title.getLayoutParams();
                // The params are rewritten only when the margin differs, since setLayoutParams
                // requests another layout and would do so on every measure.
                if (lp.leftMargin != tabSpacing) {
                    lp.leftMargin = tabSpacing;
                    title.setLayoutParams(lp);
                }
            }
        }
        // The margins are set before the parent measures, so the measured width already includes
        // them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
