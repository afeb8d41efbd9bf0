/*
 * Binds substation channel rows, showing each channel's name and loading its thumbnail through
 * ImageHelper into the row's image view.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import image.loader.ImageHelper;

public class SubstationChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public SubstationChannelAdapter() {
        super(R.layout.list_item_channel_substation);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ChannelBean channelBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_title);
        ImageView imageView = baseViewHolder.getView(R.id.iv_img);
        textView.setText(channelBean.getName());
        // The thumbnail value is passed through tag() on the builder, and the square default image
        // is used as the placeholder.
        ImageHelper.newBuilder(getContext()).placeholder(R.drawable.vc_default_image_1_1).tag(channelBean.getThumb()).into(imageView);

    }
}
