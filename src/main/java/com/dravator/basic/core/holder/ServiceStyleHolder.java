/*
 * Binds a service card: a header with either a text label or a logo, a title, and a horizontal
 * nested RecyclerView of service items. Tapping an item opens that service through AppNavigator,
 * and tapping the card root routes to the service activity with the whole news item. The nested
 * RecyclerView is kept in a field so setScrollHor can scroll it sideways from outside the bind.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.util.ResUtils;

import router.RouterManager;

import java.util.List;

import ui.decoration.GridSpanItemDecoration;
import ui.decoration.ItemMarginDecoration;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsMultiTypeAdapter;

public class ServiceStyleHolder extends NewsCardViewHolder {

    public ServiceStyleHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    /**
     * Set on each bind that has content; until then it is null and setScrollHor does nothing.
     */
    private RecyclerView recyclerView;

    /**
     * Scrolls the nested list horizontally by dx pixels and never vertically.
     */
    @Override
    public void setScrollHor(int dx) {
        if (recyclerView != null) {
            recyclerView.scrollBy(dx, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        StyleCardBean styleCardBean = itemBean.getStyleCardBean();
        // With no card or no content list nothing below runs, and the views keep what they showed
        // before.
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            String logo = styleCardBean.getLogo();
            // With no logo a text label in the theme colour with a 4dp-based rounded shape is
            // shown; otherwise the logo image replaces it.
            if (TextUtils.isEmpty(logo)) {
                holder.setVisible(R.id.tv_label, true);
                holder.setVisible(R.id.iv_service_more_logo, false);
                TextView tvLabel = holder.getView(R.id.tv_label);
                tvLabel.setText(holder.getContext().getString(R.string.service));
                int color = AppThemeInstance.getInstance().getThemeColor2();
                tvLabel.setBackground(ResUtils.createRoundShape(0, color, color, SizeUtils.dp2px(4.0F)));
            } else {
                holder.setVisible(R.id.tv_label, false);
                holder.setVisible(R.id.iv_service_more_logo, true);
                holder.loadDefaultImage(R.id.iv_service_more_logo, logo);
            }
            holder.setText(R.id.tv_service_more_title, styleCardBean.getTitle());
            recyclerView = holder.getView(R.id.rv_service_content);
            // A new adapter is made on every bind, with item type 5 and the card's show type as
            // its source id.
            NewsMultiTypeAdapter multiTypeAdapter = new NewsMultiTypeAdapter(holder.getContext());
            multiTypeAdapter.setItemType(5);
            multiTypeAdapter.setSourceId(styleCardBean.getShowType());
            List<NewsItemBean> serviceList = styleCardBean.getContentList();
            // Show type "4" lays the items out as a two-row horizontal grid; any other value gives
            // a single horizontal row.
            if ( TextUtils.equals("4", styleCardBean.getShowType())) {
                GridLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), 2, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // The decoration is added only when the view has none, so rebinding the same view
                // does not stack spacing.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpanItemDecoration(holder.context));
                }
                // The grid gets 12dp of bottom padding and the single row gets 10dp.
                recyclerView.setPadding(0,0,0, SizeUtils.dp2px(12.0F));
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new ItemMarginDecoration(holder.context));
                }
                recyclerView.setPadding(0,0,0, SizeUtils.dp2px(10.0F));

            }
            // The adapter is attached before refresh fills it with the card's content list.
            recyclerView.setAdapter(multiTypeAdapter);
            multiTypeAdapter.refresh(true, serviceList);
            // The lambda's position is named position1 so it does not clash with the bind
            // position; items without a ServiceBean do nothing on click.
            multiTypeAdapter.setItemClickListener((position1, data, v) -> {
                NewsItemBean newsItemBean = data;
                if (newsItemBean.getServiceBean() != null) {
                    AppNavigator.handleService(holder.getActivity(), newsItemBean.getServiceBean());
                }
            });
            // Passes the whole news item as a Parcelable plus an animation flag, with the given
            // open and exit animations.
            holder.getView(R.id.service_style_card_root).setOnClickListener(v -> RouterManager.getInstance().build("/main/activity/ServiceActivity")
                    .withParcelable("newsItemBean", itemBean)
                    .withBoolean("isAnimation", true)
                    .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                    .navigation(holder.getActivity()));
        }
    }
}
