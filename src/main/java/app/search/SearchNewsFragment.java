/*
 * Lists news that match a keyword and content type, through a presenter. initData creates a
 * SearchNewsFragmentPresenter if none was set, reads both arguments, shows loading and calls
 * getData. Refresh and load-more call getData again with the current page state. The presenter
 * reports back through handleChannelAllContentsResult, handleSearchVodResult and handleError, and
 * onDestroy destroys the presenter and drops it. Audio-change events aimed at this page re-render
 * the list with an audio payload.
 */
package app.search;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.presenter.SearchNewsFragmentViewUpdater;

import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import app.ui.adapter.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.NonNull;

/**
 * SearchNewsFragment:新闻列表
 */
public class SearchNewsFragment extends BaseNewsListFragment implements SearchNewsFragmentWrapper.View {

    /**
     * audioChange and handleError read this adapter, so it must be assigned before either one
     * runs.
     */
    public NewsListAdapter newsAdapter;

    public String keyword, contentType;
    public SearchNewsFragmentWrapper.Presenter presenter;
    public List<NewsItemBean> newsList = new ArrayList<>();


    /**
     * The "search_key" and "contentType" keys must match the keys initData reads.
     */
    public static SearchNewsFragment newInstance(String keyword, String contentType) {
        SearchNewsFragment fragment = new SearchNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_key", keyword);
        bundle.putString("contentType", contentType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioChange(AudioPlayChangeEvent event) {
        // Only events carrying this fragment's identity hash code are handled. Every row is
        // notified with the audio payload, so the adapter can update just the audio state instead
        // of fully rebinding each row.
        if (event != null && event.getPageIdentityHashCode() == this.hashCode()) {
            newsAdapter.notifyItemRangeChanged(0, newsAdapter.getItemCount(), NewsListAdapter.PAYLOAD_AUDIO_PLAY_CHANGE);
        }
    }

    /**
     * Builds the request from contentType, keyword, the current pageNum and pageSize, and the
     * theme color hex. Results come back through the handle methods. presenter must not be null,
     * which is no longer true once onDestroy has run.
     */
    public final void getData() {
        ClassifySearchNewsParam param = new ClassifySearchNewsParam(contentType, keyword);

        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setColor(AppThemeInstance.getInstance().getThemeColorHex());
        presenter.requestNewsListByType(param);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // super runs before getData, so any paging state it changes is used in the request.
        super.onRefresh(refreshlayout);
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getData();
    }

    /**
     * Lets a presenter install itself; initData creates one only when nothing was set here.
     */
    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleSearchVodResult(VodProgramListResult result) {
        SearchNewsFragmentViewUpdater.showVodPrograms(this, result);
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult result) {
        // The no-more-data state is applied before the new items are handled.
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
    }

    @Override
    public void handleError(boolean isRefresh, String from, int errorCode, String extra) {
        // Only errors reported by GetChannelAllContentsLogic, matched case-insensitively by class
        // name, change the empty layout. With items already shown the layout is hidden; otherwise
        // the no-content view appears.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(from)) {
            if (newsAdapter.getItemCount() > 0) {
                hideEmptyLayout();
            } else {
                showNoContent();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so the fragment does not claim the back press.
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a repeated destroy harmless and keep getData from using a
        // destroyed presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A presenter passed in earlier through setPresenter is kept and not replaced.
        if (null == presenter) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        // Without arguments the presenter exists, but no keyword is read and no request is sent.
        if (getArguments() == null) {
            return;
        }
        keyword = getArguments().getString("search_key");
        contentType = getArguments().getString("contentType");
        showLoading();
        getData();
    }


}
