/*
 * Shows service search results in service_list_child_item rows: the service name in tv_livehood
 * with the keyword highlighted, and the icon in iv_livehood_pic.
 */
package app.search2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;

import app.util.StringUtils2;

public class ServiceSearchAdapter extends BaseQuickAdapter<ServiceBean, XYBaseViewHolder> {
    public String keyword;

    public ServiceSearchAdapter() {
        super(R.layout.service_list_child_item);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull XYBaseViewHolder holder, ServiceBean serviceBean) {
        holder.getTextView(R.id.tv_livehood).setText(StringUtils2.highlightKeyword(AppThemeInstance.getInstance().getThemeColor2(), serviceBean.getServicename(), this.keyword));
        // The icon goes through the holder's own loadImageSized rather than GlideImageLoader, with
        // vc_default_image_1_1 as the fallback drawable.
        holder.loadImageSized(2, R.id.iv_livehood_pic, serviceBean.getIcon(), R.drawable.vc_default_image_1_1);
    }

    public void setKeyword(String str) {
        this.keyword = str;
    }
}
