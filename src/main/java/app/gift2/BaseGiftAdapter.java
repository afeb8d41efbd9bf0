/*
 * Generic RecyclerView adapter over a list of items. Subclasses supply the item layout id, build
 * the view holder and bind each item, while this class inflates rows, counts items and wires row
 * clicks. A row click first calls the overridable onItemClick hook and then, if one is set, the
 * external OnItemClickListener2, both with the bound position and item. The list is held by
 * reference, so addItem, removeItem and clearItems change the caller's own list and then notify
 * RecyclerView.
 */
package app.gift2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 礼物列表页公共Adapter, 泛型T,表示类型
 */
public abstract class BaseGiftAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public List<T> items;
    /**
     * Optional outside listener; when null, row clicks reach only the onItemClick hook.
     */
    public OnItemClickListener2<T> itemClickListener;

    public BaseGiftAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }
    /**
     * Appends at the end and reports a one-item insert at the new last index: with two items
     * present, the new item lands at index 2 and notifyItemRangeInserted(2, 1) is sent.
     */
    public void addItem(T item) {
        items.add(item);
        notifyItemRangeInserted(items.size() - 1, 1);
    }

    /**
     * Keeps the same list object, emptied, and does nothing when no list was set.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }
    
    public List<T> getItems() {
        return items;
    }

    /**
     * Removes by index, then rebinds every row, so the rows after the removed one get their new
     * positions.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Swaps the reference rather than copying, so later add and remove calls act on the new list.
     */
    public void setItems(List<T> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener2<T> listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH viewHolder, int i) {
        // The click listener is rebuilt on each bind so that it uses this bind's position i.
        bindItem(viewHolder, items.get(i), i);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(viewHolder, i, items.get(i));
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(i, items.get(i));
                }
            }
        });
    }

    @Override
    public @NonNull VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the adapter's own context and without attaching to the parent, leaving
        // RecyclerView to add the row itself.
        View view = LayoutInflater.from(context).inflate(getItemLayoutId(), viewGroup, false);
        return createViewHolder(view);
    }

    /**
     * 子类实现视图绑定
     */
    public abstract void bindItem(@NonNull VH viewHolder, T data, int position);

    public abstract VH createViewHolder(View itemView);

    /**
     * @return 当前列表item布局资源ID
     */
    public abstract int getItemLayoutId();

    /**
     * item点击回调，子类可重写
     */
    public void onItemClick(VH viewHolder, int position, T data) {
    }


    /**
     * 列表Item单击事件
     */
    public interface OnItemClickListener2<T> {
        void onItemClick(int position, T item);
    }
}
