/*
 * Keeps a list of items for a RecyclerView and leaves layouts, view types and per-item binding to
 * subclasses through getLayoutId, getViewType and convert. RecyclerView asks getItemViewType for a
 * type. onCreateViewHolder then inflates the layout for that type and wraps it in a
 * CommonViewHolder. onBindViewHolder hands the holder and item to convert and wires click and
 * long-click handlers that forward the position and item to any registered listeners. The add, set
 * and remove methods edit the shared list and then send the matching change notifications, so the
 * view stays in step with the data.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Func 不使用databing 简单配置在list中数据
 */
public abstract class BaseListAdapter<T, K extends CommonViewHolder>
        extends RecyclerView.Adapter<K> {


    /**
     * Backing list. The second constructor stores the caller's list itself, so edits made through
     * the caller's reference bypass the adapter and need their own notify call.
     */
    public final List<T> data;
    public final Context context;
    public LayoutInflater inflater;
    public OnItemClickListener2<T> clickListener;
    public OnItemLongClickListener2<T> longClickListener;
    /**
     * Overwritten on every onCreateViewHolder, so it only ever points at the most recently
     * inflated row.
     */
    public View inflatedView;

    public BaseListAdapter(Context context) {
        this.data = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public BaseListAdapter(Context context, List<T> data) {
        // A null list becomes an empty ArrayList, so every method can use data without null
        // checks.
        if (data == null) {
            data = new ArrayList<>();
        }
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public abstract void convert(K holder, int position, T item);

    public abstract int getLayoutId(int viewType);

    public abstract int getViewType(int position);

    public void addItem(int position, T item) {
        data.add(position, item);
        // Position must lie from 0 to the current size. The range change that follows rebinds
        // every row from position onward. This matters because the click handlers capture the
        // position they were bound at: after inserting at 2, the old row 2 must now report 3.
        notifyItemInserted(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /** added at head position */
    public void addItemToTop(T item) {
        data.add(0, item);
        notifyItemInserted(0);
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    /**
     * 追加数据时可选是否清空数据
     *
     * @param isRefresh 是否清空数据
     * @param size 从什么位置开始加入
     * @param newData 数据
     */
    public void addItems(boolean isRefresh, int size, List<T> newData) {
        if (isRefresh) {
            data.clear();
        }
        if (newData != null) {
            // size is the insert index, not a count. With 20 items loaded, passing 20 appends the
            // new page at the end. With isRefresh true it must be 0, because the list was just
            // emptied.
            data.addAll(size, newData);
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return data;
    }

    public void setItems(boolean isClear, List<T> newData) {
        if (isClear) {
            data.clear();
        }
        if (newData != null) {
            data.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    public void removeItemAt(int position) {
        // Out-of-range positions are ignored rather than thrown.
        if (position >= 0 && position < getItemCount()) {
            data.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    public void removeItem(T item) {
        // indexOf matches by equals and finds the first match only, so with duplicates only the
        // earliest copy is removed. An absent item gives -1 and nothing changes.
        int index = data.indexOf(item);
        if (index >= 0 && index < getItemCount()) {
            data.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, getItemCount());
        }
    }

    public List<T> getData() {
        return data;
    }

    /** 获取指定位置的数据，越界时返回null */
    public T getItem(int position) {
        // With 3 items, for example, positions -1 and 3 both return null.
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        //把数据和控件进行绑定
        convert(holder, position, data.get(position));
        //设置条目点击事件
        holder.getItemView()
                .setOnClickListener(
                        (view) -> {
                            // Uses the position captured when this row was bound, which is why
                            // inserts and removals rebind the rows after them.
                            onItemClick(position, view);
                        });
        //设置条目长点击事件
        holder.getItemView()
                .setOnLongClickListener(
                        (view) -> {
                            // The return value tells Android whether the long press was consumed.
                            return onItemLongClick(position, view);
                        });
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params apply while RecyclerView adds the
        // view itself later.
        inflatedView =
                inflater.inflate(
                        getLayoutId(viewType),
                        parent,
                        false);
        return (K) new CommonViewHolder(context, inflatedView);
    }

    private void onItemClick(final int position, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position, data.get(position));
        }
    }

    public void setOnItemClickListener(OnItemClickListener2<T> listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener2<T> listener) {
        this.longClickListener = listener;
    }

    private boolean onItemLongClick(final int position, View view) {

        // Returns true only when a listener is set, consuming the long press; otherwise false
        // reports it as unhandled.
        if (longClickListener != null) {
            longClickListener.onItemLongClick(position, data.get(position));
            return true;
        }
        return false;
    }

    public interface OnItemClickListener2<T> {
        void onItemClick(int position, T item);
    }

    public interface OnItemLongClickListener2<T> {
        void onItemLongClick(int position, T item);
    }
}
