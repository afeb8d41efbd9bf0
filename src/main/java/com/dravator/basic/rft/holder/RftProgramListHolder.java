/*
 * Binds one on-demand program row in one of two layouts chosen by the adapter's item type. Type 1
 * is a video row with a 16:9 cover and title; any other type is an audio row with a square
 * thumbnail, date, title and play-state icon. In both layouts the bean's select flag marks the
 * current item by color, and in audio rows also by the stop icon. The public view fields are
 * reassigned on every bind and point at the views of the last row bound.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import app.util.GlideImageLoader;

import app.rft.list.VodProgramListAdapter;

import app.channel.DateUtil;

public class RftProgramListHolder extends VideoItemBinder<VodProgramListAdapter, XYBaseViewHolder, VodProgramBean> {
    public TextView videoName;
    public TextView audioName;
    public ImageView iv;
    public ImageView audioStateIv;

    public RftProgramListHolder(VodProgramListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, VodProgramBean data, int position) {
        // The type comes from the adapter rather than the row, so every row of one adapter uses
        // the same layout.
        if (getAdapter().getItemType() == 1) {//视频
            iv = holder.getImageView(R.id.iv_news_pic);
            AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
            ImageLoaderHelper.getInstance().setImageRatioByColumns(holder.getContext(), iv, 3, "16:9", 0);
            // When coverImg is empty nothing is loaded, so a recycled row keeps its earlier cover.
            if (!TextUtils.isEmpty(data.getCoverImg())) {
                holder.loadDefaultImage(R.id.iv_news_pic, data.getCoverImg());
            }
            videoName = holder.getTextView(R.id.tv_news_title);
            videoName.setText(data.getTitle());
            videoName.setTextColor(ContextCompat.getColor(videoName.getContext(), data.isSelect() ? R.color.color_theme_red : R.color.theme_black));
        } else {//音频
            iv = holder.getImageView(R.id.report_thumb);
            if (!TextUtils.isEmpty(data.getCoverImg())) {
                GlideImageLoader.displayWithTargetSize(3, holder.getContext(), iv, data.getCoverImg(), 0, null, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }
            holder.setText(R.id.report_time, DateUtil.formatDateOmitYear(data.getCreatetime()));
            audioName = holder.getTextView(R.id.report_des);
            audioStateIv = holder.getImageView(R.id.report_play_state);
            audioName.setText(data.getTitle());
            // Both branches set the icon and the color, so a row's selected state is fully redrawn
            // on every rebind.
            if (data.isSelect()) {
                audioStateIv.setImageResource(R.drawable.video_play_stop);
                audioName.setTextColor(AppThemeInstance.getInstance().getThemeColor2());
            } else {
                audioName.setTextColor(holder.getContext().getResources().getColor(R.color.common_title));
                audioStateIv.setImageResource(R.drawable.video_play_start);
            }

        }

    }

}
