/*
 * Shows a header row of service shortcuts in a four-column grid, keeping it to eight cells when
 * there are more services than that. When the list is trimmed, a "more" item with content type 102
 * fills the last cell. Tapping that item opens the service main tab, and tapping any other item
 * opens it as a news item. The card style is applied first through setCardList, which caches its
 * margin in horizontalMargin.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.ServiceNavigationAdapter;

public class MiddleNavServiceHolder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavServiceHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Card side margin in pixels, loaded once. Zero means it has not been loaded yet.
     */
    private int horizontalMargin;

    /**
     * Acts only for list style 2: it sets the card background and equal side margins on the root
     * view, or returns if there is no such view.
     */
    private void setCardList(XYBaseViewHolder helper) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View viewRoot = helper.getViewOrNull(R.id.rl_item_root);
            if (viewRoot == null) {
                return;
            }
            viewRoot.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewRoot.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
            viewRoot.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData items, int position) {
        setCardList(helper);
        RecyclerView recyclerView = helper.findView(R.id.rv_service);
        // A new four-column GridLayoutManager is set on every bind, so eight cells fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(helper.getContext(), 4));
        List<NewsItemBean> list = (List<NewsItemBean>) items.getItemData();
        // With more than eight services, the first seven are kept and a "more" item is added after
        // them. For example, 12 services show 7 plus "more", while exactly 8 are all shown as they
        // are.
        if (list.size() > 8) { //显示前8个，最后一个更多
            list = list.subList(0, 7);
            NewsItemBean more = new NewsItemBean("more", 102);
            list.add(more);
        }

        ServiceNavigationAdapter serviceMoreAdapter = new ServiceNavigationAdapter(list);
        serviceMoreAdapter.setOnItemClickListener((adapter, view, position1) -> {
            NewsItemBean newsItemBean = serviceMoreAdapter.getItem(position1);
            // Content type 102 marks the added "more" item, so tapping it opens the service tab
            // instead of a news detail page.
            if (newsItemBean.getContentType() == 102) {
                AppNavigator.openMainTab(helper.getContext(), AppTheme.ToolType.serve);
            } else {
                AppNavigator.openNewsItem(helper.getContext(), newsItemBean);
            }
        });
        recyclerView.setAdapter(serviceMoreAdapter);
    }
}
