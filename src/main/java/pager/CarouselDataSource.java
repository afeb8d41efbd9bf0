/*
 * Feeds a RecyclerView from a list, with a BannerItem supplying the layout id and the view
 * binding. In loop mode it reports a thousand times the real count and maps each adapter position
 * back to a list index with a modulo. Each bind maps the position first, then binds the item and
 * attaches listeners that report the list index.
 */
package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.carousel.OnItemClickListener;
import com.dravator.carousel.OnItemLongClickListener;

import java.util.List;

//<summary>
// <ul>
// <li>1、支持无限轮播；</li>
// <li>2、支持更新数据；</li>
// <li>3、支持点击和长按事件。</li>
// </ul>
//</summary>
public class CarouselDataSource<E> extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * In loop mode the count is the real count times this; for example, 4 items report 4000
     * positions.
     */
    public static final int MAX_ITEM_MULTIPLIER = 1000;
    public boolean loop;

    public BannerItem<E> itemBinder;

    public List<E> items;

    public OnItemClickListener<E> itemClickListener;
    public OnItemLongClickListener<E> itemLongClickListener;

    public CarouselDataSource(BannerItem<E> itemBinder, List<E> items) {
        this(itemBinder, items, false);
    }


    public CarouselDataSource(BannerItem<E> itemBinder, List<E> items, boolean loop) {
        this.itemBinder = itemBinder;
        this.items = items;
        this.loop = loop;
    }

    private void dispatchItemClick(int position, View inv) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(getItem(position), position);
        }
    }

    private boolean dispatchItemLongClick(int position, View inv) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(getItem(position), position);
        }
        // Returning true consumes the long press, so no click follows it even when no listener is
        // set.
        return true;
    }

    // 给 item 视图设置点击和长按监听
    public void bindClickListeners(View inv, final int position) {
        // Both lambdas capture the index given at bind time, and each rebind of the view replaces
        // them.
        inv.setOnClickListener(v -> dispatchItemClick(position, v));
        inv.setOnLongClickListener(v -> dispatchItemLongClick(position, v));
    }

    // items 点击事件实现
    // {@link OnItemClickListener}.
    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        this.itemClickListener = listener;
    }

    // items 长按事件实现
    // {@link OnItemLongClickListener}.
    public void setOnItemLongClickListener(OnItemLongClickListener<E> listener) {
        this.itemLongClickListener = listener;
    }

    public BannerItem<E> getItemBinder() {
        return itemBinder;
    }

    public void setItemBinder(BannerItem<E> itemBinder) {
        this.itemBinder = itemBinder;
    }

    /**
     * the index is real index.
     *
     */
    @Nullable
    public E getItem(@IntRange(from = 0) int index) {
        // the index is real index.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int getItemCount() {
        return loop ? getRealItemCount() * MAX_ITEM_MULTIPLIER : getRealItemCount();
    }

    @NonNull
    public List<E> getItems() {
        return items;
    }

    /**
     * Always lands on list index 0: with n items it returns 500n, and 500n % n is 0; for example,
     * 5 items give 2500.
     */
    public int getMiddlePosition() {
        // 直接将position定位到集合中间的位置
        // position that is close to the middle of the list.
        return (MAX_ITEM_MULTIPLIER * getRealItemCount()) >> 1;
    }

    public int getRealItemCount() {
        return items == null ? 0 : items.size();
    }

    // 将虚拟无限循环的position位置换算为实际数据中的位置
    public int getRealPosition(int position) {
        int realItemCount = getRealItemCount();
        // The zero check avoids a division by zero on an empty list; for example, with 5 items
        // position 2503 maps to 3.
        return realItemCount == 0 ? 0 : position % realItemCount;
    }

    public boolean isLoop() {
        return loop;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Mapping first means both the bound item and the listeners use the list index, never the
        // virtual position.
        if (loop) position = getRealPosition(position);
        itemBinder.bindView(holder.itemView, items.get(position));
        bindClickListeners(holder.itemView, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // RecyclerView's default here calls the two-argument overload, so payloads are ignored
        // unless a subclass overrides this.
        super.onBindViewHolder(holder, position, payloads);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params and
        // leaves attaching to RecyclerView.
        View inv = LayoutInflater.from(parent.getContext())
                .inflate(itemBinder.getLayoutId(), parent, false);
        return new ItemViewHolder(inv);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setItems(List<E> items) {
        this.items = items;
        // 刷新所有
        notifyDataSetChanged();
    }
}
