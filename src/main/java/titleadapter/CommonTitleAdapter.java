/*
 * Gives a MagicIndicator CommonNavigator one colour-changing title view per string in titles, plus
 * a single line indicator, and ties each title to the ViewPager page of the same index. The
 * navigator sizes itself from getCount and asks for title views by index, so titles and the
 * pager's pages have to line up index for index.
 */
package titleadapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.widget.JiaXiuLinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

/**
 * Plain text tabs for a ViewPager: titles of the given size (sp) in theme black, the selected one
 * in the theme colour, under a line indicator of the given width and height (dp). A tap selects
 * the page.
 */
public class CommonTitleAdapter extends CommonNavigatorAdapter {

    public final float textSize;
    public final List<String> titles;
    public final ViewPager viewPager;
    public final int lineWidth;
    public final int lineHeight;

    public CommonTitleAdapter(float textSize, List<String> titles, ViewPager viewPager, int lineWidth, int lineHeight) {
        this.textSize = textSize;
        this.titles = titles;
        this.viewPager = viewPager;
        this.lineWidth = lineWidth;
        this.lineHeight = lineHeight;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs rather than throwing; getTitleView does not check for
        // null itself.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(titles.get(index));
        titleView.setTextSize(textSize);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.theme_black));
        // The selected colour is read from the app theme when each view is built, so a view that
        // already exists keeps the colour it got then.
        titleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor2());
        // index is captured for each view, so tapping the title at index 2 moves the pager to page
        // 2.
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return new JiaXiuLinePagerIndicator(context, lineWidth, lineHeight);
    }
}
