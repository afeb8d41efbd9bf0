/*
 * Binds one attachment into a grid cell. Only image attachments (type 1) are handled: the cell is
 * sized square for a three-column layout and the image at the attachment path is loaded into it
 * with Glide loader style 2.
 */
package com.dravator.module_politics.holder;

import android.widget.ImageView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.model.response.politics.AttachBean;
import com.dravator.module_politics.R;

import app.util.GlideImageLoader;

import app.politics.ui.PoliticImgAdapter;

public class PoliticImgItemHolder extends VideoItemBinder<PoliticImgAdapter, XYBaseViewHolder, AttachBean> {
    /**
     * Kept alongside the superclass reference but not read in this class.
     */
    private PoliticImgAdapter adapter;

    public PoliticImgItemHolder(PoliticImgAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, AttachBean politicImgBean, int position) {
        // Attachments of any other type get nothing bound here, so the cell's views keep whatever
        // they already held.
        if (politicImgBean.getType() == 1) {// 图片
            ImageView ivImg = holder.getView(R.id.iv_pic);
            // Sizes the view to a 1:1 ratio for three columns before the image is requested.
            ImageLoaderHelper.getInstance().setImageRatioByColumns(holder.getContext(), ivImg, 3, "1:1", 40);
            GlideImageLoader.displayImage(2, holder.getContext(), ivImg, politicImgBean.getPath());
        }
    }

}
