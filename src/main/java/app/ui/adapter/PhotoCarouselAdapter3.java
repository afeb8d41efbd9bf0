/*
 * Each item is a group of cards. The item view shows a four-column row of card tabs
 * (PhotoCarouselAdapter2) above a vertical list of the selected card's news (ManualNewsAdapter).
 * The chosen tab is remembered per item position in selectedPositions; it is read back on bind and
 * by openChannel, and cleared when setItems loads new data. The nested layout managers,
 * decorations and adapters are created once per item view and reused on rebind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import pager.BaseItemAdapter;
import pager.ItemViewHolder;

public class PhotoCarouselAdapter3 extends BaseItemAdapter<List<PhotoCarouselCardBean>> {

    // selected channel index per card position
    public HashMap<Integer, Integer> selectedPositions = new HashMap<>();

    public PhotoCarouselAdapter3(List<List<PhotoCarouselCardBean>> data) {
        super(R.layout.news_item_multi_channel_detail, data);
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, final List<PhotoCarouselCardBean> photoCarouselBeans) {
        Context context = holder.itemView.getContext();
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.rl_manual);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.dimen8).showFirstDivider().showLastDivider().colorResId(R.color.trans).build());
        }
        // Before any tap on this item nothing is stored, so card 0 is used.
        int pos = getSelectedIndex(holder.getLayoutPosition());
        // An empty group binds an empty news list instead of reading a card.
        PhotoCarouselCardBean photoCarouselCardBean = photoCarouselBeans.isEmpty() ? null : photoCarouselBeans.get(pos);
        List<NewsItemBean> newsItemBeans = photoCarouselCardBean == null ? new ArrayList<>() : photoCarouselCardBean.getList();
        ManualNewsAdapter manualNewsAdapter;
        if (recyclerView.getAdapter() == null) {
            // The first list is copied into a new ArrayList. Later binds pass the card's own list
            // to setList.
            manualNewsAdapter = new ManualNewsAdapter(new ArrayList<>(newsItemBeans));
            manualNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
                onNewsItemClick(context, adapter, view, position);
            });
            recyclerView.setAdapter(manualNewsAdapter);
        } else {
            manualNewsAdapter = (ManualNewsAdapter) recyclerView.getAdapter();
            manualNewsAdapter.setList(newsItemBeans);
        }

        RecyclerView rvChannel = holder.itemView.findViewById(R.id.rl_channel);
        final ManualNewsAdapter manualAdapter = manualNewsAdapter;
        if (rvChannel.getLayoutManager() == null) {
            rvChannel.setLayoutManager(new GridLayoutManager(context, 4));
        }
        if (rvChannel.getItemDecorationCount() == 0) {
            rvChannel.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                    .sizeResId(R.dimen.dimen9).colorResId(R.color.trans).build());
        }
        PhotoCarouselAdapter2 adapter2;
        RecyclerView.Adapter adapter = rvChannel.getAdapter();
        if (adapter == null) {
            adapter2 = new PhotoCarouselAdapter2();
            rvChannel.setAdapter(adapter2);
        } else {
            adapter2 = (PhotoCarouselAdapter2) adapter;
        }

        final PhotoCarouselAdapter2 navRef = adapter2;
        // The listener is set again on every bind, so it captures this bind's holder and card
        // group.
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int lastSelected = navRef.getSelectedPosition();
                // Tapping the tab that is already selected does nothing.
                if (lastSelected == position) return;
                // The old tab is refreshed with the new index as payload before the selection
                // moves. The choice is then stored under the item's position, and the news list
                // switches to the tapped card's list. Example: tapping tab 2 in item 5 while tab 0
                // is selected refreshes tab 0, selects 2 and stores 5 → 2.
                navRef.notifyItemChanged(lastSelected, position);
                navRef.setSelectedPosition(position);
                getSelectedPositions(PhotoCarouselAdapter3.this).put(holder.getLayoutPosition(), position);
                final List<NewsItemBean> newsItemBeans1 = photoCarouselBeans.get(position).getList();
                manualAdapter.setList(newsItemBeans1);

            }
        });
        adapter2.setList(photoCarouselBeans);
        // The remembered tab is applied after the tab list has been set.
        adapter2.setSelectedPosition(pos);
    }

    /**
     * Opens the tapped news item, so holderAdapter must hold NewsItemBean items.
     */
    public static void onNewsItemClick(Context context, BaseQuickAdapter holderAdapter, View view, int position) {
        NewsItemBean newsItemBean = (NewsItemBean) holderAdapter.getItem(position);
        AppNavigator.openNewsItem(context, newsItemBean);
    }

    /**
     * Exposes the selection map as a raw HashMap so the tab listener can store choices in it.
     */
    public static HashMap getSelectedPositions(PhotoCarouselAdapter3 adapter3) {
        return adapter3.selectedPositions;
    }

    /**
     * Returns the stored card index for an item position, or 0. For example, with {5: 2} stored,
     * position 5 gives 2 and position 1 gives 0.
     */
    public int getSelectedIndex(int clickIndex) {
        Integer select = selectedPositions.get(clickIndex);
        int pos = select == null ? 0 : select;

        return pos;
    }

    @Override
    public void setItems(List<List<PhotoCarouselCardBean>> data) {
        // Positions are the map's keys, so stored selections are dropped before new data arrives.
        // Otherwise a new item at the same position would open on an old tab.
        selectedPositions.clear();
        super.setItems(data);
    }

    /**
     * Opens the channel of the selected card for the item at clickIndex. It returns without
     * navigating when that item is null or has no cards.
     */
    public void openChannel(Context context, int clickIndex) {
        List<PhotoCarouselCardBean> list = getItem(clickIndex);
        if (list == null || list.isEmpty()) {
            return;
        }
        int pos = getSelectedIndex(clickIndex);
        PhotoCarouselCardBean photoCarouselCardBean = list.get(pos);
        AppNavigator.openChannelById(context, photoCarouselCardBean.getChannelId());
    }
}
