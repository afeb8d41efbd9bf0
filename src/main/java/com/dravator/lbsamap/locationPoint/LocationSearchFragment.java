/*
 * Shows keyword search results for location points in a RecyclerView inside a SmartRefreshLayout,
 * but does no searching itself. Each refresh or load-more asks the LocationSearchListener for a
 * keyword and page, and the host later hands the list to showSearchResults. page and replaceData
 * are the shared paging state: refresh resets to page 1 and replaces the list, while load-more
 * moves to the next page and appends. showSearchResults needs onCreateView to have run first,
 * since it uses refreshLayout and the adapter created there.
 */
package com.dravator.lbsamap.locationPoint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.lbsamap.R;
import com.dravator.lbsamap.locationPoint.LocationPointSelect.LocationPageConfig;

import java.util.ArrayList;
import java.util.List;

import app.location.LocationAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Keyword search result list for location points, with pull-to-refresh and load-more paging.
 */
public class LocationSearchFragment extends Fragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public LocationAdapter adapter;
    @LayoutRes
    public int emptyLayoutRes;
    @ColorRes
    public int themeColor;
    public boolean highlightKeyword;
    public LocationPageConfig pageConfig;
    public LocationSearchListener listener;

    public String keyword;

    /**
     * Page number sent with each request: 1 after a refresh and one higher per load-more, so two
     * load-mores after a refresh request page 3.
     */
    public int page = 1;
    /**
     * True when the next results replace the list (refresh), false when they are appended
     * (load-more); showSearchResults reads it.
     */
    public boolean replaceData = true;

    public LocationSearchFragment() {
    }

    /**
     * Does nothing while no listener is set, so a keyword set before setListener triggers no
     * request.
     */
    public final void requestPage() {
        if (listener != null) {
            listener.onPageRequest(keyword, page);
        }
    }

    /**
     * When the arguments or the config inside them are missing, the fields keep their defaults of
     * 0, 0 and false.
     */
    public final void initBundle(Bundle arguments) {
        if (arguments != null) {
            pageConfig = arguments.getParcelable("BUNDLE_CONFIG_KEY");
            if (pageConfig == null) {
                return;
            }
            themeColor = pageConfig.getThemeColor();
            highlightKeyword = pageConfig.isNeedKeyWordHightLight();
            emptyLayoutRes = pageConfig.getKeySearchPoiEmptyLayoutRes();
        }
    }

    public LocationSearchListener getListener() {
        return listener;
    }

    public void showSearchResults(List<LocationPointEntity> locationPointEntityList) {
        // Both finish calls run whatever the result, so the refresh or load-more indicator stops
        // even on an empty reply.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null or empty reply clears the list on a refresh, but on load-more keeps the existing
        // items and shows a toast.
        if (locationPointEntityList == null || locationPointEntityList.isEmpty()) {
            if (replaceData) {
                adapter.replaceData(new ArrayList<LocationPointEntity>());
            } else {
                Toast.makeText(getContext(), R.string.no_more_search_result, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (replaceData) {
            adapter.replaceData(locationPointEntityList);
        } else {
            adapter.addData(locationPointEntityList);
        }

    }

    public final void initRecyclerView() {
        refreshLayout.setEnableLoadMore(true);
        // Auto load-more lets reaching the end of the list call onLoadMore without a pull gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new LocationAdapter();
        adapter.setHighlight(highlightKeyword);
        // 0 means no theme color was configured, so the adapter keeps its own text color.
        if (themeColor != 0) {
            adapter.setTextColorRes(themeColor);
        }
        // nothing selected initially
        adapter.setSelectedPosition(-1);
        adapter.setOnItemClickListener(this);
        adapter.onAttachedToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        // Uses the configured empty layout when one is given, otherwise R.layout.search_no_result.
        if (emptyLayoutRes != 0) {
            adapter.setEmptyView(emptyLayoutRes);
        } else {
            adapter.setEmptyView(R.layout.search_no_result);
        }
    }

    /**
     * The adapter only receives the keyword if it already exists; either way paging restarts at
     * page 1 for the new keyword.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (adapter != null) {
            adapter.setKeyword(keyword);
        }
        // onRefresh ignores its argument, so this call works even before the view has been
        // created.
        onRefresh(refreshLayout);
    }

    public void setListener(LocationSearchListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loaction_search, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout_search);
        recyclerView = view.findViewById(R.id.recyclerView_search);
        initBundle(getArguments());
        initRecyclerView();
        return view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are cast to LocationPointEntity, the type that showSearchResults puts into the
        // adapter.
        LocationPointEntity selectedPosition = (LocationPointEntity) adapter.getItem(position);
        if (listener != null) {
            listener.onPoiSelected(selectedPosition, keyword);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advance the page and switch to append mode before requesting, so the reply is added
        // below the current items.
        page++;
        replaceData = false;
        requestPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        replaceData = true;
        requestPage();
    }

    /**
     * Implemented by the host: after onPageRequest, the fragment only shows what is later passed
     * to showSearchResults, and onPoiSelected gets the tapped item with the keyword in effect.
     */
    public interface LocationSearchListener {
        void onPoiSelected(LocationPointEntity poiItem, String keyword);

        void onPageRequest(String keyword, int page);
    }
}
