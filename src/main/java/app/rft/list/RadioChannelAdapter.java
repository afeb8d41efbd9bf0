/*
 * Shows live radio channels as rounded tiles, with the selected channel highlighted. Each bind
 * compares the row's id with selectedChannel's id and picks either theme-coloured text on a tinted
 * shape or default text on a white fill. Tile width follows the RecyclerView's layout manager: a
 * grid fills its cell, and any other manager gives a fixed 95dp width.
 */
package app.rft.list;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import app.util.DensityUtils;
import app.util.ResUtils;

public class RadioChannelAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {

    /**
     * Theme colour read once at construction. It is used for the selected text and, at lowered
     * alpha, for that tile's shape.
     */
    public final int textColor;

    public RTFLiveBean selectedChannel;

    public RadioChannelAdapter() {
        super(R.layout.rft_radio_channel_item);
        this.textColor = AppThemeInstance.getInstance().getThemeColor2();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RTFLiveBean item) {
        FrameLayout fl_container = (FrameLayout) holder.getView(R.id.fl_container);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        tv_title.setText(item.getChannelName());
        // With no selection, every tile takes the default style.
        if (selectedChannel != null && TextUtils.equals(selectedChannel.getId(), item.getId())) {
            tv_title.setTextColor(textColor);
            // Uses the theme colour at 20% and 6% alpha, with 0.5dp and 4dp sizes, giving a faint
            // version of the selected text colour.
            fl_container.setBackground(ResUtils.createRoundShape(SizeUtils.dp2px(0.5f), ColorUtils.setAlphaComponent(textColor, 0.2f), ColorUtils.setAlphaComponent(textColor, 0.06f), SizeUtils.dp2px(4f)));
        } else {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.day_black_night_white));
            fl_container.setBackground(ResUtils.createRoundShape(SizeUtils.dp2px(0.5f), ContextCompat.getColor(getContext(), R.color.color_1a000000_gray), ContextCompat.getColor(getContext(), R.color.white), SizeUtils.dp2px(4f)));
        }
        this.adjustContainerWidth(fl_container);
    }

    private void adjustContainerWidth(FrameLayout flContainer) {
        ViewGroup.LayoutParams layoutParams = flContainer.getLayoutParams();
        // The adapter must be attached to a RecyclerView when binding, because the layout manager
        // is read from it.
        if (getRecyclerView().getLayoutManager() instanceof GridLayoutManager) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = DensityUtils.dp2px(getContext(), 95);
        }
    }

    public RTFLiveBean getSelectedChannel() {
        return selectedChannel;
    }

    public void setSelectedChannel(RTFLiveBean selectedChannel) {
        // Rebinds every row so that both the old and the new selection restyle. Passing null
        // clears the highlight.
        this.selectedChannel = selectedChannel;
        notifyDataSetChanged();
    }
}
