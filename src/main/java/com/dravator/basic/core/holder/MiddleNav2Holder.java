/*
 * Binds a channel-header row to a nested RecyclerView of channels using ChannelNavigationAdapter,
 * creating that adapter once and handing it new lists on rebinds. Under list style 2 from the app
 * theme, the row root also gets a card background and equal left and right margins. A tapped
 * channel is opened through AppNavigator, and integral is reported with its name.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.ChannelNavigationAdapter;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import app.channel.IntegralManager;

import java.util.List;

public class MiddleNav2Holder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNav2Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }


    /**
     * Pixel margin that stays 0 until the first card-style bind reads it from resources; it is
     * reused from then on.
     */
    private int horizontalMargin;

    /**
     * 设置卡片展示
     *
     * @param holder
     */
    private void setCardList(XYBaseViewHolder holder) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View rootView = holder.getViewOrNull(R.id.rl_item_root);
            if (null == rootView) {
                return;
            }
            rootView.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            mp.leftMargin = mp.rightMargin = horizontalMargin;
            rootView.setLayoutParams(mp);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData header, int position) {
        setCardList(holder);
        // Unchecked cast. The click handler below reads elements as ChannelBean, so the header
        // data must contain them.
        List<ChannelBean> data = (List<ChannelBean>) header.getItemData();

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        ChannelNavigationAdapter adapter;

        // On first bind the adapter is created and attached; on later binds the existing one,
        // assumed to be a ChannelNavigationAdapter, receives the new list.
        if (recyclerView.getAdapter() == null) {
            adapter = new ChannelNavigationAdapter(holder.getContext(), (List) data);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (ChannelNavigationAdapter) recyclerView.getAdapter();
            adapter.setList(data);
        }

        // Set again on each bind, replacing the previous listener.
        adapter.setItemClickListener((position1, item, view) -> {
            ChannelBean channelBean = item;
            AppNavigator.openChannel(view.getContext(), channelBean);
            IntegralManager.reportActivityIntegral(channelBean.getName());
        });
    }
}
