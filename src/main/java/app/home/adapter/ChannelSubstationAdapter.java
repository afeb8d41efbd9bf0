/*
 * Shows each channel as a row with its name and thumbnail in list_item_substation, with no
 * selection or highlight state.
 */
package app.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import image.loader.ImageHelper;

public class ChannelSubstationAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public ChannelSubstationAdapter() {
        super(R.layout.list_item_substation);
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelBean item) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        // The thumbnail URL is passed through tag, and the 1:1 default drawable is passed to
        // borderColor.
        ImageHelper.newBuilder(getContext()).borderColor(R.drawable.vc_default_image_1_1).tag(item.getThumb()).into(iv_img);
    }
}
