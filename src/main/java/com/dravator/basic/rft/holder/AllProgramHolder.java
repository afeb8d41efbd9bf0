/*
 * Binds one program row: it sizes the cover to a 16:9 slot for three columns, then loads the small
 * cover or clears the image, then sets the program name in a color that marks the selected row.
 * The adapter is only handed to the base binder and is not read here.
 */
package com.dravator.basic.rft.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.video.VideoItemBinder;
import app.util.GlideImageLoader;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import app.rft.list.ProgramAdapter;

public class AllProgramHolder extends VideoItemBinder<ProgramAdapter, XYBaseViewHolder, ProgramBean> {

    public AllProgramHolder(ProgramAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean data, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_news_pic);
        // Sizes the view before loading, so the cover is drawn into its final 16:9 bounds for a
        // three-column width.
        ImageLoaderHelper.getInstance().setImageRatioByColumns(holder.getContext(), imageView, 3, "16:9", 0);
        // The cover is only set when a small cover URL exists; otherwise the view is cleared so a
        // recycled row does not keep the previous image.
        if (!TextUtils.isEmpty(data.getCover_s())) {
            holder.loadDefaultImage(R.id.iv_news_pic, data.getCover_s());
        } else {
            GlideImageLoader.clearImage(holder.getContext(), imageView);
        }
        TextView textView = holder.getTextView(R.id.tv_news_title);
        textView.setText(data.getProgramName());
        // Both branches set a color, so a recycled row never keeps the highlight of an earlier
        // selected item. The selected color is a theme string parsed by Color.parseColor, which
        // throws IllegalArgumentException if the string is not a color it recognizes.
        if (data.isSelect()) {
            textView.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getDetailVoicePlay2()));
        } else {
            textView.setTextColor(holder.getContext().getResources().getColor(R.color.common_title));
        }

    }
}
