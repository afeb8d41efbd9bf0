/*
 * Fills toolbar entries from channel beans, each showing the channel name and its thumbnail,
 * loaded through ImageHelper with a square default image.
 */
package app.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import image.loader.ImageHelper;

public class HomeToolbarAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public HomeToolbarAdapter() {
        super(R.layout.list_item_home_toolbar);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChannelBean item) {
        helper.setText(R.id.tv_name, item.getName());

        ImageView imageView = helper.getView(R.id.ic_logo);
        // The thumbnail URL goes in as the request tag, and the square placeholder covers the slot
        // until the image arrives.
        ImageHelper.newBuilder(getContext())
                .tag(item.getThumb())
                .placeholder(R.drawable.vc_default_image_1_1)
                .into(imageView);
    }
}
