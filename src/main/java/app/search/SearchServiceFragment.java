/*
 * Shows a keyword search over services in a four-column grid, calling the search API directly
 * through Retrofit and RxJava. initData takes the keyword from the arguments, passes it to the
 * adapter and loads the first page. Refresh and load-more reload with the base class's current
 * pageNum, and each successful response replaces the list when isRefresh is set or is appended
 * otherwise. hideLoading runs when each request ends and switches between the request-error and
 * hidden empty states. Tapping a tile hands its ServiceBean to AppNavigator.handleService.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.base.fragment.BaseListFragment;

import io.reactivex.disposables.Disposable;

import app.search2.ServiceSearchAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.api.MainApi;

import app.channel.LifecycleBinder;

import app.di.AppComponent;

public class SearchServiceFragment extends BaseListFragment {

    /**
     * Read once from the arguments in initData and sent with every page request.
     */
    public String searchKeyword;

    public static SearchServiceFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("search_key", keyword);
        SearchServiceFragment fragment = new SearchServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Lays the services out four per row.
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Returns no decoration, so the grid has no dividers from this fragment.
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ServiceSearchAdapter();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments there is no keyword and no first request.
        if (getArguments() != null) {
            searchKeyword = getArguments().getString("search_key");
            ((ServiceSearchAdapter) adapter).setKeyword(searchKeyword);
            loadServiceList();
        }
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Replaces the empty view's text and image with the no-search-results ones, and sets the
        // content background.
        emptyView.setNoDataContent(getString(R.string.error_search_no));
        emptyView.setImgBg(R.drawable.ic_no_search_data);
        contentView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
    }

    public final void loadServiceList() {
        RequestLiveListParams params = new RequestLiveListParams();
        params.setKeyword(searchKeyword);
        params.setPageNum(pageNum);
        // Pages here hold 10 services, fixed in code rather than taken from the base class.
        params.setPageSize(10);
        // Network work runs on io and results on the main thread, bound to the fragment through
        // bindToLifecycle. doFinally runs hideLoading after success, error or disposal.
        RetrofitManager.getInstance().createService(MainApi.class)
                .searchService(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doFinally(this::hideLoading)
                .subscribe(new Observer<SearchBaseListResponse<ServiceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchBaseListResponse<ServiceBean> response) {
                        // Only a successful response with data touches the list; refresh replaces
                        // it and load-more appends.
                        if (response != null && response.isSuccess() && response.getData() != null) {
                            if (isRefresh) {
                                adapter.setList(response.getData().getList());
                            } else {
                                adapter.addData(response.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // With no items the request-error state shows, even when the search simply matched
        // nothing.
        if (adapter.getItemCount() == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadServiceList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadServiceList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The tile's bean is read by position from the adapter and handed to
        // AppNavigator.handleService.
        ServiceBean serviceBean = (ServiceBean) adapter.getItem(position);
        AppNavigator.handleService(context, serviceBean);
    }
}
