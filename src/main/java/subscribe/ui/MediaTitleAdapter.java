package subscribe.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.channel.UnreadCountHelper;
import app.util.NightModeManager;
import app.util.ResUtils;

import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.WeMediaFont;
import com.dravator.basic.subscribe.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Supplies one tab title per entry in titles and a shared line indicator; only the tab at position
 * 1 carries an unread-count badge.
 */
public class MediaTitleAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public ViewPager viewPager;
    public TextView footNumView;
    /**
     * Starts at -1 so the first selection callback always passes the index check and restyles its
     * tab.
     */
    public int selectedIndex = -1;
    public final WeMediaFont wemediaFont;

    public MediaTitleAdapter(List<String> list, ViewPager viewPager) {
        this.titles = list;
        this.viewPager = viewPager;
        // Read once at construction, so later changes to the app theme's wemedia style are not
        // seen by this adapter.
        wemediaFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getWemedia();
    }

    @Override
    public int getCount() {
        // Throws if titles is null; the list is held by reference, not copied.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        final LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        // The feature flag picks a fixed color resource; otherwise the theme's second color is
        // used, the same pairing that styleSelectedTitle applies to the title text.
        if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
            indicator.setColors(ContextCompat.getColor(context, R.color.color_34));
        } else {
            indicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
        }
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        final CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
        // Inflated with a null parent, so layout params on the root of the tab layout are not
        // applied.
        final View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_media_fragment_tab_item, null);
        pagerTitleView.setContentView(customLayout);
        // footNumView is taken only from the tab at position 1; with fewer than two titles it
        // stays null and setFootNum does nothing.
        if (position == 1) {
            footNumView = customLayout.findViewById(R.id.tv_foot_num);
            setFootNum(String.valueOf(UnreadCountHelper.getUnreadCount()));
        }
        final TextView titleText = customLayout.findViewById(R.id.title_view);
        titleText.setText(titles.get(position));
        styleNormalTitle(titleText, context);
        pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            // Deselect callback: returns the title to normal styling.
            @Override
            public void onDeselected(int index, int totalCount) {
                styleNormalTitle(titleText, context);

            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Guards against restyling when the same index is reported selected again.
                if (selectedIndex != index) {
                    selectedIndex = index;
                    styleSelectedTitle(titleText, context);
                }
            }

            @Override
            public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a tab moves the pager, which then fires the selection callbacks that
                // restyle the titles.
                viewPager.setCurrentItem(position);
            }
        });
        return pagerTitleView;
    }

    /**
     * A null, empty or "0" count hides the badge; any other text is shown as given, with no
     * numeric check.
     */
    public void setFootNum(String footNum) {
        if (footNumView != null) {
            if (TextUtils.isEmpty(footNum) || TextUtils.equals(footNum, "0")) {
                footNumView.setVisibility(View.GONE);
            } else {
                footNumView.setVisibility(View.VISIBLE);
                footNumView.setText(footNum);
            }
        }
    }

    /**
     * Night mode takes precedence over the feature flag and the theme color.
     */
    public final void styleNormalTitle(TextView titleText, Context context) {
        if (NightModeManager.getInstance().isNightMode()) {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.color_66));
        } else {
            if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_88));
            } else {
                titleText.setTextColor(ResUtils.parseColor(wemediaFont.getListTabDefaultColor()));
            }
        }
        // Both the typeface style and fake bold are reset so a tab that was selected loses its
        // bold look.
        titleText.setTypeface(Typeface.create(titleText.getTypeface(), Typeface.NORMAL));
        titleText.getPaint().setFakeBoldText(false);
    }

    public final void styleSelectedTitle(TextView titleText, Context context) {
        if (NightModeManager.getInstance().isNightMode()) {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.color_dd));
        } else {
            if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_34));
            } else {
                titleText.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
            }
        }
        // Fake bold is set as well as the bold style so the text still renders bold when the
        // typeface has no bold variant.
        titleText.setTypeface(titleText.getTypeface(), Typeface.BOLD);
        titleText.getPaint().setFakeBoldText(true);
    }

}
