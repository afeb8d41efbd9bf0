/*
 * Binds a channel tile with its cover, program name and a living tag.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.widget.ImageView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import app.rft.list.ChoiceChannelAdapter;

public class RftChoiceChannelHolder extends VideoItemBinder<ChoiceChannelAdapter, XYBaseViewHolder, ProgramBean> {
    public ImageView iv;

    public RftChoiceChannelHolder(ChoiceChannelAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean data, int position) {
        iv = holder.getImageView(R.id.iv_img);
        // Prefers the small cover and falls back to the full cover when the small one is empty.
        holder.loadDefaultImage(R.id.iv_img, TextUtils.isEmpty(data.getCover_s()) ? data.getCover() : data.getCover_s());
        holder.setText(R.id.tv_name, data.getProgramName());

        // Any nonzero isLiving shows the tag, while RftVodCategoryHolder opens the live page only
        // when isLiving is 1.
        holder.setVisible(R.id.iv_living_tag, data.getIsLiving() != 0);

    }

}
