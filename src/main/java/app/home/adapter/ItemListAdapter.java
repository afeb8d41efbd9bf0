/*
 * Provides a base RecyclerView adapter over a plain list, where subclasses supply the layout id,
 * the view holder and the binding step. Each bind also installs a click handler that first calls
 * the onItemClicked hook and then the optional external listener. The list is held by reference,
 * and clearing, removing and replacing each redraw the whole list.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemListAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public List<T> items;

    public OnItemClickListener<T> listener;

    /**
     * 清空列表
     */
    public void clearItems(){
        // A null list is left alone, so clearing never throws.
        if (null != items){
            items.clear();
            
            notifyDataSetChanged();
        }
    }

    /**
     * 移除指定item
     */
    public void removeItem(int index){
        // Throws IndexOutOfBoundsException for an index outside the list.
        items.remove(index);
        notifyDataSetChanged();
    }

    public ItemListAdapter(Context context, List<T> items){
        this.context = context;
        // Keeps the caller's list itself, so clearItems and removeItem change that same list.
        this.items = items ;
    }

    public void setItems(List<T> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(),parent,false);

        return createViewHolder(view);
    }

    public abstract int getLayoutId();


    public abstract VH createViewHolder(View view);

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {

        bindItem(holder,items.get(position),position);

        // The handler uses the position captured at bind time, so it depends on rows being rebound
        // after the list changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(holder,position,items.get(position));
                if (null != listener){
                    listener.onItemClick(position,items.get(position));
                }
            }
        });

    }

    public void onItemClicked(VH holder, int position, T item) {
        // 静默, 交给子类实现
    }

    public abstract void bindItem(@NonNull VH holder, T item, int position);

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener<T>{
        void onItemClick(int position, T item);
    }
}
