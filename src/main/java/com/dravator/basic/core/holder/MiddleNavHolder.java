/*
 * Shows a header row of channels as a pager of grid pages whose size depends on the owning
 * adapter's channel alias. bindData applies the card style and chunks the list through
 * getChannelList. It then sets a pager adapter, adds the top padding if the config asks for it,
 * and shows a dot indicator when there are several pages. The only state kept across binds is the
 * cached horizontalMargin.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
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

import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.ChannelPagerAdapter2;

import app.channel.AppConfig;

public class MiddleNavHolder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Each page holds "line" rows of four cells. There are two rows by default and three when the
     * alias equals or starts with the listed values, so a page holds 8 or 12 channels. For 20
     * channels that gives 8, 8 and 4, or 12 and 8.
     */
    private List<List<ChannelBean>> getChannelList(List<ChannelBean> list) {
        int line = 2;
        if (getAdapter().getChannel() != null) {
            String alias = getAdapter().getChannel().getAlias();
            if (!TextUtils.isEmpty(alias) && (TextUtils.equals(alias, "rwyw2023") || alias.startsWith("yw_zdh"))) {
                line = 3;
            }
        }
        List<List<ChannelBean>> listData = new ArrayList<>();
        List<ChannelBean> splitList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // A new page starts at each multiple of line * 4. When line is 3, that is at indices
            // 0, 12, 24 and so on.
            if (i % (line * 4) == 0) {
                splitList = new ArrayList<>();
                listData.add(splitList);
            }
            splitList.add(list.get(i));
        }
        return listData;
    }

    /**
     * Card side margin in pixels, read from resources once and reused. Zero means it has not been
     * loaded yet.
     */
    private int horizontalMargin;

    /**
     * Acts only for list style 2: it sets the card background and equal side margins on the root
     * view, and returns if no such view exists.
     */
    private void setCardList(XYBaseViewHolder helper) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View viewRoot = helper.getViewOrNull(R.id.rl_item_root);
            if (viewRoot == null) {
                return;
            }
            viewRoot.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewRoot.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
            viewRoot.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData items, int position) {
        setCardList(helper);
        List<ChannelBean> list = (List<ChannelBean>) items.getItemData();
        ViewPager2 viewPager = helper.findView(R.id.viewPager2_channel);
        viewPager.setOffscreenPageLimit(5);
        // The pager's inner RecyclerView has nested scrolling turned off, so its horizontal paging
        // stays out of the outer list's nested scroll.
        RecyclerView tempRecyclerView = (RecyclerView) viewPager.getChildAt(0);
        tempRecyclerView.setNestedScrollingEnabled(false);
        MagicIndicator magicIndicator = helper.findView(R.id.indicator);
        //九宫格分频道
        List<List<ChannelBean>> dataLists = getChannelList(list);
        viewPager.setAdapter(new ChannelPagerAdapter2(dataLists));
        if (AppConfig.needPagerTopPadding()) {
            viewPager.setPadding(0, DensityUtils.dp2px(helper.getContext(), 5f), 0, 0);
        }
        // The pager is always made visible on this path. An empty list gives zero pages, which
        // also hides the indicator.
        viewPager.setVisibility(View.VISIBLE);
        if (dataLists.size() > 1) {
            magicIndicator.setVisibility(View.VISIBLE);
            CircleNavigator circleNavigator = new CircleNavigator(helper.getContext());
            circleNavigator.setCircleCount(dataLists.size());
            circleNavigator.setRadius(DensityUtils.dp2px(helper.getContext(), 2f));
            circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColor2());
            circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            magicIndicator.setNavigator(circleNavigator);
            IndicatorBinder.bindViewPager2(magicIndicator, viewPager);
        } else {
            magicIndicator.setVisibility(View.GONE);
        }
    }
}
