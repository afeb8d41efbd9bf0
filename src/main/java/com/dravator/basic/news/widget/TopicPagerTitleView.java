/*
 * A tab title for a topic pager. It switches between two rounded outline backgrounds, and between
 * the original and a bold typeface, as the indicator selects and deselects it. Both drawables are
 * built once in the constructor, so the theme stroke color is read only at construction.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.news.R;

import app.util.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 专题自定义标签页
 */
public class TopicPagerTitleView extends SimplePagerTitleView {
    /**
     * Field initializers run after super(context) returns, so this holds the base view's typeface.
     * onDeselected restores it after onSelected has replaced it with the bold variant.
     */
    public final Typeface normalTypeface = getTypeface();
    public final GradientDrawable normalBackground = new GradientDrawable();
    public final GradientDrawable selectedBackground;

    public TopicPagerTitleView(Context context) {
        super(context);
        normalBackground.setStroke(DensityUtils.dp2px(0.5f), ContextCompat.getColor(context, R.color.black_p10));
        normalBackground.setCornerRadius(DensityUtils.dp2px(4f));

        selectedBackground = new GradientDrawable();
        selectedBackground.setStroke(DensityUtils.dp2px(1f), AppThemeInstance.getInstance().getThemeColor2());
        selectedBackground.setCornerRadius(DensityUtils.dp2px(4f));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setBackground(normalBackground);
        setTypeface(normalTypeface);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setBackground(selectedBackground);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
