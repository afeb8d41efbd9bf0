/*
 * Lists the channels supplied at construction as text-only cells showing each channel's name. A
 * null item is skipped, so its recycled row keeps its previous text.
 */
package app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import java.util.List;

public class WzbkChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public WzbkChannelAdapter(List<ChannelBean> data) {
        super(R.layout.item_wzbk_channel, data);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ChannelBean item) {
        if (item == null) {
            return;
        }
        String name = item.getName();
        helper.setText(R.id.tv_name, name);
    }
}
