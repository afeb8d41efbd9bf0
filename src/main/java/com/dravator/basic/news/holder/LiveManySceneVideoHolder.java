/*
 * Binds one live report row in a multi-scene video list. It sizes the cover for one column at
 * 16:9, then loads it and sets the title. A selected row gets the theme's search font color, and
 * other rows get a fixed color. Live types 1, 2 and 3 each set their own state icon and label; any
 * other value leaves the state views as they are.
 */
package com.dravator.basic.news.holder;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import app.label.LiveManySceneVideoAdapter;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;

public class LiveManySceneVideoHolder extends VideoItemBinder<LiveManySceneVideoAdapter, XYBaseViewHolder,LiveReportBean> {
    /**
     * Reassigned on every bindData call, so they hold the views of the row bound last.
     */
    public ImageView coverImage;
    public TextView title;

    public LiveManySceneVideoHolder(LiveManySceneVideoAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, LiveReportBean data,int position) {
        coverImage = helper.getImageView(R.id.iv_cell_news_list_pic1);
        title = helper.getTextView(R.id.tv_content);
        ImageLoaderHelper.getInstance().setImageRatioByColumns(helper.getContext(),
                coverImage,
                1, "16:9", 20);
        helper.loadDefaultImage(R.id.iv_cell_news_list_pic1, data.getLiveCover_s());
        helper.setText(R.id.tv_content, data.getTitle());
        if (data.isSelect()){
            // Color.parseColor throws IllegalArgumentException if the theme value is not a
            // parseable color string.
            title.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getSearchFont()));
        }else {
            title.setTextColor(helper.getContext().getResources().
                    getColor(R.color.color_center_tit_22_dd));
        }
        if(data.getLiveType() == 1){
            helper.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_notice);
            helper.getTextView(R.id.tv_live_state).setText("预告");
        }else if(data.getLiveType() == 2){
            helper.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_living2);
            helper.getTextView(R.id.tv_live_state).setText(helper.getContext().getString(R.string.string_living));
        }else if(data.getLiveType() == 3){
            helper.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_review);
            helper.getTextView(R.id.tv_live_state).setText("回顾");
        }

    }
}
