/*
 * Binds a program tile for a two-column grid: it applies a color filter, sizes the cover to 16:9
 * with 20 as the last sizing argument, and loads the cover and program name.
 */
package com.dravator.basic.rft.holder;

import android.widget.ImageView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import app.rft.list.VodListAdapter2;

public class RftVodListHolder extends VideoItemBinder<VodListAdapter2, XYBaseViewHolder, ProgramBean> {
    public ImageView iv;

    public RftVodListHolder(VodListAdapter2 adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean data, int position) {
        int iconColor = 1;
        iv = holder.getImageView(R.id.iv_img);
        iv.setColorFilter(iconColor);
        ImageLoaderHelper.getInstance().setImageRatioByColumns(holder.getContext(), iv, 2, "16:9", 20);
        // The full cover is loaded here, with no small-cover fallback as in the other tile
        // holders.
        holder.loadDefaultImage(R.id.iv_img, data.getCover());
        holder.setText(R.id.tv_name, data.getProgramName());


    }


}
