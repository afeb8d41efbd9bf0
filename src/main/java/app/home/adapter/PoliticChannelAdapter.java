/*
 * Shows a channel list supplied at construction as cells, each with a thumbnail and the channel
 * name.
 */
package app.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import java.util.List;

public class PoliticChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {


    public PoliticChannelAdapter(List<ChannelBean> data) {
        super(R.layout.item_politic_channel,data);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ChannelBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // The thumbnail goes through XYBaseViewHolder.loadDefaultImage rather than ImageHelper,
        // while the name is set directly on the TextView.
        helper.loadDefaultImage(R.id.iv_img,item.getThumb());
        tv_name.setText(item.getName());
    }

}
