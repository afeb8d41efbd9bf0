/*
 * Supplies a RecyclerView adapter over a list, leaving subclasses to give the layout, build the
 * holder and fill each row. onCreateViewHolder inflates getLayoutId() with the stored context and
 * hands the view to createViewHolder. onBindViewHolder calls bindItem and then attaches a row
 * click handler that reports the position and item to the registered OnItemClickListener2. The
 * list is kept by reference, so removeItem and clearItems2 change the list the caller passed in,
 * and each change triggers a full notifyDataSetChanged.
 */
package app.politics.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public List<T> items;
    public OnItemClickListener2<T> onItemClickListener;

    public abstract void bindItem(@NonNull VH holder, T bean, int position);

    public abstract VH createViewHolder(View view);

    public abstract int getLayoutId();

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void clearItems2() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    public void removeItem(int position) {
        // Later items shift down by one; the full refresh rebinds them so their click handlers
        // capture the new positions.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        bindItem(holder, items.get(position), position);
        // The position is captured when the row is bound, so it is only current until the next
        // data change rebinds the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check skips the callback when the list has shrunk since this row was
                // bound, because the captured position could then be past the end.
                if (onItemClickListener != null && items.size() > position) {
                    onItemClickListener.onItemClick(position, items.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the view itself while the parent
        // still supplies its layout params.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return createViewHolder(view);
    }

    public interface OnItemClickListener2<T> {
        void onItemClick(int position, T t);
    }
}
