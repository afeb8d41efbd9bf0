/*
 * Binds a service news item without a cover: after the shared card binding it shows only the logo,
 * name and description from the item's ServiceBean, and it skips these when that bean is null.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.ui.adapter.NewsListAdapter;

public class ServiceNoPicHolder extends NewsCardViewHolder {

    public ServiceNoPicHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        if (itemBean.getServiceBean() != null) {
            ServiceBean serviceBean = itemBean.getServiceBean();
            // The logo is loaded through loadImageByType with type 0 and no placeholder given
            // here.
            holder.loadImageByType(0, R.id.iv_service_logo, serviceBean.getIcon());
            holder.setText(R.id.tv_service_title, serviceBean.getServicename());
            // An empty or null description falls back to the service string resource.
            holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getResources().getString(R.string.service) : serviceBean.getDescription());
        }
    }
}
