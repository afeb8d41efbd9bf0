/*
 * Binds a type-20 card. It loads the card's logo with a placeholder through ImageHelper, then
 * rebuilds a ViewFlipper with one row per content item. Each row shows the item's long title,
 * opens the item on click and records the click. Items are kept in the contentList field, and each
 * row's listener reads that field at tap time using its captured index. Flipping is started after
 * the rows are added, whatever the item count.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.ui.adapter.NewsListAdapter;
import app.analytics.EventTracker;
import image.loader.ImageHelper;

import java.util.ArrayList;
import java.util.List;

public class NewsRecommendFlashStyle4Holder extends NewsCardViewHolder {

    private ViewFlipper notice_vf;
    private List<NewsItemBean> contentList = new ArrayList<>();

    public NewsRecommendFlashStyle4Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean != null && newsItemBean.getContentType() == 20) {
            final StyleCardBean bean = newsItemBean.getStyleCardBean();
            ImageView iv_news_pic = holder.findView(R.id.iv_news_pic);

            // The placeholder is a mipmap resource, and the logo value is handed to the builder's
            // tag call.
            ImageHelper.newBuilder(iv_news_pic.getContext())
                    .placeholder(R.mipmap.ic_flash_4)

                    .tag(bean.getLogo())

                    .into(iv_news_pic);

            notice_vf = holder.findView(R.id.homepage_notice_vf);
            this.contentList = bean.getContentList();
            // Old rows are removed first so a recycled holder shows only the current card's
            // titles.
            if (notice_vf != null) {
                notice_vf.removeAllViews();
            }

            if (this.contentList != null && !this.contentList.isEmpty()) {
                for (int i = 0; i < this.contentList.size(); i++) {
                    View view = View.inflate(holder.getContext(), R.layout.item_flash, null);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    tv_title.setText(this.contentList.get(i).getLongTitle());
                    int finalI = i;
                    // At tap time the listener reads this.contentList at the index captured as
                    // finalI.
                    view.setOnClickListener(v -> {
                        NewsItemBean newsItemBean1 = this.contentList.get(finalI);
                        AppNavigator.openNewsItem(holder.getContext(), newsItemBean1);
                        EventTracker.getInstance().trackNewsListClick(
                                newsItemBean1.getId(),
                                newsItemBean1.getTitle(),
                                newsItemBean1.getChannelId(),
                                newsItemBean1.getChannelName());
                    });
                    notice_vf.addView(view);
                }
            }

            // Started on every bind, even for a single item; the first flash holder stops flipping
            // in that case.
            notice_vf.startFlipping();
        }
    }
}
