/*
 * Supplies a MagicIndicator CommonNavigator with one text tab per entry in titles and one
 * underline indicator. Titles shift between the news_related_title and common_title colors as the
 * pager moves. Each tab click reports its index to the OnTabClickListener given at construction.
 * The stored activity is used only to resolve those two title colors.
 */
package me.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.me.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import util.ViewUtils;

public class MagicTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

    public List<String> titles;

    public OnTabClickListener listener;

    public Activity activity;

    public MagicTabAdapter(List<String> titles, OnTabClickListener clickListener,Activity activity) {
        this.titles = titles;
        listener = clickListener;
        this.activity=activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the navigator builds nothing instead of failing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed width set below instead of following the title
        // width. Here the line is 20dp wide and 3dp tall, tinted with the theme's second color.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
        return indicator;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(titles.get(index));
        colorTransitionPagerTitleView.setPadding(ViewUtils.dpToPx(8.0F), 0, ViewUtils.dpToPx(8.0F), 0);
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.news_related_title));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.common_title));
        colorTransitionPagerTitleView.setTextSize(17);
        // index is final and captured per tab, so each click reports that tab's own position.
        colorTransitionPagerTitleView.setOnClickListener(v -> onTabClick(index, v));
        return colorTransitionPagerTitleView;
    }

    /**
     * The view argument is unused; only the position is forwarded to the listener.
     */
    private void onTabClick(int position, View v) {
        listener.onTabSelected(position);
    }

    public interface OnTabClickListener {
        void onTabSelected(int position);
    }
}
