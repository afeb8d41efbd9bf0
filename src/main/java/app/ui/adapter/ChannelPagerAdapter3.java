/*
 * Shows channels in pages: each outer item is one page's channel list, laid out in a nested
 * two-column grid. A channel click first reports a visit for its id. For a logged-in user, three
 * aliases switch to sub-tabs of main tab 1. Every other click opens the channel and reports an
 * integral activity.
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
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;

import app.channel.AppConfig;
import app.channel.IntegralManager;
import app.util.DensityUtils;
import com.dravator.basic.core.utils.AppNavigator;

public class ChannelPagerAdapter3 extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {

    public ChannelPagerAdapter3(List<List<ChannelBean>> dataList) {
        super(R.layout.recycler_item_child_channel_pager, dataList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // The layout manager and spacing decoration are added only when missing, because a
        // recycled page view keeps them; adding the decoration on every bind would stack the
        // spacing.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpOf(getContext(), 8), false));
        }
        // The nested adapter is built on every bind, so a recycled view shows the channels
        // of the page it is now bound to.
        ChannelDgAdapter adapter = new ChannelDgAdapter(getContext(), item);
        // A view bound for the first time gets the adapter directly; a recycled view has its old
        // nested adapter replaced by swapAdapter.
        if(recyclerView.getAdapter()==null) {
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.swapAdapter(adapter, false);
        }

        // The listener goes on the adapter just created, so each bind wires its own page's items
        // to onChannelClick.
        adapter.setItemClickListener((position, o, view) ->{
            onChannelClick(position, o, view);
        });
    }

    private void onChannelClick(int position, Object o, View view) {
        ChannelBean channelBean = (ChannelBean) o;
        // The visit is reported on every click, before the login check and before any routing.
        IntegralManager.reportServiceVisit(1, channelBean.getId());
        /*判断是否登录*/
        if (AppConfig.isLoggedIn()) {
            // Alias "dbz" opens sub-tab 0, "tgb" sub-tab 1 and "kds" sub-tab 2 of main tab 1. The
            // return skips both openChannel and the integral report.
            if(TextUtils.equals(channelBean.getAlias(), "dbz")){
                AppNavigator.openMainTab(getContext(), 1, 0);
                return;
            } else if(TextUtils.equals(channelBean.getAlias(), "tgb")){
                AppNavigator.openMainTab(getContext(), 1, 1);
                return;
            } else if(TextUtils.equals(channelBean.getAlias(), "kds")){
                AppNavigator.openMainTab(getContext(), 1, 2);
                return;
            }
        }
        // Reached when the user is not logged in or the alias matches none of the three.
        AppNavigator.openChannel(getContext(), channelBean);
        IntegralManager.reportActivityIntegral(channelBean.getName());
    }
}
