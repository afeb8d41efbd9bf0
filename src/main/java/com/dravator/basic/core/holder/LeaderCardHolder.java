/*
 * Binds a news row holding a horizontally scrolling strip of leader cards, in one of three
 * layouts. Card style is used when the app config selects a card-style app; otherwise the picture
 * layout is used when the global count is exactly 1, and the plain layout in every other case.
 * Each layout wires a "more" control that opens a channel by a fixed alias, and sets up the inner
 * RecyclerView and its spacing. Each also reuses the inner adapter when it already has the right
 * type. Tapping a leader routes to the leader detail screen with the leader and, when known, the
 * outer adapter's channel, and then logs the click.
 */
package com.dravator.basic.core.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;
import app.channel.AppConfig;
import app.ui.adapter.LeaderDetailCard2Adapter;
import app.ui.adapter.LeaderListCardAdapter;
import app.ui.adapter.LeaderPictureCardAdapter;
import app.ui.adapter.NewsListAdapter;
import app.ui.video.VideoItemBinder;
import app.util.DensityUtils;
import app.util.GlobalState;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import router.RouterManager;

import java.util.List;

import ui.decoration.GridSpacingItemDecoration2;

public class LeaderCardHolder extends VideoItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public LeaderCardHolder(NewsListAdapter mBaseAdapter) {
        super(mBaseAdapter);

    }

    /**
     * Card style is checked before the count. The two other layouts clear the row background to
     * transparent (colour 0), which undoes any card background a reused view may still carry.
     */
    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        if (AppConfig.isCardStyleApp() || AppConfig.isCardStyleAppVariant()) {
            holder.itemView.setBackgroundResource(R.color.color_card_bg);
            bindStyle2(holder, item);
        } else {
            int count = GlobalState.getCount();
            //直接显示图片列表
            if (count == 1) {
                bindStylePicture(holder, item);
                holder.itemView.setBackgroundColor(0);
            } else {
                holder.itemView.setBackgroundColor(0);
                bindStyle0(holder, item);
            }

        }

    }

    /**
     * Plain layout: hides the top header and uses the fl_more frame as the "more" entry.
     */
    private void bindStyle0(XYBaseViewHolder holder, NewsItemBean item) {

        LinearLayout ll_top = holder.getView(R.id.ll_top);
        ll_top.setVisibility(View.GONE);

        FrameLayout fl_more = holder.getView(R.id.fl_more);
        // Builds a ChannelBean that carries only the alias and hands it to the navigator; no id or
        // name is set.
        fl_more.setOnClickListener(v -> {
            ChannelBean channelBean = new ChannelBean();
            channelBean.setAlias("mmpoliticalleader");
            AppNavigator.openChannel(holder.getContext(), channelBean);
        });
        // The "more" entry shows only while GlobalState.isEnabled() is true; otherwise it is GONE
        // and takes no space.
        fl_more.setVisibility(GlobalState.isEnabled() ?View.VISIBLE: View.GONE);

        RecyclerView recyclerView = holder.getView(R.id.recylcer);
        // Orientation 0 is RecyclerView.HORIZONTAL, so a single span lays every card out in one
        // horizontal row.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(holder.getContext(), 1, 0, false);
        recyclerView.setLayoutManager(gridLayoutManager2);

        // The row view is reused across binds, so the spacing decoration (10dp and 12dp here) is
        // added only when none is present; adding it again would accumulate spacing.
        if (recyclerView.getItemDecorationCount() < 1) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration2((int) DensityUtils.dpToPx(holder.getContext(), 10), (int) DensityUtils.dpToPx(holder.getContext(), 12)));
        }
        //绑定数据
        List<LeaderBean> leaderCardBeanList = item.getLeaderCardBeans();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The same inner RecyclerView may still hold another layout's adapter from an earlier
        // bind, so a new adapter is built whenever the attached one is not a
        // LeaderListCardAdapter.
        if (adapter == null || !(adapter instanceof LeaderListCardAdapter)) {
            LeaderListCardAdapter leaderCardAdapter = new LeaderListCardAdapter(holder.getContext());

            // The listener reads the clicked leader and the outer adapter's current channel at
            // click time. A reused adapter therefore keeps a correct listener, and the listener
            // only needs setting when the adapter is created.
            leaderCardAdapter.setItemClickListener((position1, item1, view) -> {
                Bundle bundle = new Bundle();
                LeaderBean leaderBean = item1;
                bundle.putParcelable("LEADER_DATA", leaderBean);
                String  channelId = "";
                String  channelName = "";
                // Without a channel, the bundle omits CHANNEL_DATA and the tracking call receives
                // an empty id and name.
                if (getAdapter().getChannel() != null) {
                    ChannelBean channelBean = getAdapter().getChannel();
                    bundle.putParcelable("CHANNEL_DATA", channelBean);
                    channelId = channelBean.getId();
                    channelName = channelBean.getName();
                }
                // Navigation goes through the router path with the bundle. The click is logged
                // after navigation is requested, using the leader's id and name.
                RouterManager.getInstance().build("/main/LeaderDetailActivity").with(bundle).navigation();

                EventTracker.getInstance().trackNewsListClick(leaderBean.getId(), leaderBean.getLeaderName(), channelId,channelName);
            });

            recyclerView.setAdapter(leaderCardAdapter);
            // The span count equals the number of leaders, or 0 when the list is null; for
            // example, 5 leaders give a span count of 5.
            leaderCardAdapter.setSpanCount(leaderCardBeanList != null ? leaderCardBeanList.size() : 0);
            leaderCardAdapter.setList(leaderCardBeanList);
        } else {

            // On the reuse path only the span count and the data change; the click listener set at
            // creation stays attached.
            LeaderListCardAdapter leaderCardAdapter = (LeaderListCardAdapter) adapter;
            leaderCardAdapter.setSpanCount(leaderCardBeanList != null ? leaderCardBeanList.size() : 0);
            leaderCardAdapter.setList(leaderCardBeanList);

        }

    }

    /**
     * Card style shows the top header, uses tv_more as the "more" entry and uses
     * LeaderDetailCard2Adapter; apart from that it follows the same steps as bindStyle0.
     */
    private void bindStyle2(XYBaseViewHolder holder, NewsItemBean item) {

        LinearLayout ll_top = holder.getView(R.id.ll_top);
        ll_top.setVisibility(View.VISIBLE);

        TextView tvMore = holder.getView(R.id.tv_more);
        tvMore.setOnClickListener(v -> {
            ChannelBean channelBean = new ChannelBean();
            channelBean.setAlias("mmpoliticalleader");
            AppNavigator.openChannel(holder.getContext(), channelBean);
        });
        tvMore.setVisibility(GlobalState.isEnabled() ? View.VISIBLE:View.GONE);

        RecyclerView recyclerView = holder.getView(R.id.recylcer);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(holder.getContext(), 1, 0, false);
        recyclerView.setLayoutManager(gridLayoutManager2);

        if (recyclerView.getItemDecorationCount() < 1) {

            // Card style uses 14dp instead of 10dp for the first spacing value.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration2((int) DensityUtils.dpToPx(holder.getContext(), 14), (int) DensityUtils.dpToPx(holder.getContext(), 12)));
        }
        //绑定数据
        List<LeaderBean> leaderCardBeanList = item.getLeaderCardBeans();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || !(adapter instanceof LeaderDetailCard2Adapter)) {
            LeaderDetailCard2Adapter leaderCardAdapter = new LeaderDetailCard2Adapter(holder.getContext());

            leaderCardAdapter.setItemClickListener((position1, item1, view) -> {
                Bundle bundle = new Bundle();
                LeaderBean leaderBean = item1;
                bundle.putParcelable("LEADER_DATA", leaderBean);
                String  channelId = "";
                String  channelName = "";
                if (getAdapter().getChannel() != null) {
                    ChannelBean channelBean = getAdapter().getChannel();
                    bundle.putParcelable("CHANNEL_DATA", channelBean);
                    channelId = channelBean.getId();
                    channelName = channelBean.getName();
                }
                RouterManager.getInstance().build("/main/LeaderDetailActivity").with(bundle).navigation();

                EventTracker.getInstance().trackNewsListClick(leaderBean.getId(), leaderBean.getLeaderName(), channelId,channelName);
            });

            recyclerView.setAdapter(leaderCardAdapter);
            leaderCardAdapter.setSpanCount(leaderCardBeanList != null ? leaderCardBeanList.size() : 0);
            leaderCardAdapter.setList(leaderCardBeanList);
        } else {
            LeaderDetailCard2Adapter leaderCardAdapter = (LeaderDetailCard2Adapter) adapter;
            leaderCardAdapter.setSpanCount(leaderCardBeanList != null ? leaderCardBeanList.size() : 0);
            leaderCardAdapter.setList(leaderCardBeanList);

        }
    }


    /**
     * Picture layout: same setup as bindStyle0 (hidden header, fl_more entry, 10dp and 12dp
     * spacing) but with LeaderPictureCardAdapter. Switching between the plain and picture layouts
     * therefore replaces the inner adapter.
     */
    private void bindStylePicture(XYBaseViewHolder holder, NewsItemBean item) {

        LinearLayout ll_top = holder.getView(R.id.ll_top);
        ll_top.setVisibility(View.GONE);

        FrameLayout fl_more = holder.getView(R.id.fl_more);
        fl_more.setOnClickListener(v -> {
            ChannelBean channelBean = new ChannelBean();
            channelBean.setAlias("mmpoliticalleader");
            AppNavigator.openChannel(holder.getContext(), channelBean);
        });
        fl_more.setVisibility(GlobalState.isEnabled() ?View.VISIBLE: View.GONE);

        RecyclerView recyclerView = holder.getView(R.id.recylcer);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(holder.getContext(), 1, 0, false);
        recyclerView.setLayoutManager(gridLayoutManager2);

        if (recyclerView.getItemDecorationCount() < 1) {

            recyclerView.addItemDecoration(new GridSpacingItemDecoration2((int) DensityUtils.dpToPx(holder.getContext(), 10), (int) DensityUtils.dpToPx(holder.getContext(), 12)));
        }
        //绑定数据
        List<LeaderBean> leaderCardBeanList = item.getLeaderCardBeans();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Same type check as in the other layouts; an adapter left behind by bindStyle0 or
        // bindStyle2 is replaced here.
        if (adapter == null || !(adapter instanceof LeaderPictureCardAdapter)) {
            LeaderPictureCardAdapter leaderCardAdapter = new LeaderPictureCardAdapter(holder.getContext());

            leaderCardAdapter.setItemClickListener((position1, item1, view) -> {
                Bundle bundle = new Bundle();
                LeaderBean leaderBean = item1;
                bundle.putParcelable("LEADER_DATA", leaderBean);
                String  channelId = "";
                String  channelName = "";
                if (getAdapter().getChannel() != null) {
                    ChannelBean channelBean = getAdapter().getChannel();
                    bundle.putParcelable("CHANNEL_DATA", channelBean);
                    channelId = channelBean.getId();
                    channelName = channelBean.getName();
                }
                RouterManager.getInstance().build("/main/LeaderDetailActivity").with(bundle).navigation();
                EventTracker.getInstance().trackNewsListClick(leaderBean.getId(), leaderBean.getLeaderName(), channelId,channelName);
            });

            recyclerView.setAdapter(leaderCardAdapter);
            leaderCardAdapter.setSpanCount(leaderCardBeanList != null ? leaderCardBeanList.size() : 0);
            leaderCardAdapter.setList(leaderCardBeanList);
        } else {

            LeaderPictureCardAdapter leaderCardAdapter = (LeaderPictureCardAdapter) adapter;
            leaderCardAdapter.setSpanCount(leaderCardBeanList != null ? leaderCardBeanList.size() : 0);
            leaderCardAdapter.setList(leaderCardBeanList);

        }

    }

}
