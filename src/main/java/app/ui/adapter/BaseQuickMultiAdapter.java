/*
 * Extends the quick adapter library's adapter so that each row's layout comes from its view type
 * rather than one fixed layout, and so that rows are bound through convertItem and
 * convertItemPayloads with the item's index in the data. Binding first skips header positions and
 * the library's own placeholder view types. It then hands the item to the subclass and installs
 * click and long-click handlers. Those handlers work out the row's position again at click time,
 * removing both the rows an outer wrapping adapter adds and this adapter's header count, before
 * calling the listeners. The add, refresh, clear and remove helpers are thin wrappers over the
 * library's list methods.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseQuickMultiAdapter 多布局
 */
public abstract class BaseQuickMultiAdapter<T, K extends XYBaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Built from the context in each constructor and used to inflate every row layout.
     */
    public LayoutInflater inflater;
    public final Context context;
    public View headerView;

    public OnItemClickListener2<T> itemClickListener;
    public ItemViewClickListener itemViewClickListener;
    public OnItemLongClickListener<T> itemLongClickListener;


    /**
     * Starts the adapter on the given list; the second constructor starts on the library's default
     * empty data.
     */
    public BaseQuickMultiAdapter(Context context, List<T> list) {
        super(0, list);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public BaseQuickMultiAdapter(Context context) {
        super(0);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Called from the row click handler with position as the data index and realPosition as this
     * adapter's own row number including headers. After the listener runs, the row at realPosition
     * is redrawn, so changes the listener makes to the item show up. The listener receives the
     * holder's root view.
     */
    private void dispatchItemClick(int position, XYBaseViewHolder holder, int realPosition, View view) {
        itemClickListener.itemClick(position, getItem(position), holder.itemView);
        notifyItemChanged(realPosition);
    }

    /**
     * Always returns true, so the long press is consumed.
     */
    private boolean dispatchItemLongClick(final int position, View view) {
        itemLongClickListener.onItemLongClick(position, getItem(position));
        return true;
    }

    /**
     * 添加数据
     */
    public void addAt(int position, T item) {
        addData(position, item);
    }

    public void addFirst(T item) {
        addData(0, item);
    }

    public void add(T item) {
        addData(item);
    }

    public void addAll2(List<T> list) {
        if (list != null) addData(list);
    }

    /**
     * 刷新
     */
    public void refreshAt(boolean isNew, int position, List<T> list) {
        // With isNew the list is first replaced by an empty one, so the new items start at
        // position; a null list leaves the data unchanged, or empty when isNew is true.
        if (isNew) setList(new ArrayList<T>());
        if (list != null) addData(position, list);
    }

    public void refresh(boolean isNew, List<T> list) {
        // Appends instead of inserting: with 3 existing items and a 2-item list, isNew false gives
        // 5 items and isNew true gives just the 2.
        if (isNew) setList(new ArrayList<T>());
        if (list != null) addData(list);
    }

    /**
     * 清空数据
     */
    public void clearItems() {
        setList(new ArrayList<T>());
    }

    /**
     * 移除
     */
    public void removeAt(int position) {
        // Overrides the library's removeAt only to delegate; MultiTypeAdapter overrides it again
        // to drop cached binders.
        super.removeAt(position);
    }

    public void removeItem(T item) {
        remove(item);
    }

    /**
     * @return 列表数据
     */
    public List<T> getItems() {
        return getData();
    }

    public T getItemAt(int pos) {
        // Returns null instead of throwing for an index outside the data, e.g. -1 or the list
        // size.
        if (pos >= 0 && pos < getData().size()) {
            return getItem(pos);
        }

        return null;
    }

    public ItemViewClickListener getItemViewClickListener() {
        return itemViewClickListener;
    }

    /**
     * Left empty because rows are bound through convertItem, called from onBindViewHolder with the
     * item's data index.
     */
    @Override
    public void convert(@NonNull K holder, T item) {

    }

    @Override
    public int getDefItemViewType(int position) {
        // The type returned here also picks the layout in onCreateDefViewHolder.
        return getItemType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, final int position) {

        // Headers come first, so with one header adapter position 3 is data index 2; a negative
        // result is a header row and is not bound at all.
        int pos = position - getHeaderLayoutCount();
        if (pos < 0) return;

        // super runs so the library's own binding happens first; the placeholder types below then
        // stop before any item is read.
        super.onBindViewHolder(holder, position);
        int viewType = holder.getItemViewType();
        // load-more, header, empty and footer views carry no item
        if (viewType == 268436002) return;
        if (viewType == 268435729) return;
        if (viewType == 268436821) return;
        if (viewType == 268436275) return;
        // Listeners are set on every full bind, replacing those left from the view's previous row.
        convertItem(holder, pos, getItem(pos));
        // Rows a wrapping adapter (e.g. LRecyclerViewAdapter) puts ahead of this adapter's rows.
        final int outer = holder.getLayoutPosition() - position;
        if (itemClickListener != null) {
            // The listener reads the holder's current adapter position at click time for the redraw
            // and subtracts header rows for the data.
            holder.itemView.setOnClickListener(view -> {
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) return;
                current -= outer;
                // Example: outer 1, one header, adapter position 4 gives current 3 for the redraw
                // and data index 2 for the listener.
                dispatchItemClick(current - getHeaderLayoutCount(), holder, current, view);
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(view -> {
                int current = holder.getAdapterPosition();
                // Returning false leaves the press unconsumed.
                if (current == RecyclerView.NO_POSITION) return false;
                return dispatchItemLongClick(current - outer - getHeaderLayoutCount(), view);
            });
        }
    }


    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {

        // Same header and placeholder filtering as the full bind, but no listeners are set here;
        // the ones from the last full bind remain.
        int pos = position - getHeaderLayoutCount();
        if (pos < 0) return;

        super.onBindViewHolder(holder, position, payloads);
        int viewType = holder.getItemViewType();
        // load-more, header, empty and footer views carry no item
        if (viewType == 268436002) return;
        if (viewType == 268435729) return;
        if (viewType == 268436821) return;
        if (viewType == 268436275) return;
        convertItemPayloads(holder, pos, getItem(pos), payloads);
    }

    /**
     * Binds one data row; position is the data index, not the adapter position.
     */
    public abstract void convertItem(K holder, int position, T item);

    /**
     * Layout resource for a view type, read each time a new holder is created.
     */
    public abstract int getLayoutId(int viewType);

    /**
     * View type for the row at the given data index.
     */
    public abstract int getItemType(int position);

    /**
     * Override to update a partially item.
     */
    public void convertItemPayloads(K holder, int position, T item, List<Object> payloads) {

    }


    @Override
    @NonNull
    public K onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is chosen per view type, overriding the zero layout given to super; it is
        // inflated with the adapter's context, which holders read as their activity.
        return createBaseViewHolder(inflater.inflate(getLayoutId(viewType), parent, false));
    }


    /**
     * 子项点击事件监听
     *
     * @param clickListener 事件监听
     */
    public void setItemClickListener(OnItemClickListener2<T> clickListener) {
        itemClickListener = clickListener;
    }

    /**
     * 点击监听
     *
     * @param clickListener adapter被点击控件回调
     */
    public void setItemViewClickListener(ItemViewClickListener clickListener) {
        itemViewClickListener = clickListener;
    }

    /**
     * 长按监听
     *
     * @param longClickListener 监听回调
     */
    public void setItemLongClickListener(OnItemLongClickListener<T> longClickListener) {
        itemLongClickListener = longClickListener;
    }

    /**
     * Callback for a view inside a row; this adapter only stores it and exposes it through the
     * getter.
     */
    public interface ItemViewClickListener {
        /**
         * adapter子项控件被点击后回调
         *
         * @param adapter  回调adapter
         * @param v        回调view
         * @param position 所在位置
         */
        void itemViewClick(BaseQuickMultiAdapter adapter, View v, int position);
    }

    public interface OnItemLongClickListener<T> {
        /**
         * @param position 项目的位置
         * @param t        项目范型
         */
        void onItemLongClick(int position, T t);
    }

    @Override
    public void setOnItemClick(@NonNull View view, int position) {
        super.setOnItemClick(view, position);
        // After the library dispatches its own item click, the clicked row is redrawn; adding the
        // header count turns the data index back into an adapter position, e.g. index 2 with one
        // header redraws row 3.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public interface OnItemClickListener2<T> {
        /**
         * @param position 项目的位置
         * @param t        项目范型
         */
        void itemClick(int position, T t, View view);
    }
}
