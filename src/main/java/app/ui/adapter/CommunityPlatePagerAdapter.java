/*
 * Pages community plates into four-column inner grids, one outer item per page's list of
 * CommunityChannelBean. Each bind installs a new CommunityChannelAdapter and sends its clicks to
 * openPlateDetail. openPlateDetail opens the plate detail route with the plate's name, code and
 * page style.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import java.util.List;

import router.RouterManager;

public class CommunityPlatePagerAdapter extends BaseQuickAdapter<List<CommunityChannelBean>, BaseViewHolder> {

    public CommunityPlatePagerAdapter(List<List<CommunityChannelBean>> list) {
        super(R.layout.recycler_item_child_channel_pager, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<CommunityChannelBean> channelBeans) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        }
        // The first bind sets the inner adapter; later binds replace it with one holding the
        // channels of the page being bound.
        CommunityChannelAdapter adapter = new CommunityChannelAdapter(getContext(), channelBeans);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        } else {
            // Passing true to swapAdapter removes and recycles the old adapter's item views before
            // the new page's items are laid out.
            recyclerView.swapAdapter(adapter, true);
        }
        adapter.setItemClickListener((position, data, view) -> {
            openPlateDetail(position, data, view);
        });
    }

    /**
     * The instanceof check is false for null, so a null or non-plate item does nothing. Otherwise
     * the three extras are read from the same bean and attached before navigation() starts the
     * route.
     */
    public static void openPlateDetail(int position, Object data, View view) {
        if (data instanceof CommunityChannelBean) {
            RouterManager.getInstance().build("/topics/PlateDetailActivity")
                    .withString("TOPIC_TITLE", ((CommunityChannelBean) data).getName())
                    .withString("PLATE_CODE", ((CommunityChannelBean) data).getCode())
                    .withInt("PAGE_STYLE", ((CommunityChannelBean) data).getPageStyle()).navigation();
        }
    }
}
