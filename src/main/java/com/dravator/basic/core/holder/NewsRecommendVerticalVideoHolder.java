/*
 * Binds a short-video card in a horizontal strip. The header logic matches the horizontal video
 * holder, but the label text comes from a string resource and the list uses NewsMultiTypeAdapter
 * in item type 2. Tapping an item opens a short-video detail with the whole card list and the
 * tapped position, and no click event is recorded. setScrollHor scrolls the RecyclerView saved on
 * the latest bind.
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
import app.util.AppContextHolder;
import app.util.ResUtils;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

import ui.decoration.PositionalSpacingItemDecoration;

public class NewsRecommendVerticalVideoHolder extends NewsCardViewHolder {


    public RecyclerView recyclerView;

    public NewsRecommendVerticalVideoHolder(NewsListAdapter adapter) {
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

        // A new adapter is created on every bind and attached to the RecyclerView further down.
        NewsMultiTypeAdapter adapter = new NewsMultiTypeAdapter(holder.getContext());

        holder.setText(R.id.tv_title, newsItemBean.getStyleCardBean().getTitle());

        String logo = styleCardBean.getLogo();

        // A non-empty logo shows the image and hides the label; a null or empty logo does the
        // reverse.
        if (!TextUtils.isEmpty(logo)) {
            holder.setVisibility(R.id.tv_label, View.GONE);
            holder.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
            holder.loadDefaultImage(R.id.iv_subscribe_logo, logo);
        } else {
            holder.setVisibility(R.id.tv_label, View.VISIBLE);
            holder.setVisibility(R.id.iv_subscribe_logo, View.GONE);

            int color = AppThemeInstance.getInstance().getThemeColor2();
            TextView textView = holder.getView(R.id.tv_label);
            // The label text is read from the small_video string resource through the holder's
            // context.
            textView.setText(holder.getContext().getString(R.string.small_video));
            textView.setBackground(ResUtils.createRoundShape(0, color,
                    color, SizeUtils.dp2px(4.0F)));
        }
        holder.getView(R.id.ll_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != styleCardBean) {
                    RouterManager.getInstance()
                            .build("/main/styleCardMoreActivity")
                            .withParcelable("styleCardBean", styleCardBean)
                            .navigation();
                }
            }
        });

        recyclerView = holder.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContextHolder.getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        List<NewsItemBean> contentList = newsItemBean.getStyleCardBean().getContentList();
        // Keeps exactly one spacing decoration even when the same RecyclerView is bound again.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new PositionalSpacingItemDecoration(holder.context));
        }
        // Type 2 here, whereas both horizontal video holders use type 1 with the same adapter
        // class.
        adapter.setItemType(2);
        adapter.refresh(true, contentList);
        adapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object object, View view) {
                // Passes the card's full content list with the tapped position, plus the channel
                // id, source channel name and card id, and the fixed values false, 10, 1 and 4.
                // The cast succeeds only if getContentList returns an ArrayList at runtime;
                // otherwise a ClassCastException is thrown on tap.
                AppNavigator.openShortVideoDetail((ArrayList<NewsItemBean>) styleCardBean.getContentList(),
                        position,
                        styleCardBean.getChannelId(),
                        styleCardBean.getFromChannelName(),
                        false,
                        10,
                        1,
                        4,
                        styleCardBean.getId());
            }
        });
    }
}
