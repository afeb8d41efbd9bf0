/*
 * Binds a titled horizontal video card. The header shows the card title and either the logo image
 * or a themed rounded text label, and tapping the header routes to the style-card "more" activity
 * with the StyleCardBean. Below the header, the card's items fill a horizontal RecyclerView
 * through a new NewsMultiTypeAdapter in item type 1. setScrollHor scrolls the RecyclerView saved
 * by the latest bind.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsMultiTypeAdapter;
import app.analytics.EventTracker;
import app.util.AppContextHolder;
import app.util.ResUtils;

import router.RouterManager;

import java.util.List;

import ui.decoration.PositionalSpacingItemDecoration;

public class NewsRecommendHorizontalVideoHolder extends NewsCardViewHolder {


    /**
     * Holds the RecyclerView from the latest bind and is null before it.
     */
    public RecyclerView recyclerView;

    public NewsRecommendHorizontalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int scrollTo) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollTo, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        final StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        holder.setText(R.id.tv_title, newsItemBean.getStyleCardBean().getTitle());
        String logo = styleCardBean.getLogo();

        // A non-empty logo hides the label and shows the image. A null or empty logo shows the
        // label instead, because TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(logo)) {
            holder.setVisibility(R.id.tv_label, View.GONE);
            holder.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
            holder.loadDefaultImage(R.id.iv_subscribe_logo, logo);
        } else {
            holder.setVisibility(R.id.tv_label, View.VISIBLE);
            holder.setVisibility(R.id.iv_subscribe_logo, View.GONE);

            // The label background passes the theme's second color for both color arguments, with
            // a 4 dp corner radius converted to pixels for the device.
            int color = AppThemeInstance.getInstance().getThemeColor2();
            TextView textView = holder.getView(R.id.tv_label);
            textView.setText("视频");
            textView.setBackground(ResUtils.createRoundShape(0, color,
                    color, SizeUtils.dp2px(4.0F)));
        }
        // The whole StyleCardBean travels as a parcelable extra to the "more" route.
        holder.getView(R.id.ll_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != styleCardBean) {
                    //进入栏目化频道
                    RouterManager.getInstance().build("/main/styleCardMoreActivity")
                            .withParcelable("styleCardBean", styleCardBean)
                            .navigation();
                }
            }
        });

        recyclerView = holder.getView(R.id.recyclerView);
        // A new layout manager and adapter replace whatever a recycled holder had from its
        // previous bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContextHolder.getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        NewsMultiTypeAdapter adapter = new NewsMultiTypeAdapter(holder.getContext());
        recyclerView.setAdapter(adapter);
        List<NewsItemBean> contentList = newsItemBean.getStyleCardBean().getContentList();
        // Checked so that rebinding a reused RecyclerView does not stack extra spacing
        // decorations.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new PositionalSpacingItemDecoration(holder.context));
        }
        adapter.setItemType(1);
        adapter.refresh(true, contentList);
        adapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object object, View view) {
                // The tapped item is taken from the object argument. It is opened and the click is
                // recorded with its id, title and channel.
                NewsItemBean newsItemBean = (NewsItemBean) object;
                AppNavigator.openNewsItem(holder.getContext(), newsItemBean);
                EventTracker.getInstance().trackNewsListClick(
                        newsItemBean.getId(),
                        newsItemBean.getTitle(),
                        newsItemBean.getChannelId(),
                        newsItemBean.getChannelName());
            }
        });
    }
}
