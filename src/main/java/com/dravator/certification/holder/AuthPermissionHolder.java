/*
 * Binds one MediaServiceBean into a permission list row, showing its name in tv_content and
 * marking iv_selected from isSelsect.
 */
package com.dravator.certification.holder;

import certification.MediaServicePermissionAdapter;
import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.modle_media_certification.R;

public class AuthPermissionHolder extends VideoItemBinder<MediaServicePermissionAdapter, XYBaseViewHolder, MediaServiceBean> {

    public AuthPermissionHolder(MediaServicePermissionAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MediaServiceBean data, int position) {
        holder.setText(R.id.tv_content, data.getName());
        // The selected state is set on every bind, true or false, so a recycled row never keeps
        // the previous item's selection.
        holder.getView(R.id.iv_selected).setSelected(data.isSelsect());
    }
}
