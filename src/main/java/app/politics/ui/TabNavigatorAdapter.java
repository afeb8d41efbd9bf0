/*
 * Builds the tab titles and the underline indicator for a MagicIndicator CommonNavigator from a
 * list of strings. Each title is a ColorTransitionPagerTitleView whose selected colour follows the
 * app theme. A click on a title forwards its index to OnTabClickListener, so page switching is
 * left to the listener. The indicator is a fixed-size line, also coloured by theme.
 */
package app.politics.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.module_politics.R;

import app.util.ViewUtils2;

import app.util.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    public OnTabClickListener listener;
    public List<String> titles;
    public Activity activity;

    public TabNavigatorAdapter(List<String> titles, OnTabClickListener listener, Activity activity) {
        this.titles = titles;
        this.listener = listener;
        this.activity = activity;
    }

    private void onTabClicked(int index, View view) {
        // The listener is called without a null check, so the constructor must be given one.
        listener.onTabClick(index);
    }

    @Override
    public int getCount() {
        // Null titles give zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(titles.get(index));
        // Adds 20dp of horizontal padding on each side, converted by ViewUtils2 without a context.
        colorTransitionPagerTitleView.setPadding(ViewUtils2.dpToPx(20.0F), 0, ViewUtils2.dpToPx(20.0F), 0);
        // Colours are resolved from the stored activity, not from the context argument.
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity,R.color.theme_black));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity,
                AppThemeInstance.getInstance().getThemeIndex() == 0 ? R.color.color_theme_blue : R.color.color_theme_red));
        colorTransitionPagerTitleView.setTextSize(16);
        // Each title view's listener captures its own index, so it reports that tab's position.
        colorTransitionPagerTitleView.setOnClickListener(v -> onTabClicked(index, v));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the line the fixed width set below rather than the width of the
        // title.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineWidth(DensityUtils.dpToPx(context, 30.0));
        linePagerIndicator.setLineHeight(DensityUtils.dpToPx(context, 3.0));
        // The theme is checked through isBlueTheme here, while the title colour above uses the
        // theme index.
        if(AppThemeInstance.getInstance().isBlueTheme()){
            linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_theme_blue));
        }else{
            linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_theme_red));
        }
        return linePagerIndicator;
    }

    public interface OnTabClickListener {
        void onTabClick(int tabIndex);
    }
}
