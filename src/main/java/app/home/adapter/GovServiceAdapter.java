/*
 * Binds each service entry to a grid cell that shows the service's name and icon.
 */
package app.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;

import image.loader.ImageHelper;

public class GovServiceAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {
    public GovServiceAdapter() {
        super(R.layout.list_item_government_service);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getServicename());

        ImageView ivIcon = helper.getView(R.id.iv_img);
        // The icon URL is given to the loader as its tag, and the square default image fills the
        // slot until the icon loads.
        ImageHelper.newBuilder(getContext()).placeholder(R.drawable.vc_default_image_1_1).tag(item.getIcon()).into(ivIcon);
    }
}
