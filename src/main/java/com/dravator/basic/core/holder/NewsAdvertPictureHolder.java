/*
 * Binds an advert row that shows one picture: when the item carries an advert, the first entry of
 * its picture list sizes the image view by its width:height ratio and is loaded with a 16:9
 * placeholder, and the advert's label is written to the label view; an item without an advert
 * leaves the row untouched.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.ui.adapter.NewsListAdapter;

public class NewsAdvertPictureHolder extends VideoItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsAdvertPictureHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        AdvertBean advertBean = data.getAdvertBean();
        if(advertBean !=null){
            List<AdvertFileBean> files=advertBean.getPicList();
            if(files!=null && !files.isEmpty()){
                // Only the first picture is used; any further entries are ignored.
                AdvertFileBean picFile=files.get(0);
                if(picFile!=null){
                    String ratio=picFile.getRatio();
                    // A ratio is kept only if it is non-empty and has a colon, so "4:3" stays
                    // while "" or "1.33" becomes "16:9".
                    if(TextUtils.isEmpty(ratio) || !ratio.contains(":")){
                        ratio="16:9";
                    }
                    // The view is sized before the load, so the placeholder already has the
                    // picture's shape.
                    ImageLoaderHelper.getInstance().setImageRatioByColumns(holder.getContext(),holder.getImageView(R.id.iv_news_pic),1,ratio,24);
                    holder.loadImageWithPlaceholder(R.id.iv_news_pic,
                            picFile.getUrl(),
                            R.drawable.vc_default_image_16_9,R.drawable.vc_default_image_16_9);
                }
            }
            // The label is set even when there is no usable picture, and an empty label falls back
            // to a fixed default.
            String label=advertBean.getLabel();
            if(TextUtils.isEmpty(label)){
                label="广告";
            }
            holder.setText(R.id.tv_label, label);
        }
    }




}
