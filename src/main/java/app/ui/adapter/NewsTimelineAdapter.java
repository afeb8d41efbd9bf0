/*
 * Shows groups of news items: each outer item is a list rendered in a nested vertical list by a
 * TopicTimelineAdapter. The nested adapter is reused across binds when present. A click on a
 * nested item writes this adapter's sourceTag into AppConstants.defaultString, then opens that
 * news item.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.util.AppContextHolder;
import app.core.AppConstants;
import com.dravator.basic.core.utils.AppNavigator;
import pager.BaseItemAdapter;
import pager.ItemViewHolder;

public class NewsTimelineAdapter extends BaseItemAdapter<List<NewsItemBean>> {
    public String sourceTag;

    public NewsTimelineAdapter(List<List<NewsItemBean>> newsBeans) {
        super(R.layout.item_news_time_line_recy, newsBeans);
    }

    private void onItemClick(View itemView, BaseQuickAdapter adapter, View view, int position) {
        // The shared static is overwritten before navigation, so it holds the tag of the adapter
        // whose item was clicked last.
        AppConstants.defaultString = sourceTag;
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
        AppNavigator.openNewsItem(itemView.getContext(), newsItemBean);
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public void bindView(@NonNull View helper, List<NewsItemBean> item) {
        super.bindView(helper, item);
        RecyclerView recyclerView = (RecyclerView) helper.findViewById(R.id.recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppContextHolder.getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }

        TopicTimelineAdapter adapter = null;
        // A recycled view keeps its nested adapter, so it is reused, and a new one is made only
        // when none is attached.
        if (recyclerView.getAdapter() instanceof TopicTimelineAdapter) {
            adapter = (TopicTimelineAdapter) recyclerView.getAdapter();
        }
        if (adapter == null) {
            adapter = new TopicTimelineAdapter();
        }
        recyclerView.setAdapter(adapter);
        // setList replaces the nested data with this group's items, so reused adapters never show
        // stale rows.
        adapter.setList(item);
        // The listener is set again on each bind so the click uses the view currently bound.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            onItemClick(helper, quickAdapter, view, position);
        });
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder payloadsHolder, List<NewsItemBean> item) {

    }
}
