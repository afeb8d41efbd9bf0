/*
 * Binds one child-group tile: its cover image with load type 3 and its group name, each set only
 * when present.
 */
package app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;

public class ServiceThemeFourAdapter extends BaseQuickAdapter<ServiceGroupBean, XYBaseViewHolder> {
    public ServiceThemeFourAdapter() {
        super(R.layout.item_service_theme_four);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ServiceGroupBean item) {

        if (item.getCoverImg() != null) {
            helper.loadImageByType(3, R.id.iv_img, item.getCoverImg());
        }
        if (item.getGroupname() != null) {
            helper.setText(R.id.tv_title, item.getGroupname());

        }
    }
}
