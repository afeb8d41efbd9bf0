/*
 * Builds pill-shaped channel tabs for a ViewPager. getTitleView creates one title view per channel
 * that swaps its background as it becomes selected or leaves selection. Styling reads the app
 * theme singleton: festive mode, a feature flag, the theme's second colour and the configured
 * sub-channel background colour. Night mode also changes the unselected text colour and the
 * unselected background tint. Tapping a tab moves the stored pager to that index, and no indicator
 * line is supplied.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import app.util.NightModeManager;
import app.util.ResUtils;
import app.util.ViewUtils2;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class LeaderTitleAdapter extends CommonNavigatorAdapter {
    public List<LeaderChannelBean> channels;
    public ViewPager vp;
    public LeaderTitleAdapter(List<LeaderChannelBean> channels,ViewPager viewpager) {
        this.channels = channels;
        vp = viewpager;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Read once per tab and captured by the anonymous view, so a configuration change shows
        // only on tabs created afterwards.
        ChannelNavFont channelNavFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
        MainChannelTitleView titleView = new MainChannelTitleView(context){
            @Override
            public void onEnter(int index, int totalCount, float leavePercenr, boolean leftToRight) {
                super.onEnter(index, totalCount, leavePercenr, leftToRight);
                Drawable selectDrawable;
                // Festive mode is checked first, then the feature flag. Only the fallback drawable
                // is tinted, with the theme's second colour, and only if it loaded.
                if (AppThemeInstance.getInstance().isFestiveMode()){
                    selectDrawable = ContextCompat.getDrawable(getContext(), R.drawable.festive_child_tab_style1_bg);
                }else if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                    selectDrawable = ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_style1_bg);
                }else {
                    selectDrawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_style1_bg_selected);
                    if (selectDrawable != null) {
                        DrawableCompat.setTint(selectDrawable, AppThemeInstance.getInstance().getThemeColor2());
                    }
                }
                setBackground(selectDrawable);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                Drawable unSelectDrawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_style1_bg_unselect);
                // The unselected background is tinted only when a sub-channel colour is
                // configured. In night mode the tint is a fixed dark colour instead of the parsed
                // one, but it still requires the configured value to be non-empty.
                String subChannelDefaultBgColor = channelNavFont.getSubChannelDefaultBgColor();
                if (!TextUtils.isEmpty(subChannelDefaultBgColor) && unSelectDrawable != null) {
                    DrawableCompat.setTint(unSelectDrawable, NightModeManager.getInstance().isNightMode() ? this.getResources().getColor(R.color.color_272728) : ResUtils.parseColor(subChannelDefaultBgColor));
                }
                setBackground(unSelectDrawable);
            }
        };
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);

        // Text is black by day and 60 percent white at night when unselected, and white when
        // selected, so it contrasts with the selected background.
        titleView.setNormalColor(NightModeManager.getInstance().isNightMode() ? ContextCompat.getColor(context, R.color.white_p60) : Color.BLACK);
        titleView.setSelectedColor(Color.WHITE);

        titleView.setText(channels.get(index).getName());
        // Padding is 16dp left and right and 4dp top and bottom, converted to pixels.
        int p =ViewUtils2.dpToPx(4.0F);
        int ph = ViewUtils2.dpToPx(16.0F);
        titleView.setPadding(ph, p, ph, p);
        titleView.setNeedBold(true);

        titleView.setOnClickListener(v -> vp.setCurrentItem(index));
        return titleView;

    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        // No indicator is supplied, so the selected tab is shown only by the background set in
        // onEnter and the selected text colour.
        return null;
    }
}
