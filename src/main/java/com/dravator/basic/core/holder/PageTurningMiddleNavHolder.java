/*
 * Binds a channel-header row that shows its channels as swipeable pages in a ViewPager2, with a
 * dot indicator when there is more than one page. bindData reads the header type and may style the
 * root as a card through setCardList. It then cuts the channel list into pages with
 * getChannelList, picks one of four page adapters by type, and links a CircleNavigator to the
 * MagicIndicator through IndicatorBinder. The only state kept between binds is the cached card
 * margin.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.IndicatorBinder;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.adapter.ChannelGroupAdapter;
import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.ChannelPagerAdapter;
import app.ui.adapter.ChannelRowAdapter;
import app.ui.adapter.ChannelTwoColumnPagerAdapter;

public class PageTurningMiddleNavHolder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card side margin in pixels, read from resources on first use and then reused; 0 means it has
     * not been read yet.
     */
    private int horizontalMargin;

    public PageTurningMiddleNavHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    // Splits the channels into pages: 2 per page for type 20019, 6 otherwise
    private List<List<ChannelBean>> getChannelList(int type, List<ChannelBean> channelList) {
        List<List<ChannelBean>> totalList = new ArrayList<>();
        List<ChannelBean> subList = new ArrayList<>();
        // Example: 13 channels give pages of 6, 6 and 1, or with type 20019 six pages of 2 and a
        // last page of 1; an empty list gives an empty result.
        for (int i = 0; i < channelList.size(); i++) {
            int column = 6;
            if (type == 20019) {
                column = 2;
            }
            // A new page starts whenever the index is a multiple of the page size, so subList
            // always points at the last page in totalList; the list made before the loop is
            // replaced at index 0 and never added.
            if (i % column == 0) {
                subList = new ArrayList<>();
                totalList.add(subList);
            }
            subList.add(channelList.get(i));
        }
        return totalList;
    }

    /**
     * Only acts when the theme list style is 2 and the type is not 20019; it then gives
     * rl_item_root the card background and equal left and right margins.
     */
    private void setCardList(int type, XYBaseViewHolder holder) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View rlRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (rlRoot != null && type != 20019) {
                rlRoot.setBackgroundResource(R.drawable.shape_news_list_card);
                // The cast requires rl_item_root's layout params to be MarginLayoutParams,
                // otherwise a ClassCastException is thrown.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams();
                if (horizontalMargin == 0) {
                    horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                layoutParams.rightMargin = layoutParams.leftMargin = horizontalMargin;
                rlRoot.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        final int type = data.getType();
        setCardList(type, holder);
        // Unchecked cast: the header's item data must be a list of ChannelBean.
        List<ChannelBean> channelList = (List<ChannelBean>) data.getItemData();
        ViewPager2 viewPager2 = holder.findView(R.id.viewPager2_channel);
        // Keeps up to five pages on each side of the current one built.
        viewPager2.setOffscreenPageLimit(5);
        MagicIndicator indicator = holder.findView(R.id.indicator);
        // On empty or null data it hides the pager and returns before touching the adapter.
        if (channelList == null || channelList.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            return;
        }
        viewPager2.setVisibility(View.VISIBLE);
        List<List<ChannelBean>> totalList = getChannelList(type, channelList);
        // For a type other than these four, no new adapter is set and the pager keeps whatever
        // adapter it already had.
        if (type == 20016) {
            ChannelRowAdapter channelRowAdapter = new ChannelRowAdapter(totalList);
            viewPager2.setAdapter(channelRowAdapter);
        } else if (type == 20014) {
            ChannelGroupAdapter channelGroupAdapter = new ChannelGroupAdapter(totalList);
            viewPager2.setAdapter(channelGroupAdapter);
        } else if (type == 20015) {
            ChannelPagerAdapter channelPagerAdapter = new ChannelPagerAdapter(totalList);
            viewPager2.setAdapter(channelPagerAdapter);
        } else if (type == 20019) {
            ChannelTwoColumnPagerAdapter channelTwoColumnPagerAdapter = new ChannelTwoColumnPagerAdapter(totalList);
            viewPager2.setAdapter(channelTwoColumnPagerAdapter);
        }
        // Dots are built only for two or more pages; with one page the indicator's visibility is
        // left as it is.
        if (totalList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator commonNavigator = new CircleNavigator(holder.getContext());
            commonNavigator.setCircleCount(totalList.size());
            // A 2dp radius converted to pixels for the current screen density.
            commonNavigator.setRadius(DensityUtils.dp2px(holder.getContext(), 2f));
            commonNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColor2());
            commonNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            indicator.setNavigator(commonNavigator);
            // Keeps the selected dot in step with page swipes.
            IndicatorBinder.bindViewPager2(indicator, viewPager2);
        }

    }
}
