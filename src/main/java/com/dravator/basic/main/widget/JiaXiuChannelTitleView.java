/*
 * Pager title for a MagicIndicator bar that keeps its own selected flag, tints an optional
 * right-hand icon with the parent's selected or normal colour, and can switch to bold on
 * selection. onSelected and onDeselected set the flag before calling the parent, then tint the
 * icon and, when needBold is set, change the weight. applyColorTransition blends two colour pairs
 * by a percent the caller supplies and applies the pair matching the flag, while refreshColor
 * restores the parent's fixed colours. The four start and end colours are 0 until their setters
 * run, so they should be set before any transition.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dravator.basic.main.utils.ColorUtils2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class JiaXiuChannelTitleView extends SimplePagerTitleView {
    public int selectedEndColor;
    public int normalEndColor;
    public int selectedStartColor;
    public int normalStartColor;
    /**
     * setSelected writes only this flag without calling super, so View's built-in selected state
     * is left alone and isSelected reports this flag instead.
     */
    public boolean selected = false;
    public boolean needBold = false;
    /**
     * Set by setDrawableRight and null until then, which turns updateColor into a no-op.
     */
    public Drawable drawable;
    /**
     * Typeface captured at construction; the posted non-bold path restores exactly this one.
     */
    public final Typeface defaultTypeface;

    public JiaXiuChannelTitleView(Context context) {
        super(context);
        // setTextSize(float) takes sp, so titles are 18sp.
        setTextSize(18);
        defaultTypeface = getTypeface();
    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
        super.onEnter(index, totalCount, percent, leftToRight);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // The flag is cleared before super so anything the parent triggers already sees the new
        // state.
        selected = false;
        super.onDeselected(index, totalCount);
        updateColor(false);
        if (needBold) {
            // On the devices RomUtils.isSamsung() picks out, a real bold typeface is set in a post
            // to the next frame; elsewhere fake bold on the paint is used.
            if (RomUtils.isSamsung()) {
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        // Restoring the saved typeface also undoes any other typeface set on this
                        // view after construction.
                        setTypeface(defaultTypeface);
                    }
                });
            }else{
                getPaint().setFakeBoldText(false);
            }
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        super.onSelected(index, totalCount);
        updateColor(true);
        if (needBold) {
            if (RomUtils.isSamsung()) {
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        setTypeface(getTypeface(), Typeface.BOLD);
                    }
                });
            }else{
                // Fake bold thickens strokes on the paint without swapping the typeface, so
                // defaultTypeface stays in effect.
                getPaint().setFakeBoldText(true);
            }
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
        super.onLeave(index, totalCount, percent, leftToRight);
    }

    /**
     * The icon tint uses the selected colour mSelectedColor or the normal colour mNormalColor of
     * the parent class; with no icon this does nothing.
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
        // Both blends are computed on every call, but only the one matching selected is applied;
        // percent is passed straight to ColorUtils2.blendColors, with argument order percent,
        // start, end.
        int calculatedNormalColor = ColorUtils2.blendColors(percent, normalStartColor, normalEndColor);
        int calculatedSelectedColor = ColorUtils2.blendColors(percent, selectedStartColor, selectedEndColor);
        if (selected) {
            setTextColor(calculatedSelectedColor);
        } else {
            setTextColor(calculatedNormalColor);
        }
    }

    /**
     * Returns to the parent's solid colours, for example after a transition left the text on a
     * blended one.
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

    /**
     * 应用文字粗细样式
     * Apply bold text style without running color animation
     *
     * @param bold true if text should be bold
     */
    public void applyBoldStyle(boolean bold) {
        // Unlike onSelected and onDeselected, this ignores needBold and leaves colours and the
        // selected flag untouched.
        if (RomUtils.isSamsung()) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    if (bold) {
                        setTypeface(getTypeface(), Typeface.BOLD);
                    } else {
                        setTypeface(defaultTypeface);
                    }
                }
            });
        }else{
            getPaint().setFakeBoldText(bold);
        }
    }

    public void setDrawableRight(@DrawableRes int resId) {
        // setBounds below is needed because setCompoundDrawables draws with the bounds a drawable
        // already has, unlike setCompoundDrawablesWithIntrinsicBounds.
        drawable = getResources().getDrawable(resId);
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.setCompoundDrawablePadding(ConvertUtils.dp2px(2f));
        setCompoundDrawables(null, null, drawable, null);// 只放1个

        // The icon starts in the normal tint even if selected is true; it follows the state only
        // from the next onSelected or onDeselected.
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
        // Only the flag changes; the text colour stays until refreshColor, applyColorTransition or
        // a selection callback runs.
        this.selected = selected;
    }

    public void setSelectedEndColor(int selectedEndColor) {
        this.selectedEndColor = selectedEndColor;
    }

    public void setSelectedStartColor(int selectedStartColor) {
        this.selectedStartColor = selectedStartColor;
    }
}
