/*
 * Drives a row of page-indicator dots as a RecyclerView adapter with count items, exactly one of
 * them highlighted. setSelectedPosition stores the index and rebinds every item. onBindViewHolder
 * then picks the selected or unselected drawable by comparing each position with selectedIndex.
 */
package app.news.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> {

    public int selectedIndex;
    public int count;

    public IndicatorAdapter(int count){
        this.count = count;
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int position) {
        ImageView indicator = holder.indicator;
        if(position == selectedIndex) {
            indicator.setImageResource(R.drawable.ic_dialog_carousel_indicator_selected);
        }else {
            indicator.setImageResource(R.drawable.ic_dialog_carousel_indicator_unselect);
        }
        // The tint is reapplied on every bind, so both states follow the current theme color.
        indicator.setColorFilter(AppThemeInstance.getInstance().getThemeColor2());
    }

    @NonNull
    @Override
    public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carousel_indicators,parent,false);
        return new IndicatorViewHolder(itemView);
    }

    public void setSelectedPosition(int position){
        if(position<0)return;
        // Accepts positions from 0 to count inclusive. A value of count matches no item, so no dot
        // is then highlighted.
        if(position>count)return;
        selectedIndex = position;
        // A full rebind is used because both the old and the new dot must change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class IndicatorViewHolder extends RecyclerView.ViewHolder{

        public ImageView indicator;

        public IndicatorViewHolder(@NonNull View itemView) {
            super(itemView);
            indicator = itemView.findViewById(com.dravator.carousel.R.id.iv_carousel_indicator);
        }
    }
}
