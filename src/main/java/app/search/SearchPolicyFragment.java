/*
 * Shows a keyword search over policies as a plain list, calling the search API directly through
 * Retrofit and RxJava instead of through a presenter. initData reads the keyword from the
 * arguments, passes it to the adapter and starts the first load. Refresh and load-more call
 * loadPolicyList again with the base class's current pageNum. Each successful response replaces
 * the list when isRefresh is set and is appended otherwise. When a request ends in any way,
 * hideLoading picks the empty or hidden state from the item count. Tapping a row opens a web page
 * built from the policy's id and creation date.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.UrlParamUtils;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.main.R;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.base.fragment.BaseListFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui.adapter.PolicyListAdapter;

import app.api.MainApi;

import app.channel.LifecycleBinder;

import app.di.AppComponent;

public class SearchPolicyFragment extends BaseListFragment {

    /**
     * Read once from the arguments in initData, then reused for every page request.
     */
    public String searchKeyword;

    /**
     * The keyword is stored under "search_key", which initData reads back.
     */
    public static SearchPolicyFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("search_key", keyword);
        SearchPolicyFragment fragment = new SearchPolicyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Builds a thin horizontal divider whose margin, colour and size come from resources.
        return new HorizontalDividerItemDecoration.Builder(context)
                .marginResId(R.dimen.dimen20)
                .colorResId(R.color.theme_small_bg_color)
                .sizeResId(R.dimen.dimen0_5)
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new PolicyListAdapter();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments there is no keyword and no request, so the list stays empty.
        if (getArguments() != null) {
            searchKeyword = getArguments().getString("search_key");
            ((PolicyListAdapter) adapter).setKeyword(searchKeyword);
            loadPolicyList();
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

    public final void loadPolicyList() {
        RequestLiveListParams params = new RequestLiveListParams();
        params.setKeyword(searchKeyword);
        params.setPageNum(pageNum);
        // The page size is fixed at 30 here, whatever the base class's own page size is.
        params.setPageSize(30);
        // The request runs on the io scheduler and its results arrive on the main thread. It is
        // composed with bindToLifecycle, and doFinally calls hideLoading after success, error or
        // disposal.
        RetrofitManager.getInstance().createService(MainApi.class)
                .searchPolicyKeyword(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doFinally(this::hideLoading)
                .subscribe(new Observer<SearchBaseListResponse<CqljPolicyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchBaseListResponse<CqljPolicyBean> response) {
                        // Only a successful response with data changes the list. Any other
                        // response leaves the rows as they were and lets hideLoading judge the
                        // empty state.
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
        // An empty list shows the request-error state whether the request failed or simply found
        // nothing. Any rows hide the empty view.
        if (adapter.getItemCount() == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadPolicyList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadPolicyList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The row's createTime is parsed with TimeUtils' default pattern and reformatted as
        // yyyy/MM/dd. Together with the id it is added as a query parameter to the fixed page
        // address, which AppNavigator then opens.
        CqljPolicyBean policyBean = (CqljPolicyBean) adapter.getData().get(position);
        String date = TimeUtils.date2String(TimeUtils.string2Date(policyBean.getCreateTime()), "yyyy/MM/dd");
        Map<String, Object> map = new HashMap<>();
        map.put("id", policyBean.getId());
        map.put("time", date);
        String url = UrlParamUtils.appendParams("https://h5.example/statics/h5-lemma/index.html#/pages/policy/policy", map);
        AppNavigator.openUrl(requireContext(), url);
    }
}
