/*
 * Minimal RecyclerView adapter over a caller-supplied list with a single layout. Subclasses supply
 * the layout id, the holder built from an inflated view, and the binding. Each bind installs a
 * click handler that calls the onItemClicked hook and then the optional listener with the position
 * and item. The list is held by reference, so changes made through these methods are seen by the
 * caller, and the caller's changes are seen here.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SimpleListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public List<T> items;
    public SimpleListAdapter.OnItemClickListener<T> itemClickListener;


    public SimpleListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;

    }

    public void add(T item) {
        items.add(item);
        // Reported at the last index, e.g. a list that grows to 4 items reports an insertion at 3.
        notifyItemRangeInserted(items.size() - 1, 1);
    }

    public void clear() {
        // A null list is tolerated here and in getItemCount; add and removeAt need a list.
        if (null != items) {
            items.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }


    public void removeAt(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }


    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        bindItem(holder, items.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the bind, so the hook and the listener see the position
                // this row had when it was last bound.
                onItemClicked(holder, position, items.get(position));
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, items.get(position));
                }
            }
        });
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return createViewHolder(view);
    }


    public void onItemClicked(VH holder, int position, T item) {

    }

    public abstract void bindItem(@NonNull VH holder, T item, int position);

    public abstract VH createViewHolder(View view);

    public abstract int getLayoutId();

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T t);
    }
}
