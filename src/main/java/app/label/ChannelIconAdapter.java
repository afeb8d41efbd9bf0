/*
 * Binds each ChannelBean to an item_child_channel_s4 row, loading its thumbnail into iv_img
 * through GlideImageLoader and writing its name into the iv_name view.
 */
package app.label;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import app.util.GlideImageLoader;

public class ChannelIconAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public ChannelIconAdapter() {
        super(R.layout.item_child_channel_s4);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChannelBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        GlideImageLoader.displayImage(3, getContext(), ivImg, item.getThumb());

        // setText needs iv_name to be a text view in the layout, whatever its prefix suggests.
        helper.setText(R.id.iv_name, item.getName());

    }
}
