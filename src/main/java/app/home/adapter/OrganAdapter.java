/*
 * Lists organisations by name in the item_service_theme_more_right row layout, which
 * ServiceAdapter uses too.
 */
package app.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.main.R;

/**
 * 选择组织适配器
 */

public class OrganAdapter extends BaseQuickAdapter<OrganBean,XYBaseViewHolder> {

    public OrganAdapter() {
        super(R.layout.item_service_theme_more_right);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, OrganBean item) {
        // A null item leaves the row's title unchanged.
        if (item!=null) {
            TextView tv_title = helper.getTextView(R.id.tv_title);
            tv_title.setText(item.getName());
        }
    }
}
