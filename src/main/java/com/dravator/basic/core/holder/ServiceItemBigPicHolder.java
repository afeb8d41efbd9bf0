/*
 * Binds a news-list item that carries a service in the big-picture style: the shared card binding
 * runs first, then the cover, logo, title and description are filled from the item's ServiceBean,
 * and nothing more is set when that bean is null.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.ui.adapter.NewsListAdapter;

public class ServiceItemBigPicHolder extends NewsCardViewHolder {

    public ServiceItemBigPicHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        if (itemBean.getServiceBean() != null) {
            ServiceBean serviceBean = itemBean.getServiceBean();
            // Corner radius 3 is set before the images load.
            holder.setRadius(3);
            // A missing cover falls back to the 16:9 placeholder, and a missing logo to the 1:1
            // placeholder.
            holder.loadImage(R.id.iv_service_cover, serviceBean.getmCoverImg_s(), R.drawable.vc_default_image_16_9);
            holder.loadImage(R.id.iv_service_logo, serviceBean.getIcon(), R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_service_title, serviceBean.getServicename());
            // A null or empty description is replaced by the service string resource, so the line
            // is never blank.
            holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getString(R.string.service) : serviceBean.getDescription());
        }
    }

}
