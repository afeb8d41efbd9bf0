/*
 * Shows search suggestions for a keyword. initData reads "search_key"; when it is not empty,
 * initData sets the loading state and requests suggestions, then fills the adapter with the
 * returned strings, or an empty list when none come back. updateErrorState runs after the request
 * and chooses between the error state and a hidden empty layout. Tapping a suggestion checks the
 * text and the network, then passes the text to the KeywordClickListener and clears the list
 * shortly after.
 */
package app.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.EntrySearchParams;
import com.dravator.basic.dao.model.response.search.SearchKeywordResponse;
import com.dravator.basic.main.R;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.base.fragment.BaseRecyclerFragment;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;

import app.api.MainApi;
import app.channel.LifecycleBinder;
import app.di.AppComponent;
import app.util.ToastUtils2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.search2.AuxiliarySearchAdapter;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * SearchKeywordFragment:搜索页联想
 */
public class SearchKeywordFragment extends BaseRecyclerFragment {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Other methods cast recyclerAdapter to AuxiliarySearchAdapter, so this must keep returning
        // that type or those casts fail at run time.
        return new AuxiliarySearchAdapter();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }


    /**
     * A host sets this to receive the chosen suggestion; while it is null, a tap passes the checks
     * but nothing else happens.
     */
    public KeywordClickListener listener;

    public KeywordClickListener getListener() {
        return listener;
    }

    public void setListener(KeywordClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        String keyword = getArguments().getString("search_key");
        // An empty or null keyword sends no request and never sets the loading state.
        if (!TextUtils.isEmpty(keyword)) {
            // The loading state stays until doFinally calls updateErrorState.
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            BaseParam param = new EntrySearchParams(keyword);
            RetrofitManager.getInstance()
                    .createService(MainApi.class)
                    .searchAssistKeyword(param.getMapNotNull())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.bindContext(context))
                    .doFinally(() ->
                            updateErrorState())
                    .subscribe(new Observer<SearchKeywordResponse>() {

                        @Override
                        public void onNext(SearchKeywordResponse listResponse) {
                            // A null or unsuccessful response leaves the previous suggestions in
                            // place.
                            if (listResponse != null && listResponse.isSuccess()) {
                                if (listResponse.getData() != null && !listResponse.getData().isEmpty()) {
                                    List<String> data = listResponse.getData();
                                    AuxiliarySearchAdapter adapter;
                                    adapter = (AuxiliarySearchAdapter) recyclerAdapter;
                                    adapter.setList(data);
                                } else {
                                    AuxiliarySearchAdapter adapter;
                                    adapter = (AuxiliarySearchAdapter) recyclerAdapter;
                                    adapter.setList(new ArrayList<>());
                                }

                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        // Errors have no handling here; doFinally still sets the error state when
                        // the list is empty.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    });


        }
        //设置高亮的关键字
        ((AuxiliarySearchAdapter) recyclerAdapter).setKeyword(keyword);

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // RecyclerMode.NONE is set here because suggestions come from one request with no page
        // number.
        setRecyclerMode(RecyclerMode.NONE);
        emptyLayout.setNoDataContent(getString(R.string.error_search_no));
        emptyLayout.setImgBg(R.drawable.ic_no_search_data);
        recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
    }


    /**
     * The error state is shown when no suggestions exist, whether the request failed or returned
     * an empty list.
     */
    private void updateErrorState() throws Exception {
        if (recyclerAdapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        // The adapter's items are plain suggestion strings.
        String temp = (String) adapter.getItem(position);

        if (TextUtils.isEmpty(temp)) {
            ToastUtils2.showWarning("搜索内容不能为空");
            return;
        }

        // When offline, the network-error state is shown and the listener is not called.
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            return;
        }

        if (getListener()!=null){
            getListener().onAuxiliaryClick(temp);
            // The clear is posted on recyclerView, so it runs on the main thread about 50 ms after
            // the listener call returns.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.setList(null);
                }
            },50);
        }


    }

    /**
     * The "search_key" argument key must match the key initData reads.
     */
    public static SearchKeywordFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("search_key", keyword);
        SearchKeywordFragment fragment = new SearchKeywordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Implemented by the host to receive the suggestion text the user tapped.
     */
    public interface KeywordClickListener{
        void onAuxiliaryClick(String keyword);
    }
}
