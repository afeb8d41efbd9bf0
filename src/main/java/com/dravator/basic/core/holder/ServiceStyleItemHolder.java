/*
 * Binds one service tile inside a service card's nested list, setting its icon, name and
 * description from the item's ServiceBean, and nothing when that bean is null.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.ui.adapter.NewsMultiTypeAdapter;

public class ServiceStyleItemHolder extends VideoItemBinder<NewsMultiTypeAdapter, XYBaseViewHolder, NewsItemBean> {

    public ServiceStyleItemHolder(NewsMultiTypeAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        if (itemBean.getServiceBean() != null) {
            ServiceBean serviceBean = itemBean.getServiceBean();
            // A missing icon shows the 1:1 placeholder.
            holder.loadImage(R.id.iv_service_item_icon, serviceBean.getIcon(), R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_service_item_title, serviceBean.getServicename());
            // An empty or null description falls back to the fixed text "服务" written in code,
            // whereas the other service holders use the R.string.service resource.
            holder.setText(R.id.tv_service_item_description, TextUtils.isEmpty(serviceBean.getDescription()) ? "服务" : serviceBean.getDescription());
        }
    }
}
