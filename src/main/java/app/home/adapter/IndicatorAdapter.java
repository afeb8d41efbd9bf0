/*
 * Draws a fixed number of indicator dots in a RecyclerView and marks one of them as selected. The
 * count is set once in the constructor. The selected index is plain state that onBindViewHolder
 * compares against each position, so a change only shows after the caller asks for a rebind.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> {

    public final Context context;
    public final int itemCount;

    /**
     * Starts at 0, so the first dot is selected until another index is set.
     */
    public int selectedPosition;

    public IndicatorAdapter(Context context, int itemCount) {
        this.context = context;
        this.itemCount = itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int position) {
        // Only the dot at selectedPosition gets setSelected(true). Every other dot is cleared,
        // which also resets views that were recycled from a selected slot.
        IndicatorViewHolder.getIndicatorView(holder).setSelected(position == selectedPosition);
    }

    @NonNull
    @Override
    public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_splash_image_indicator, parent,false);
        return new IndicatorViewHolder(itemView);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Stores the index only; no notify call is made here.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public static class IndicatorViewHolder extends RecyclerView.ViewHolder {
        public View indicatorView;

        public IndicatorViewHolder(@NonNull View itemView) {
            super(itemView);
            indicatorView = itemView.findViewById(R.id.view);
        }

        public static View getIndicatorView(IndicatorViewHolder holder){
            return holder.indicatorView;
        }
    }
}
