/*
 * Lists services by name in the same row layout that OrganAdapter uses.
 */
package app.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;

public class ServiceAdapter extends BaseQuickAdapter<ServiceBean, XYBaseViewHolder> {

    public ServiceAdapter() {
        super(R.layout.item_service_theme_more_right);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ServiceBean item) {
        // A null service name leaves the title untouched, so the row keeps whatever text it had.
        if (item.getServicename()!=null) {
            TextView tv_title = helper.getTextView(R.id.tv_title);
            tv_title.setText(item.getServicename());
        }
    }
}
