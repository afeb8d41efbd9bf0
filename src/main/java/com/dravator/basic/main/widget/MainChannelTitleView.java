/*
 * Pager title that keeps the parent's colour blending during swipes and, when needBold is set,
 * bolds the selected tab. Bold is applied by a posted typeface change on devices that any of the
 * three RomUtils checks matches, and by fake bold on the paint elsewhere.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.blankj.utilcode.util.RomUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MainChannelTitleView extends ColorTransitionPagerTitleView {

    public boolean needBold = false;
    /**
     * Captured right after the text size is set to 18sp; the posted path restores this typeface on
     * deselection.
     */
    public final Typeface defaultTypeface;

    public MainChannelTitleView(Context context) {
        super(context);
        setTextSize(18);
        defaultTypeface = getTypeface();
    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
        super.onEnter(index, totalCount, percent, leftToRight);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // The parent runs first, so its colour update happens whether or not needBold is set.
        super.onDeselected(index, totalCount);
        if (needBold) {
            if (RomUtils.isSamsung() || RomUtils.isXiaomi() || RomUtils.isHuawei()) {
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        setTypeface(defaultTypeface);
                    }
                });
            } else {
                getPaint().setFakeBoldText(false);
            }
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (needBold) {
            if (RomUtils.isSamsung() || RomUtils.isXiaomi() || RomUtils.isHuawei()) {
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        // Bold is built from the typeface current when the post runs, so a
                        // typeface set in between is kept, in bold form.
                        setTypeface(getTypeface(), Typeface.BOLD);
                    }
                });
            } else {
                getPaint().setFakeBoldText(true);
            }
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
        super.onLeave(index, totalCount, percent, leftToRight);
    }

    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }
}
