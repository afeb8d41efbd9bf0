/*
 * Builds the tab strip for a ViewPager of leader channels. The navigator asks getCount for the
 * number of tabs, getTitleView for each inflated label and getIndicator for the line under the
 * selected tab. Tapping a tab moves the shared ViewPager. The navigator's selection callbacks
 * recolour labels through applyNormalColor and applySelectedColor, which check night mode, then a
 * theme feature flag, then fall back to the theme's second colour. The same channel list should
 * back the pager, because each index is used for both the tab and its page.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderPageIndicator;

import app.util.NightModeManager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class LeaderNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Must be non-null: its size is the tab count, and each index picks that tab's displayed name.
     */
    public List<LeaderChannelBean> channels;
    public ViewPager viewPager;

    public LeaderNavigatorAdapter(List<LeaderChannelBean> channels, ViewPager viewpager) {
        this.channels = channels;
        this.viewPager = viewpager;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // When the feature flag is on, the line uses a fixed resource colour. Otherwise it follows
        // the theme's second colour, matching the non-night branches of applySelectedColor.
        LinePagerIndicator indicator = new LeaderPageIndicator(context);
        if (AppThemeInstance.getInstance().hasFeatureEnabled()){
            indicator.setColors(ContextCompat.getColor(context, R.color.color_34));
        }else {
            indicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
        }
        return indicator;
    }

    /**
     * One value shared by every tab of this adapter. It starts at -1, so the first onSelected
     * always recolours. A later onSelected for the index already recorded skips the recolour.
     */
    public int selectedIndex = -1;
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the layout's own root parameters are dropped; the next line
        // supplies full width and wrapped height instead.
        View titleLayout = inflater.inflate(R.layout.layout_leader_fragment_tab_item, null);
        titleView.setContentView(titleLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final TextView textView = titleLayout.findViewById(R.id.title_view);
        textView.setText(channels.get(index).getName());
        // Every tab starts in the unselected colour; only a later onSelected callback switches it.
        applyNormalColor(textView, context);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int index, int totalCount) {
                applyNormalColor(textView, context);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                if (selectedIndex != index) {
                    selectedIndex = index;
                    applySelectedColor(textView, context);
                }
            }

            @Override
            public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

        });
        // Uses the outer index captured for this tab, not the listener parameter of the same name,
        // so each tab jumps the pager to its own page.
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return titleView;
    }

    public final void applyNormalColor(TextView textView, Context context) {
        // Night mode is checked before the feature flag, so it wins when both apply.
        if(NightModeManager.getInstance().isNightMode()){
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_66));
        }else if (AppThemeInstance.getInstance().hasFeatureEnabled()){
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_88));
        }else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.leader_nav_title_selected));
        }
    }

    public final void applySelectedColor(TextView textView, Context context) {
        if(NightModeManager.getInstance().isNightMode()){
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_dd));
        }else if (AppThemeInstance.getInstance().hasFeatureEnabled()){
            textView.setTextColor( ContextCompat.getColor(context, R.color.color_34));
        }else{
            textView.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
        }
    }
}
