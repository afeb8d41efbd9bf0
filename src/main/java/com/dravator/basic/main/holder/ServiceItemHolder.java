/*
 * Binds one ServiceBean into a cell of a ServiceChildAdapter grid, loading its icon into the image
 * view and showing its service name. ServiceListHolder creates that grid and handles clicks on its
 * cells.
 */
package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;

import app.home.adapter.ServiceChildAdapter;
import app.ui.video.VideoItemBinder;

/**
 * 服务分组内的服务项：图标与名称
 */
public class ServiceItemHolder extends VideoItemBinder<ServiceChildAdapter, XYBaseViewHolder, ServiceBean> {

    public ServiceItemHolder(ServiceChildAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ServiceBean data, int position) {
        // The 1:1 default drawable is passed to loadImage together with the icon URL.
        holder.loadImage(R.id.iv_livehood_pic, data.getIcon(), R.drawable.vc_default_image_1_1);
        holder.setText(R.id.tv_livehood, data.getServicename());
    }
}
