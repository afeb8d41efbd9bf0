/*
 * Binds channel names into list rows and highlights one selected row. The full bind and the
 * payload bind both end in applyItemStyle. That method compares the holder's position with
 * selectedPosition and picks a look from style. With style 1 the selected row gets the theme
 * colour and the other rows get black text. With any other style all text is white and the
 * selected row gets a white_p20 background. setSelectedPosition notifies only the old and new
 * rows, so only those two are restyled.
 */
package app.home.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import java.util.List;

public class ChannelAdapter2 extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {

    private final int style;
    /**
     * -1 means no row is selected, so no holder matches until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public ChannelAdapter2(List<ChannelBean> data) {
        // Style 0 gives the non-1 look: white text, with a white_p20 background on the selected
        // row.
        this(data, 0);
    }

    public ChannelAdapter2(List<ChannelBean> data, int style) {
        super(R.layout.item_short_video_child_channel, data);
        this.style = style;
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, ChannelBean item) {
        helper.setText(R.id.tvName, item.getName());
        applyItemStyle(helper);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt holder, ChannelBean item, @NonNull List<?> payloads) {
        // This payload path is reached from the notifications in setSelectedPosition. It restyles
        // the row without setting the name again.
        super.convert(holder, item, payloads);
        applyItemStyle(holder);
    }


    /**
     * 获取选中的Position item
     */
    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * 设置选中状态
     */
    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        this.selectedPosition = position;
        // Each position is passed as its own payload, so both rows go through the payload convert
        // instead of a full rebind. For example, moving from 2 to 5 restyles row 2 as unselected
        // and row 5 as selected.
        notifyItemChanged(old, old);
        notifyItemChanged(position, position);
    }


    // 样式相关
    private void applyItemStyle(@NonNull BaseViewHolderKt holder) {
        TextView etName = holder.getView(R.id.tvName);
        if (holder.getHolderPosition() == selectedPosition) {
            // Recolours a mutated copy of the drawable and sets it as this row's background.
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_white20_8);
            if (drawable instanceof GradientDrawable) {
                // Without mutate, setColor would change the constant state shared by other views
                // that use the same drawable. A drawable that isn't a GradientDrawable is set
                // without being recoloured.
                GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
                gradientDrawable.setColor(style == 1 ? AppThemeInstance.getInstance().getThemeColor2() : ContextCompat.getColor(getContext(), R.color.white_p20));
            }
            etName.setBackground(drawable);
            etName.setTypeface(Typeface.DEFAULT_BOLD);
            etName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            // Resource 0 clears any background left over from an earlier selected binding of this
            // reused view.
            etName.setBackgroundResource(0);
            etName.setTypeface(Typeface.DEFAULT);
            etName.setTextColor(ContextCompat.getColor(getContext(), style == 1 ? R.color.black : R.color.white));
        }
    }
}
