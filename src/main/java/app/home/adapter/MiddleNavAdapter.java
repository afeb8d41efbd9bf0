/*
 * Renders a middle navigation block. Its channels are split into pages of five and shown in a
 * nested ViewPager2, with a dot indicator when there is more than one page. On a rebind, the
 * existing ChannelRowAdapter receives the new pages instead of being replaced.
 */
package app.home.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.IndicatorBinder;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.main.R;

import app.util.DensityUtils;
import app.ui.adapter.ChannelRowAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 中间导航栏目adapter
 */
public class MiddleNavAdapter extends BaseQuickAdapter<ChannelHeaderData, XYBaseViewHolder> {

    public MiddleNavAdapter() {
        super(R.layout.layout_middle_nav);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper,
                           ChannelHeaderData item) {
        // The header's item data is cast without a check to a list of channels, so it must hold
        // ChannelBean elements.
        List<ChannelBean> listItem = (List<ChannelBean>) item.getItemData();
        ViewPager2 viewPager2 = helper.getView(R.id.viewPager2_channel);
        viewPager2.setOffscreenPageLimit(5);
        // The first child of ViewPager2 is its internal RecyclerView. Turning off its nested
        // scrolling keeps the inner pager out of the outer list's nested scrolling.
        viewPager2.getChildAt(0).setNestedScrollingEnabled(false);
        MagicIndicator indicator = helper.getView(R.id.indicator);
        List<List<ChannelBean>> list = splitIntoPages(listItem);
        // Reuses the adapter of a recycled row, so only the page data changes.
        if (viewPager2.getAdapter() == null) {
            viewPager2.setAdapter(new ChannelRowAdapter(list));
        } else {
            ChannelRowAdapter adapter = (ChannelRowAdapter) viewPager2.getAdapter();
            adapter.setList(list);
        }
        viewPager2.setVisibility(View.VISIBLE);
        // An empty channel list yields no pages, and a single page needs no dots, so the indicator
        // is hidden in both cases.
        if (list.size() > 1){
            indicator.setVisibility(View.VISIBLE);
            // A new navigator is built on each bind, so its circle count matches the current
            // number of pages.
            CircleNavigator circleNavigator = new CircleNavigator(helper.getContext());
            circleNavigator.setCircleCount(list.size());
            circleNavigator.setRadius((int) DensityUtils.dpToPx(helper.getContext(),2.0F));
            circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColor2());
            circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            indicator.setNavigator(circleNavigator);
            IndicatorBinder.bindViewPager2(indicator, viewPager2);
        }else {
            indicator.setVisibility(View.GONE);
        }

    }

    public final List<List<ChannelBean>> splitIntoPages(List<ChannelBean> items) {
        int pageSize = 5; // 每页显示的数量
        List<List<ChannelBean>> pages = new ArrayList<>();
        List<ChannelBean> currentPage = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Starts a new page at each multiple of pageSize. For example, 12 items give pages of
            // 5, 5 and 2.
            if (i % pageSize == 0) {
                currentPage = new ArrayList<>();
                pages.add(currentPage);
            }
            currentPage.add(items.get(i));
        }
        return pages;
    }
}
