/*
 * Binds each channel item into a list row: the logo view gets the item's thumbnail through
 * GlideImageLoader, with the same default drawable used for both the placeholder and the error
 * image, and the name view gets the item's name.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import app.util.GlideImageLoader;

/**
 * @Description: 频道adapter
 */

public class ChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public ChannelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ChannelBean item) {
        // Both views are looked up with getViewOrNull and null-checked, so a layout lacking either
        // id still binds the other view without error.
        TextView tvname = ((TextView)helper.getViewOrNull(R.id.tv_channel_name));
        ImageView ivLogo = (ImageView) helper.getViewOrNull(R.id.iv_channel_logo);
        if(ivLogo!=null){
           GlideImageLoader.displayWithSize(1,helper.getContext(), ivLogo,item.getThumb(), R.drawable.vc_default_image_1_1,R.drawable.vc_default_image_1_1);
        }
        if (tvname!=null){
            tvname.setText(item.getName());
        }
    }
}
