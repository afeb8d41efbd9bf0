/*
 * Pager title for a MagicIndicator bar with its own selected flag, an optional tinted right icon,
 * optional bold on selection, and text colours blended by a percent the caller supplies. Its text
 * size depends on AppConfig.isCompactMode(): 14sp in compact mode and 18sp otherwise. onSelected
 * and onDeselected set the flag, call the parent, tint the icon, then change the weight when
 * needBold is set. The four start and end colours are 0 until their setters run, so they should be
 * set before applyColorTransition is called.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import app.channel.AppConfig;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dravator.basic.main.utils.ColorUtils2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class Main2ChannelTitleView extends SimplePagerTitleView {
    public int selectedEndColor;
    public int normalEndColor;
    public int selectedStartColor;
    public int normalStartColor;
    /**
     * Read by isSelected and the colour methods; setSelected writes only this flag, so View's own
     * selected state is not changed.
     */
    public boolean selected = false;
    public boolean needBold = false;
    public Drawable drawable;
    /**
     * Saved after the text size is set, and restored when the posted path removes bold.
     */
    public final Typeface defaultTypeface;

    public Main2ChannelTitleView(Context context) {
        super(context);
        // The mode is read only here, so switching compact mode later does not resize titles
        // already created.
        setTextSize(AppConfig.isCompactMode() ? 14 : 18);
        defaultTypeface = getTypeface();
    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
        super.onEnter(index, totalCount, percent, leftToRight);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        super.onDeselected(index, totalCount);
        updateColor(false);
        if (needBold) {
            // Real bold typeface is posted on devices RomUtils.isSamsung() picks out; other devices
            // get fake bold on the paint.
            if (RomUtils.isSamsung()) {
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
        // Set before super, so the state is already true when the parent runs.
        selected = true;
        super.onSelected(index, totalCount);
        updateColor(true);
        if (needBold) {
            if (RomUtils.isSamsung()) {
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        // Bold is derived from whatever typeface is current when the post runs,
                        // not from defaultTypeface.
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

    /**
     * Tints the optional right icon with parent colour mSelectedColor when selected and mNormalColor otherwise; does
     * nothing without an icon.
     */
    public final void updateColor(boolean isSel) {
        if (drawable == null) {
            return;
        }
        if (isSel) {
            drawable.setColorFilter(mSelectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public int getNormalEndColor() {
        return normalEndColor;
    }

    public int getNormalStartColor() {
        return normalStartColor;
    }

    public int getSelectedEndColor() {
        return selectedEndColor;
    }

    public int getSelectedStartColor() {
        return selectedStartColor;
    }

    /**
     * 应用颜色渐变
     * 也就是view的颜色变化
     *
     * @param percent 滑动进度百分比
     */
    public void applyColorTransition(float percent) {
        // Blended the same way as the normal pair; only the result matching selected becomes the
        // text colour.
        int calculatedNormalColor = ColorUtils2.blendColors(percent, normalStartColor, normalEndColor);
        int calculatedSelectedColor = ColorUtils2.blendColors(percent, selectedStartColor, selectedEndColor);
        if (selected) {
            setTextColor(calculatedSelectedColor);
        } else {
            setTextColor(calculatedNormalColor);
        }
    }

    /**
     * Sets the parent's fixed colours, undoing any blended colour a transition left behind.
     */
    public void refreshColor() {
        if (selected) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setDrawableRight(@DrawableRes int resId) {
        drawable = getResources().getDrawable(resId);
        if (drawable == null) {
            return;
        }
        // setCompoundDrawables uses the bounds already on the drawable, so they are set here to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.setCompoundDrawablePadding(ConvertUtils.dp2px(2f));
        setCompoundDrawables(null, null, drawable, null);// 只放1个

        // New icons always start with the normal tint, whatever selected holds.
        drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
    }

    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }

    public void setNormalEndColor(int normalEndColor) {
        this.normalEndColor = normalEndColor;
    }

    public void setNormalStartColor(int normalStartColor) {
        this.normalStartColor = normalStartColor;
    }

    @Override
    public void setSelected(boolean selected) {
        // Text and icon colours do not change here; call refreshColor to apply the matching text
        // colour.
        this.selected = selected;
    }

    public void setSelectedEndColor(int selectedEndColor) {
        this.selectedEndColor = selectedEndColor;
    }

    public void setSelectedStartColor(int selectedStartColor) {
        this.selectedStartColor = selectedStartColor;
    }
}
