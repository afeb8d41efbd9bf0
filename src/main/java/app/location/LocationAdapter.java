/*
 * Binds LocationPointEntity rows into layout_item_location, writing the name and address and
 * showing a check icon on one selected row. It can also highlight a search keyword in both texts.
 * Callers set the shared fields through the setters, and convert reads them each time a row is
 * bound, so a change shows only on rows bound afterwards.
 */
package app.location;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.lbsamap.R;
import com.dravator.lbsamap.locationPoint.LocationPointEntity;

import app.util.StringUtils2;

public class LocationAdapter extends
        BaseQuickAdapter<LocationPointEntity, BaseViewHolder> {
    
    /**
     * Any negative selectedPosition, such as this value, hides the check icon on every row.
     */
    public static final int NO_POSITION = -1;
    
    /**
     * Zero means unset, and convert then falls back to text_color_blue for highlighted text.
     */
    @ColorRes
    public int textColorRes;
    /**
     * Zero leaves the check icon's color filter untouched.
     */
    @ColorRes
    public int iconTintRes;
    public String keyword;
    public boolean highlight;
    /**
     * Starts at 0, so the first data row is checked until this is changed.
     */
    public int selectedPosition = 0;
    
    public LocationAdapter() {
        super(R.layout.layout_item_location);
    }
    
    public int getTextColorRes() {
        return textColorRes;
    }
    
    public String getKeyword() {
        return keyword;
    }
    
    public int getSelectedPosition() {
        return selectedPosition;
    }
    
    @Override
    public void convert(BaseViewHolder baseViewHolder, LocationPointEntity poiItem) {
        // Subtracting the header views makes the index count data rows only. With one header,
        // layout position 3 maps to 2, which matches selectedPosition.
        int adapterPosition = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
        int color = ContextCompat.getColor(getContext(), R.color.text_color_blue);
        if (0 != textColorRes) {
            color = ContextCompat.getColor(getContext(), textColorRes);
        }
        TextView tvName = baseViewHolder.getView(R.id.tv_locationName);
        TextView tvAddress = baseViewHolder.getView(R.id.tv_locationAddress);
        ImageView tvChecked = baseViewHolder.getView(R.id.iv_locationSelect);
        // Highlighting needs both a non-empty keyword and highlight set to true; otherwise the
        // plain name and address are shown.
        if (!TextUtils.isEmpty(keyword) && highlight) {
            tvName.setText(StringUtils2.highlight(color, poiItem.getName(), keyword));
            tvAddress.setText(StringUtils2.highlight(color, poiItem.getAddress(), keyword));
        } else {
            tvName.setText(poiItem.getName());
            tvAddress.setText(poiItem.getAddress());
        }
        if (0 != iconTintRes) {
            int iconcolor = ContextCompat.getColor(getContext(), iconTintRes);
            tvChecked.setColorFilter(iconcolor);
        }
        if (selectedPosition >= 0 && selectedPosition == adapterPosition) {
            tvChecked.setVisibility(View.VISIBLE);
        } else {
            tvChecked.setVisibility(View.GONE);
        }
    }
    
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    
    public int getIconTintRes() {
        return iconTintRes;
    }
    
    public boolean isHighlight() {
        return highlight;
    }
    
    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }
    
    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }
    
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    
    public void setIconTintRes(int iconTintRes) {
        this.iconTintRes = iconTintRes;
    }
}
