/*
 * Tab title for a MagicIndicator navigator that keeps the base class's colour change on selection
 * and also makes the selected tab bold and the others normal weight.
 */
package com.dravator.basic.community.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CommunityStreetPagerTitleView extends ColorTransitionPagerTitleView {
    public CommunityStreetPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);

        // Set after super so the inherited colour change runs first; onDeselected resets the
        // typeface, so only the current tab stays bold.
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);

        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
