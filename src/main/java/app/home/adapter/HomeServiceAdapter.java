/*
 * Binds each stored service record to a cell that shows only the icon of its nested service bean.
 */
package app.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.main.R;

import app.util.GlideImageLoader;

public class HomeServiceAdapter extends BaseQuickAdapter<ServiceData, XYBaseViewHolder> {

    public HomeServiceAdapter() {
        super(R.layout.item_home_service);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ServiceData item) {
        ImageView ivServiceIcon = helper.getView(R.id.iv_service_icon);
        // The leading 0 is passed to GlideImageLoader unchanged. The URL is read through
        // getServiceBean, so every record must carry a service bean.
        GlideImageLoader.displayImage(0, helper.getContext(), ivServiceIcon, item.getServiceBean().getIcon());
    }

}
