/*
 * Binds a channel-header row to a nested RecyclerView of channels shown with ChannelNavAdapter.
 * The adapter is reused on later binds. When the theme's list style is 2, the row root gets a card
 * background and side margins. Tapping a channel opens it and reports integral under the channel's
 * name.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.ChannelNavAdapter;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import app.channel.IntegralManager;

import java.util.List;

public class MiddleNav1Holder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNav1Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }


    /**
     * Cached pixel margin. 0 means it has not been read yet, so it is fetched from resources on
     * the first card-style bind and reused afterwards.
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
        // Unchecked cast. The header's item data must hold ChannelBean elements for the click
        // handler below to work.
        List<ChannelBean> data = (List<ChannelBean>) header.getItemData();

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        ChannelNavAdapter adapter;

        // The first bind creates and attaches the adapter; later binds swap the new list into it,
        // which assumes it is a ChannelNavAdapter.
        if (recyclerView.getAdapter() == null) {
            adapter = new ChannelNavAdapter(holder.getContext(), (List) data);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (ChannelNavAdapter) recyclerView.getAdapter();
            adapter.setList(data);
        }

        // The listener is replaced on every bind, so only the latest one is active.
        adapter.setItemClickListener((position1, item, view) -> {
            ChannelBean channelBean = item;
            AppNavigator.openChannel(view.getContext(),channelBean);
            IntegralManager.reportActivityIntegral(channelBean.getName());
        });
    }

}
