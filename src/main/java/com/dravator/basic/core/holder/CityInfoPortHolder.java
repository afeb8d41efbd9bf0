/*
 * Extends the news card binding for items of content type 20. After the base card is bound, it
 * loads the style card's logo and fills a ViewFlipper with one item_flash view per non-null info
 * entry. It then starts flipping and makes the whole card clickable. Each entry opens a detail web
 * page built from its type and id, and the card opens a list page built from the style card id.
 * notice_vf and contentList are fields overwritten on every bind.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.CityInfoPortBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import image.loader.ImageHelper;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.NewsListAdapter;

public class CityInfoPortHolder extends NewsCardViewHolder {

    private List<CityInfoPortBean> contentList ;
    private ViewFlipper notice_vf;

    public CityInfoPortHolder(NewsListAdapter adapter) {
        super(adapter);
        contentList= new ArrayList<>();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The base binder gets the item before the null check, so that check only guards the
        // type-20 work below.
        super.bindData(holder, item, position);
        if(item==null){
            return;
        }
        // Other content types receive only the base card binding.
        if (item.getContentType()==20) {
            StyleCardBean styleCardBean=item.getStyleCardBean();
            ImageView iv_news_pic = (ImageView) holder.findView(R.id.iv_news_pic);
            ImageHelper.newBuilder(iv_news_pic.getContext()).placeholder(R.mipmap.ic_post).tag(styleCardBean.getLogo()).into(iv_news_pic);
            notice_vf = (ViewFlipper) holder.findView(R.id.homepage_notice_vf);
            contentList=styleCardBean.getCityInfoPortBeans();
            if (notice_vf != null) {
                // Old flipper children are removed first, so a reused view does not pile up
                // entries from earlier binds.
                notice_vf.removeAllViews();
            }
            if (contentList != null && !contentList.isEmpty()) {
                for (int i = 0; i < contentList.size(); i++) {
                    CityInfoPortBean cityInfoPortBean = contentList.get(i);
                    // Null entries are skipped, so the flipper can hold fewer views than the list
                    // has entries.
                    if (cityInfoPortBean != null) {
                        View flashView = View.inflate(holder.getContext(), R.layout.item_flash, null);
                        TextView tv_title = flashView.findViewById(R.id.tv_title);
                        tv_title.setText(cityInfoPortBean.getTitle());
                        flashView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The entry's type and id are appended as the detailType and
                                // detailId query values of the page address.
                                AppNavigator.openUrl(holder.getContext(), 18,"https://portal.example/statics/h5-smart-information/index.html#/?showOutlinkMenu=0&showStatusBar=1&hideTopView=1&detailType="+cityInfoPortBean.getType()+"&detailId="+cityInfoPortBean.getId());
                            }
                        });
                        notice_vf.addView(flashView);
                    }
                }
            }
            // Flipping starts on every bind, after the children have been replaced.
            notice_vf.startFlipping();
            // Tapping the card opens the post list for this style card, passing toPostList=1 and
            // the card's id as styleCardId.
            holder.findView(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppNavigator.openUrl(holder.getContext(), 18,"https://portal.example/statics/h5-smart-information/index.html#/?showOutlinkMenu=0&showStatusBar=1&hideTopView=1&toPostList=1&styleCardId="+styleCardBean.getId());
                }
            });
        }
    }

}
