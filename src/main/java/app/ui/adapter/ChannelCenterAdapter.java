/*
 * Shows channel entries in one uniform row layout, each with its thumbnail and name. Every
 * position reports item type 0, and getLayoutId ignores the type anyway, so every row inflates the
 * same layout.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.util.GlideImageLoader;

/**
 * 频道中心导航适配器.
 */

public class ChannelCenterAdapter extends BaseQuickMultiAdapter<ChannelBean, XYBaseViewHolder> {


    public ChannelCenterAdapter(Context context, List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_child_channel_center;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, ChannelBean item) {
        // A null entry leaves the row's views as an earlier bind left them; the same default
        // drawable is passed for both fallback images.
        if (item != null) {
            ImageView iconWrap = helper.getView(R.id.iv_channel_logo);
            GlideImageLoader.displayWithSize(1, helper.getContext(), iconWrap, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            helper.setText(R.id.tv_channel_name, item.getName());
        }
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

}
