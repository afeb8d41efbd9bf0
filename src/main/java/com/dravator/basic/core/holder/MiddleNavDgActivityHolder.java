/*
 * Shows a header row whose channels are split by parent id into two pagers of grid pages. bindData
 * applies the card style. It puts every channel whose pid matches the first channel's pid into the
 * top pager and all other channels into the bottom pager. bindTopData makes pages of five and
 * bindBottomData makes pages of four, each with its own pager, adapter and dot indicator. A null
 * or empty list hides both pagers and both indicators. The only state kept across binds is the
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
import app.ui.adapter.ChannelPagerAdapter3;

import app.channel.AppConfig;

public class MiddleNavDgActivityHolder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavDgActivityHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Shows the bottom group as pages of four, with an offscreen limit of 2. A null or empty group
     * hides both the pager and its indicator, so a recycled row shows no old pages.
     */
    private void bindBottomData(XYBaseViewHolder helper, List<ChannelBean> data) {
        ViewPager2 viewPager = helper.findView(R.id.viewPager2_channel_bottom);
        MagicIndicator magicIndicator = helper.findView(R.id.indicator_bottom);
        if (data != null && !data.isEmpty()) {
            viewPager.setOffscreenPageLimit(2);
            // The first child of ViewPager2 is its inner RecyclerView. Turning off its nested
            // scrolling keeps the horizontal pager out of the outer list's nested scroll handling.
            RecyclerView tempRecyclerView = (RecyclerView) viewPager.getChildAt(0);
            tempRecyclerView.setNestedScrollingEnabled(false);
            List<List<ChannelBean>> dataLists = getBottomChannelList(data);
            viewPager.setAdapter(new ChannelPagerAdapter3(dataLists));
            // The 5dp top padding is applied only when the app config requests it.
            if (AppConfig.needPagerTopPadding()) {
                viewPager.setPadding(0, DensityUtils.dp2px(helper.getContext(), 5f), 0, 0);
            }
            viewPager.setVisibility(View.VISIBLE);
            // Dots appear only when there are at least two pages. For example, 9 bottom channels
            // make pages of 4, 4 and 1, which gives three dots.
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
        } else {
            viewPager.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same steps as bindBottomData, but for the group that shares the first pid. It
     * uses pages of five, its own pager adapter and an offscreen limit of 5.
     */
    private void bindTopData(XYBaseViewHolder helper, List<ChannelBean> data) {
        ViewPager2 viewPager = helper.findView(R.id.viewPager2_channel);
        MagicIndicator magicIndicator = helper.findView(R.id.indicator);
        if (data != null && !data.isEmpty()) {
            viewPager.setOffscreenPageLimit(5);
            RecyclerView tempRecyclerView = (RecyclerView) viewPager.getChildAt(0);
            tempRecyclerView.setNestedScrollingEnabled(false);
            //九宫格分频道
            List<List<ChannelBean>> dataLists = getTopChannelList(data);
            viewPager.setAdapter(new ChannelPagerAdapter2(dataLists));
            if (AppConfig.needPagerTopPadding()) {
                viewPager.setPadding(0, DensityUtils.dp2px(helper.getContext(), 5f), 0, 0);
            }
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
        } else {
            viewPager.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Cuts the list, in order, into pages of at most four, so 10 channels give 4, 4 and 2. An
     * empty list gives no pages.
     */
    private List<List<ChannelBean>> getBottomChannelList(List<ChannelBean> list) {
        List<List<ChannelBean>> listData = new ArrayList<>();
        List<ChannelBean> splitList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (i % 4 == 0) {
                splitList = new ArrayList<>();
                listData.add(splitList);
            }
            splitList.add(list.get(i));
        }
        return listData;
    }

    /**
     * Uses the same chunking as getBottomChannelList with five per page. For 12 channels, pages
     * start at indices 0, 5 and 10, so the sizes are 5, 5 and 2.
     */
    private List<List<ChannelBean>> getTopChannelList(List<ChannelBean> list) {
        List<List<ChannelBean>> listData = new ArrayList<>();
        List<ChannelBean> splitList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (i % 5 == 0) {
                splitList = new ArrayList<>();
                listData.add(splitList);
            }
            splitList.add(list.get(i));
        }
        return listData;
    }

    /**
     * Card side margin in pixels, loaded once on the first list-style-2 bind. Zero means it has
     * not been loaded yet.
     */
    private int horizontalMargin;

    /**
     * Acts only for list style 2: it sets the card background and equal side margins on the root
     * view, and returns if the layout has no such view.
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
        // Passing null to both halves hides each pager and each indicator.
        if (list == null || list.isEmpty()) {
            bindTopData(helper, null);
            bindBottomData(helper, null);
            return;
        }
        List<ChannelBean> dataList1 = new ArrayList<>();
        List<ChannelBean> dataList2 = new ArrayList<>();
        // The first channel's pid is the grouping key. TextUtils.equals treats two null pids as
        // equal. The first channel always goes to the top group, so the top pager always has at
        // least one page here, while the bottom group may be empty.
        ChannelBean topBean = list.get(0);
        String firstPid = topBean.getPid();
        for (ChannelBean channelBean : list) {
            if (TextUtils.equals(firstPid, channelBean.getPid())) {
                dataList1.add(channelBean);
            } else {
                dataList2.add(channelBean);
            }
        }

        //分频道
        bindTopData(helper, dataList1);
        bindBottomData(helper, dataList2);
    }
}
