/*
 * Specialises the child-channel screen. It loads a channel list for the code
 * "jiayuanshenghuofuwu", keeps the "shenghuofuwu" entries, and sends them through
 * setupTabbedChannels. That method turns the "shenghuofuwu" and "wodeshequ" channels into
 * clickable image rows at the top of llContent and passes what is left to the base tab setup. The
 * navigator adapter reads the shared channels list for its count and titles. Each title switches
 * its background drawable as it is entered or left. initNavigator then puts the navigator into
 * adjust mode.
 */
package com.dravator.basic.main.fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.main.R;

import app.util.PreferenceUtils;
import app.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.channel.ChannelUtil;

@Route(path = "/main/fragment/ChildChannelJiaYuanFragment")
public class ChildChannelJiaYuanFragment extends ChildChannelFragment {

    @Override
    public void setupTabbedChannels(List<? extends ChannelBean> channels) {
        // 生活服务(shenghuofuwu)和我的社区(wodeshequ)栏目以图标按钮形式展示，不作为标签页
        ChannelBean life = null;
        ChannelBean mine = null;
        // If an alias occurs more than once, each match refreshes its icon, but only the last
        // match is kept for removal below.
        for (ChannelBean channel : channels) {
            if (TextUtils.equals("shenghuofuwu", channel.getAlias())) {
                life = channel;
                updateChannelIcon(channel);
            } else if (TextUtils.equals("wodeshequ", channel.getAlias())) {
                mine = channel;
                updateChannelIcon(channel);
            }
        }
        // When an alias is absent, its variable stays null and remove(null) finds nothing to drop.
        // remove takes out only the first equal element, and it changes the caller's list before
        // the base class builds tabs from it.
        channels.remove(mine);
        channels.remove(life);
        super.setupTabbedChannels(channels);
    }

    /**
     * Builds a full-width ImageView with 16dp side padding and 8dp vertical padding. It is tagged
     * with the channel alias so that updateChannelIcon can find it again, and a tap opens the
     * channel through AppNavigator. The image is loaded by Glide from the channel thumbnail.
     */
    public final void addChannelIcon(ChannelBean channel, int position) {
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final ImageView v = new ImageView(context);
        final int px = SizeUtils.dp2px(16.0F);
        v.setPadding(px, SizeUtils.dp2px(8.0F), px, SizeUtils.dp2px(8.0F));
        v.setLayoutParams(layoutParams);
        v.setOnClickListener(v1 -> onChannelClick(channel, v1));
        v.setTag(channel.getAlias());
        llContent.addView(v, position);

        Glide.with(context).load(channel.getThumb()).into(v);
    }

    /**
     * Channels without a thumbnail get no icon at all. Children 0 and 1 are inspected, so an
     * existing icon at either index is reloaded rather than added again.
     */
    public final void updateChannelIcon(ChannelBean channel) {
        if (TextUtils.isEmpty(channel.getThumb())) {
            return;
        }
        // If child 0 is not an ImageView, no icon has been added yet, so the new icon always goes
        // first.
        final View view = llContent.getChildAt(0);
        if (!(view instanceof ImageView)) {
            addChannelIcon(channel, 0);
            return;
        }
        final String alias = channel.getAlias();
        // The tag set in addChannelIcon is compared with the alias, so an icon that already exists
        // only has its image reloaded.
        if (TextUtils.equals(alias, view.getTag().toString())) {
            Glide.with(context).load(channel.getThumb()).into((ImageView) view);
        } else {
            final View next = llContent.getChildAt(1);
            if (next instanceof ImageView && TextUtils.equals(alias, String.valueOf(next.getTag()))) {
                Glide.with(context).load(channel.getThumb()).into((ImageView) next);
                return;
            }
            // This keeps "wodeshequ" before "shenghuofuwu" in either arrival order. Example: if
            // "shenghuofuwu" comes first, it is added at 0; "wodeshequ" then fails both tag checks
            // and is inserted at 0, pushing the other icon to 1. In the reverse order, "wodeshequ"
            // sits at 0 and "shenghuofuwu" goes to 1.
            addChannelIcon(channel, TextUtils.equals(alias, "wodeshequ") ? 0 : 1);
        }
    }

    /**
     * The clicked view is not used; only the captured channel decides what opens.
     */
    private void onChannelClick(ChannelBean channel, View v) {
        AppNavigator.openChannel(context, channel);
    }

    @Override
    public void initViews() {
        // The base views, including llContent, must exist before the callback below adds icons
        // into them.
        super.initViews();

        final ChannelListParams params = new ChannelListParams();
        params.setCode("jiayuanshenghuofuwu");
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelCallback() {
            @Override
            public void onChannelsLoaded(ChannelListResult result) {
                List<ChannelBean> list = result.getList();
                // A null or empty result leaves the screen as the base initViews set it up.
                if (list == null || list.isEmpty()) {
                    return;
                }
                List<ChannelBean> alist = new ArrayList<>();
                for (ChannelBean channel : list) {
                    if (TextUtils.equals("shenghuofuwu", channel.getAlias())) {
                        alist.add(channel);
                    }
                }
                if (alist.isEmpty()) {
                    return;
                }
                // The filtered list goes through the override above. Its first "shenghuofuwu"
                // entry becomes an icon and is removed before the base tab setup runs.
                setupTabbedChannels(alist);
            }
        });
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The adapter reads the fragment's channels field on every call. Its size must
                // match the list that getTitleView indexes into.
                return channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                final LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY, the indicator line keeps this fixed 64dp width whatever the
                // title width is.
                linePagerIndicator.setLineWidth(SizeUtils.dp2px(64.0F));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                // When the feature flag is on, the line is black; otherwise it uses the second
                // theme color.
                if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                    linePagerIndicator.setColors(getResources().getColor(R.color.black));
                } else {
                    linePagerIndicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
                }
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Read once per title view and captured by onLeave, so later theme changes do not
                // reach titles that already exist.
                ChannelNavFont channelNavFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
                        super.onEnter(index, totalCount, percent, leftToRight);

                        Drawable drawable;
                        // The selected tab gets solemn_child_tab_bg when the feature flag is on.
                        // Otherwise it gets trans_bg tinted by the result of the ternary below,
                        // which calls hasFeatureEnabled() again.
                        if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                            drawable = ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_bg);
                        } else {
                            drawable = ContextCompat.getDrawable(getContext(), R.drawable.trans_bg);
                            if (drawable != null)
                                DrawableCompat.setTint(drawable, AppThemeInstance.getInstance().hasFeatureEnabled() ? ContextCompat.getColor(getContext(), R.color.color_34) : AppThemeInstance.getInstance().getThemeColor2());
                        }

                        setBackground(drawable);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
                        super.onLeave(index, totalCount, percent, leftToRight);
                        // The unselected background is trans_bg, tinted with the sub-channel
                        // default background color when one is configured and left untinted
                        // otherwise.
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.trans_bg);
                        String channelNavColor = channelNavFont.getSubChannelDefaultBgColor();
                        if (!TextUtils.isEmpty(channelNavColor) && drawable != null) {
                            DrawableCompat.setTint(drawable, ResUtils.parseColor(channelNavColor));
                        }
                        setBackground(drawable);
                    }
                };
                // The KEY_AGING_VERSION preference selects 20dp text when true and 16dp when false
                // or absent.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PreferenceUtils.getBooleanOrDefault(context, "KEY_AGING_VERSION", false) ? 20.0F : 16.0F);

                colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD); //设置文本粗体
                int colorNormal = ContextCompat.getColor(context, R.color.black);
                // The normal text color comes from the theme's sub-channel default color string
                // when one is set; otherwise it falls back to black.
                colorTransitionPagerTitleView.setNormalColor(!TextUtils.isEmpty(channelNavFont.getSubChannelDefaultColor()) ? ResUtils.parseColor(channelNavFont.getSubChannelDefaultColor()) : colorNormal);
                colorTransitionPagerTitleView.setPadding(0, 0, 0, SizeUtils.dp2px(10.0F));
                colorTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor2());

                final ChannelBean channel = channels.get(index);
                // Virtual channels show their virtual name in place of the regular name.
                colorTransitionPagerTitleView.setText(channel.isVirtual() ? channel.getVirtualName() : channel.getName());
                colorTransitionPagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return colorTransitionPagerTitleView;
            }

            private void selectPage(int index, View view) {
                // Passing false jumps straight to the page without a smooth scroll.
                viewPager.setCurrentItem(index, false);
            }
        };
    }

    @Override
    public void initNavigator() {
        super.initNavigator();
        // Set after the base setup has run, so it acts on the commonNavigator that the base class
        // prepared. In adjust mode the titles share the available width.
        commonNavigator.setAdjustMode(true);
    }
}
