/*
 * Pages channels into five-column inner grids, with each outer item holding one page's channel
 * list. When the service-card style is on, each bind also gives the grid a card background and
 * 12dp side margins. Every bind creates a new ChildChannelAdapter for the page and sends its
 * clicks to handleChildClick. That handler reports a service visit, opens the channel and reports
 * activity points.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.channel.AppConfig;
import app.channel.IntegralManager;

public class FiveColumnChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public FiveColumnChannelPagerAdapter(List<List<ChannelBean>> list) {
        super(R.layout.recycler_jxxw_item_child_channel_pager, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<ChannelBean> channelBeans) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        if (AppConfig.isServiceCardStyle()){
            recyclerView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_sgy_middle_service_bg));
            // The margins are written into the grid's current layout params and set back so the
            // new values take effect. The cast needs those params to be RecyclerView.LayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = layoutParams.rightMargin = SizeUtils.dp2px(12.0F);
            recyclerView.setLayoutParams(layoutParams);
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }
        // A recycled page view gets a new inner adapter holding this page's channels.
        ChildChannelAdapter adapter = new ChildChannelAdapter(getContext(), channelBeans);
        // Unlike ChannelPagerAdapter2 and CommunityPlatePagerAdapter, this calls setAdapter even
        // on a recycled view, replacing whatever inner adapter the view held.
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, data, view) -> handleChildClick(position, data, view));
    }

    /**
     * The click data is cast straight to ChannelBean, which matches the list handed to
     * ChildChannelAdapter above.
     */
    private void handleChildClick(int position, Object data, View view) {
        ChannelBean item = (ChannelBean) data;
        //积分上报
        IntegralManager.reportServiceVisit(1, item.getId());
        AppNavigator.openChannel(getContext(), item);
        IntegralManager.reportActivityIntegral(item.getName());
    }
}
