/*
 * Shows channels as pages: each outer item is one page's channel list, drawn in an inner grid.
 * Binding a page sets the grid's column count from config, may clear its padding, and installs a
 * fresh ChildChannelAdapter whose clicks go to handleChildClick. A click reports a service visit.
 * It then either jumps to a main tab for three known aliases, or opens the channel and reports
 * activity points.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.channel.AppConfig;
import app.channel.IntegralManager;

public class ChannelPagerAdapter2 extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public ChannelPagerAdapter2(List<List<ChannelBean>> list) {
        super(R.layout.recycler_item_child_channel_pager, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<ChannelBean> channelBeans) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // Four columns by default; when fitting columns to items is on and a page has fewer
        // than 4 channels, the column count equals the channel count, for example 3 items give
        // 3 columns. It is applied on every bind.
        int columnNum = AppConfig.isFitColumnsToItems() && (channelBeans.size() < 4) ? channelBeans.size() : 4;
        // The layout manager is created once per view. Later binds only change its span count,
        // which relies on the existing manager being a GridLayoutManager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnNum));
        } else {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(columnNum);
        }
        if (AppConfig.isNoPagerPadding()) {
            recyclerView.setPadding(0,0,0,0);
        }
        // A recycled view gets a new inner adapter holding this page's channels.
        ChildChannelAdapter adapter = new ChildChannelAdapter(getContext(), channelBeans);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        } else {
            // Passing false leaves the existing item views for reuse instead of forcing all of
            // them to be recycled first.
            recyclerView.swapAdapter(adapter, false);
        }
        adapter.setItemClickListener((position, data, view) -> handleChildClick(position, data, view));
    }

    /**
     * The visit report runs on every click, even when an alias jump returns early. The
     * activity-points report runs only on the openChannel path. For example, alias "tgb" with
     * alias jumps enabled opens main tab 1 at sub-index 1 and skips openChannel.
     */
    private void handleChildClick(int position, Object data, View view) {
        ChannelBean item = (ChannelBean) data;
        //积分上报
        IntegralManager.reportServiceVisit(1, item.getId());
        if (AppConfig.isAliasTabJumpEnabled()) {
            if (TextUtils.equals(item.getAlias(), "dbz")) {
                AppNavigator.openMainTab(getContext(), 1, 0);
                return;
            } else if (TextUtils.equals(item.getAlias(), "tgb")) {
                AppNavigator.openMainTab(getContext(), 1, 1);
                return;
            } else if (TextUtils.equals(item.getAlias(), "kds")) {
                AppNavigator.openMainTab(getContext(), 1, 2);
                return;
            }
        }
        AppNavigator.openChannel(getContext(),item);
        IntegralManager.reportActivityIntegral(item.getName());
    }
}
