/*
 * Shows a header row of community channels as a pager of grid pages. bindData first applies the
 * card style through setCardList. It then splits the item's channel list into pages of eight with
 * getChannelList and hands the pages to a pager adapter. When there is more than one page, it
 * attaches a dot indicator that tracks the pager. The only state kept across binds is the cached
 * horizontalMargin.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.IndicatorBinder;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.CommunityPlatePagerAdapter;

public class MiddleNavBbsHolder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavBbsHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Cuts the list, in order, into pages of at most eight, starting a new page whenever the index
     * is a multiple of eight. For 19 channels, indices 0, 8 and 16 start pages, so the sizes are
     * 8, 8 and 3. An empty list gives no pages, and the first splitList is replaced before
     * anything is added to it.
     */
    private List<List<CommunityChannelBean>> getChannelList(List<CommunityChannelBean> list) {
        List<List<CommunityChannelBean>> listData = new ArrayList<>();
        List<CommunityChannelBean> splitList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (i % 8 == 0) {
                splitList = new ArrayList<>();
                listData.add(splitList);
            }
            splitList.add(list.get(i));
        }
        return listData;
    }

    /**
     * Card side margin in pixels, read from resources once and then reused. Zero means it has not
     * been loaded yet.
     */
    private int horizontalMargin;

    /**
     * Acts only for list style 2: it gives the root view a card background and equal left and
     * right margins. It returns early if the layout has no view with that id. The root's layout
     * params must be margin params, or the cast throws.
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
        List<CommunityChannelBean> list = (List<CommunityChannelBean>) items.getItemData();
        ViewPager2 viewPager = helper.findView(R.id.viewPager2_channel);
        viewPager.setOffscreenPageLimit(5);
        MagicIndicator magicIndicator = helper.findView(R.id.indicator);
        // For a null or empty list, neither the pager nor the indicator is changed here, so both
        // keep the state of the recycled view.
        if (list != null && !list.isEmpty()) {
            viewPager.setVisibility(View.VISIBLE);
            //九宫格分频道
            List<List<CommunityChannelBean>> dataLists = getChannelList(list);
            viewPager.setAdapter(new CommunityPlatePagerAdapter(dataLists));

            // One page needs no indicator, so the indicator is hidden. Otherwise there is one dot
            // per page, so 19 channels give three dots.
            if (dataLists.size() > 1) {
                magicIndicator.setVisibility(View.VISIBLE);
                CircleNavigator circleNavigator = new CircleNavigator(helper.getContext());
                circleNavigator.setCircleCount(dataLists.size());
                circleNavigator.setRadius(DensityUtils.dp2px(helper.getContext(), 4f));
                circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColor2());
                circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
                magicIndicator.setNavigator(circleNavigator);
                IndicatorBinder.bindViewPager2(magicIndicator, viewPager);
            } else {
                magicIndicator.setVisibility(View.GONE);
            }
        }
    }
}
