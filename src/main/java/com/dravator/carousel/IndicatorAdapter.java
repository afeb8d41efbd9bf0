/*
 * Backs the indicator row: one item per data page, each an ImageView showing the selected or
 * unselected drawable with an optional tint. All state lives in plain fields. The icon, color and
 * selection setters call notifyDataSetChanged so that every dot rebinds, while setItemCount leaves
 * notifying to its caller.
 */
package com.dravator.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> {

    public int selectedColor;
    public int unselectedColor;
    public int itemCount;
    /**
     * Defaults to 0, so the first dot shows as selected before any selection is set.
     */
    public int selectedPosition;
    public int selectedResId;
    public int unselectedResId;

    public IndicatorAdapter(int itemCount, int unselectedResId, int selectedResId, int unselectedColor, int selectedColor) {
        this.itemCount = itemCount;
        this.unselectedResId = unselectedResId;
        this.selectedResId = selectedResId;
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorViewHolder viewHolder, int position) {
        // Every bind sets both the image and the tint state, because recycled holders may carry
        // the other state from an earlier position.
        ImageView mIvIndicator = viewHolder.imageView;
        // A color of 0 clears any tint left on the holder from an earlier bind.
        if (position == selectedPosition) {
            mIvIndicator.setImageResource(selectedResId);
            if (selectedColor != 0)
                mIvIndicator.setColorFilter(selectedColor);
            else
                mIvIndicator.clearColorFilter();
        } else {
            mIvIndicator.setImageResource(unselectedResId);
            if (unselectedColor != 0)
                mIvIndicator.setColorFilter(unselectedColor);
            else
                mIvIndicator.clearColorFilter();
        }
    }

    @NonNull
    @Override
    public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_carousel_indicators, parent, false);
        return new IndicatorViewHolder(view);
    }

    public void setIndicatorColors(int unSelectedColor, int selectedColor) {
        unselectedColor = unSelectedColor;
        this.selectedColor = selectedColor;
        notifyDataSetChanged();
    }

    public void setIndicatorIcons(int unselectedId, int selectedId) {
        unselectedResId = unselectedId;
        selectedResId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * This does not notify, so callers such as setPages must call notifyDataSetChanged after
     * changing the count.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Negative positions and positions above itemCount are ignored and leave the current selection
     * in place. An accepted value rebinds all dots.
     */
    public void setSelectedPosition(int position) {
        if (position < 0) return;
        if (position > itemCount) return;
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public class IndicatorViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public IndicatorViewHolder(View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder and reused on every bind.
            imageView = itemView.findViewById(R.id.iv_carousel_indicator);
        }
    }

}
