/*
 * Binds channel cards in a single-layout list. Each card shows the channel's name and a logo: the
 * logo comes from a theme icon when the id starts with "icon_", and from the channel's thumbnail
 * otherwise.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.channel.ThemeImageLoader;
import app.util.GlideImageLoader;

public class ChannelCenterCardAdapter extends BaseQuickMultiAdapter<ChannelBean, XYBaseViewHolder> {
    public ChannelCenterCardAdapter(Context context, List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_child_channel_center_card;
    }

    @Override
    public int getItemType(int position) {
        // Every position uses type 0, so the one layout above serves all items.
        return 0;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, ChannelBean item) {
        // Null items are skipped, so the recycled view keeps its earlier content.
        if (item == null) return;
        ImageView itemImg = (ImageView) holder.getView(R.id.iv_channel_logo);
        // For example, an id of "icon_x" goes to the theme loader keyed by the whole id. Any other
        // id falls back to a Glide load of the thumb, with the 1:1 default drawable passed in both
        // placeholder slots.
        if (item.getId().startsWith("icon_")) {
            ThemeImageLoader.setImageIcon(itemImg, item.getId());
        } else {
            GlideImageLoader.displayWithSize(1, holder.getContext(), itemImg, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        holder.setText(R.id.tv_channel_name, item.getName());
    }
}
