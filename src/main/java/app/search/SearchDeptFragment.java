/*
 * Shows a paged list of organizations that match a search keyword. newInstance stores the keyword
 * under "search_key", and initData reads it back, hands it to the adapter and calls loadDepts.
 * loadDepts asks for page pageNum with 30 rows, then either replaces the list (isRefresh) or
 * appends to it. onRefresh and onLoadMore let the base class run first and then reload.
 * hideLoading runs after each request and picks the empty-layout state from the item count, and an
 * item click builds a detail URL and opens it in the web route.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.model.response.search.SearchDeptBean;
import com.dravator.basic.main.R;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.base.fragment.BaseRecyclerFragment;

import app.api.MainApi;
import app.channel.DateUtil;
import app.channel.LifecycleBinder;
import app.di.AppComponent;

import io.reactivex.disposables.Disposable;

import router.RouterManager;

import app.search2.DeptSearchAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 搜索机构列表
 */
public class SearchDeptFragment extends BaseRecyclerFragment {

    /**
     * Set in initData and read by loadDepts when it builds the request, so it must be assigned
     * before the first load.
     */
    public String keyword;//搜索关键字

    /**
     * The "search_key" argument key must match the key initData reads, or the fragment loads
     * nothing.
     */
    public static SearchDeptFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("search_key", keyword);
        SearchDeptFragment fragment = new SearchDeptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }


    @Override
    public void setData(Object data) {

    }


    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // loadDepts and initData cast recyclerAdapter to DeptSearchAdapter, so this must keep
        // returning that type.
        return new DeptSearchAdapter();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }


    /**
     * Runs through doFinally after every loadDepts call, whether it succeeded or failed. With zero
     * items it shows the request-error state, so an empty successful search looks the same as a
     * failure. Otherwise it hides the empty layout.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (recyclerAdapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments there is no keyword, so no request is made and the list stays empty.
        if (getArguments() == null) {
            return;
        }
        String keyword = getArguments().getString("search_key");
        this.keyword = keyword;
        // This cast depends on getRecyclerAdapter returning a DeptSearchAdapter.
        DeptSearchAdapter adapter = (DeptSearchAdapter) this.recyclerAdapter;
        adapter.setKeyword(keyword);
        // The keyword field is assigned above first, because loadDepts copies it into the request
        // parameters.
        loadDepts();

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        emptyLayout.setNoDataContent(getString(R.string.error_search_no));
        emptyLayout.setImgBg(R.drawable.ic_no_search_data);
        recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
    }

    /**
     * Builds the search parameters from the current keyword and the inherited pageNum, then runs
     * the request on the io scheduler and handles the result on the main thread. onNext fills the
     * adapter, and doFinally then updates the empty state.
     */
    public final void loadDepts() {
        RequestLiveListParams params = new RequestLiveListParams();
        params.setKeyword(keyword);
        // pageNum is inherited state read at call time, so any change the base class makes in
        // onRefresh or onLoadMore must happen before this call.
        params.setPageNum(pageNum);
        params.setPageSize(30);
        RetrofitManager.getInstance()
                .createService(MainApi.class)
                .searchDeptKeyword(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doFinally(this::hideLoading)
                .subscribe(new Observer<SearchBaseListResponse<SearchDeptBean>>() {
                    @Override
                    public void onNext(SearchBaseListResponse<SearchDeptBean> listResponse) {
                        // A null or unsuccessful response leaves the list as it was, and
                        // hideLoading then decides what the empty layout shows.
                        if (listResponse != null && listResponse.isSuccess()) {
                            if (listResponse.getData() != null) {
                                // isRefresh comes from the base class: when true, setList replaces
                                // the items with the first page; when false, addData appends the
                                // next page after the current items.
                                if (isRefresh){
                                   DeptSearchAdapter adapter;
                                    adapter = (DeptSearchAdapter) recyclerAdapter;
                                    adapter.setList(listResponse.getData().getList());
                                }else {
                                    DeptSearchAdapter adapter;
                                    adapter = (DeptSearchAdapter) recyclerAdapter;
                                    adapter.addData(listResponse.getData().getList());
                                }


                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Errors are not handled here; the only visible effect is hideLoading from
                    // doFinally, which shows the error state if the list is empty.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });


    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // super runs first, so any change it makes to pageNum or isRefresh is seen by loadDepts.
        super.onRefresh(refreshLayout);
        loadDepts();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadDepts();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        // The adapter holds SearchDeptBean items, so the clicked item is cast to that type.
        SearchDeptBean entryListBean = (SearchDeptBean) adapter.getItem(position);
        String date = DateUtil.convertDate(entryListBean.getCreateTime(), "yyyy/MM/dd");
        // The dept_detail_url format string takes the domain, the formatted creation date and the
        // id, in that order.
        String detailUrl = getString(R.string.dept_detail_url, "https://news.example/", date, entryListBean.getId());
        // Opens the /main/url route with a WebBean that carries the organization name and the
        // built URL.
        RouterManager.getRouter().build("/main/url")
                .withParcelable("web_bean", new WebBean(16, entryListBean.getName(), detailUrl))
                .withBoolean("getHtmlTitle", true)
                .navigation();
    }


}
