/*
 * Loads news articles filtered by label codes taken from the fragment arguments, reusing the
 * inherited presenter and list handling. Each request asks for one page of 20 items, and each
 * result updates the no-more-data flag, feeds the shared list handler and then refreshes the empty
 * state.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.ui.adapter.BaseQuickMultiAdapter;

@Route(path = "/news/fragment/LabelNewsFragment")
public class LabelNewsFragment extends NewsFragment {
    public String codeNames;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // codeNames stays null when no arguments were passed, and getData then sends null
            // label codes.
            codeNames = bundle.getString("KEY_NEWS_LABEL");
        }
    }

    @Override
    public void getData() {
        // getData can run before the inherited presenter exists; without this guard the request
        // would throw.
        if (presenter == null) {
            return;
        }
        LabelNewsParams params = new LabelNewsParams();
        params.setPageNum(pageNum);
        params.setCodeNames(codeNames);
        // The page size is fixed at 20 here rather than taken from any inherited setting.
        params.setPageSize(20);
        presenter.requestNewsByLabel(params);

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        openAudioNews(view, (NewsItemBean) adapter.getItem(position));
        // Multi-type adapters are skipped; other adapters redraw the tapped row at the data index
        // offset by the header count, passing the index as payload. For example, one header and
        // position 3 redraws adapter row 4.
        if (!(adapter instanceof BaseQuickMultiAdapter)) {
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position, position);
        }
    }


    @Override
    public void handleNewsListResult(NewsContentResult result) {
        if (result != null) {
            noMoreData(result.noMoreData());
            List<NewsItemBean> data = result.getList();
            handleNewsList(data);
        }
        // This runs even when the result is null, so the empty view still matches the current
        // list.
        updateEmptyState();
    }
}
