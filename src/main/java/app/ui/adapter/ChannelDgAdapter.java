/*
 * Binds channel logos in a single-layout list and shows only an image for each item. The channel's
 * thumb string is first looked up as a local drawable name; when that finds nothing, the same
 * string is loaded through Glide with a 2:1 default drawable.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.util.GlideImageLoader;
import app.util.ResUtils;

public class ChannelDgAdapter extends BaseQuickMultiAdapter<ChannelBean, XYBaseViewHolder> {
    public ChannelDgAdapter(Context context, List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_child_channel_dg_activityt;
    }

    @Override
    public int getItemType(int position) {
        // All positions share view type 0, and so share the one layout.
        return 0;
    }


    @Override
    public void convertItem(XYBaseViewHolder holder, int position, ChannelBean item) {
        if (item == null) return;
        ImageView itemImg = (ImageView) holder.getView(R.id.iv_channel_logo);
        // The same thumb value serves both as a resource name and as a load source, so a value
        // that matches a bundled drawable never reaches Glide.
        final Drawable drawableByName = ResUtils.getDrawableByName(getContext(), item.getThumb());
        if (drawableByName != null) {
            itemImg.setImageDrawable(drawableByName);
        } else {
            GlideImageLoader.displayWithSize(1, holder.getContext(), itemImg, item.getThumb(), R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);
        }
    }
}
