/*
 * Binds one header service cell by loading its icon with load type 5, skipping the load when there
 * is no icon.
 */
package app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;

public class ServiceThemeHeaderAdapter extends BaseQuickAdapter<ServiceBean, XYBaseViewHolder> {
    public ServiceThemeHeaderAdapter() {
        super(R.layout.item_service_theme_header);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ServiceBean item) {
        if (item.getIcon() != null) {
            helper.loadImageByType(5, R.id.iv_img, item.getIcon());
        }

    }

}
