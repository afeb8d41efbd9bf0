/*
 * Lists VOD program search results for a keyword, using the same presenter contract as channel
 * search but only its VOD request. The factory wraps the given id in a bare ChannelBean and puts
 * it in the arguments with the keyword and search event, and initBundle reads them back. The first
 * visible load, each refresh and each load-more call getData, which sends requestSearchVod. The
 * answer arrives in handleSearchVodResult, and showVodList then replaces or appends rows depending
 * on isRefresh. Tapping a program opens the VOD detail page through the router with a bundle built
 * from that program and the loaded list.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import app.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import app.search2.ProgramSearchAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

/**
 * Registers the fragment with the router under this path, so it can also be created by path.
 */
@Route(path = "/main/SearchProgramFragment")
public class SearchVodFragment extends BaseNewsListFragment implements SearchNewsFragmentWrapper.View {


    public static final String CHANNEL_BEAN_KEY = "channel_bean";
    public SearchNewsFragmentWrapper.Presenter presenter;
    public ChannelBean channelBean;
    public SearchEvent searchEvent;
    public String keyword;

    /**
     * tipId becomes the channel id, which getData never sends. Without a search event, no date
     * range is sent.
     */
    public static SearchVodFragment newInstance(String tipId, String keyword, SearchEvent searchEvent) {
        ChannelBean channel = new ChannelBean();
        channel.setId(tipId);
        SearchVodFragment fragment = new SearchVodFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHANNEL_BEAN_KEY, channel);
        bundle.putString("search_key", keyword);
        bundle.putSerializable("search_event", searchEvent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return super.getDividerItemDecoration();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The adapter gets the keyword when it is built, so it sees whatever value keyword holds
        // when the base class calls this.
        return new ProgramSearchAdapter(keyword);
    }


    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        channelBean = bundle.getParcelable(CHANNEL_BEAN_KEY);
        keyword = bundle.getString("search_key");
        searchEvent = (SearchEvent) bundle.getSerializable("search_event");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (null == presenter) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Unlike channel search, there is no preview header here; the single request fills the
        // whole list.
        showLoading();
        getData();
    }

    public final void getData() {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        // Only paging, keyword, search type and the optional dates are sent, with no channel id,
        // alias or colour.
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setKeyword(keyword);
        // A stored true preference sends search type 1, and false sends 0.
        params.setSearchType(PreferenceUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        if (searchEvent != null) {
            params.setStartDate(searchEvent.getStartDate());
            params.setEndDate(searchEvent.getEndDate());
        }
        presenter.requestSearchVod(params);
    }


    @Override
    public void handleError(boolean isShowNoNetworkLayout, String apiName, int errorType, String errorMsg) {
        // Every error is treated alike, whatever the api name. Existing rows hide the empty
        // layout, and no rows show the no-search-results state.
        if (adapter.getItemCount() > 0) {
            hideEmptyLayout();
        } else {
            showNoContent();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getData();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getData();
    }

    @Override
    public void showNoContent() {
        // Makes the scroll container holding the empty view visible and sets the no-search state.
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_SEARCH);
    }

    @Override
    public void handleSearchVodResult(VodProgramListResult result) {
        // The no-more-data flag is set before the rows are applied.
        noMoreData(result.isNoMoreData());
        showVodList(result.getList());
    }

    public void showVodList(List<VodProgramBean> data) {
        // The empty layout is hidden first. Non-empty data on refresh replaces the list and
        // scrolls to the top, and on load-more it is appended. Empty data on refresh clears the
        // list and shows the no-content state, while empty data on load-more leaves the list as it
        // is. The refresh layout is finished in every case.
        hideEmptyLayout();
        if (null != data && !data.isEmpty()) {
            if (isRefresh) {
                adapter.setList(data);
                scrollToTop();
            } else {
                adapter.addData(data);
            }
        } else if (isRefresh) {
            adapter.setList(new ArrayList<>());
            if (adapter.getItemCount() == 0) {
                showNoContent();
            }
        }

        finishRefreshLayout();
    }

    @Override
    public void handleNewsList(List<NewsItemBean> showList) {
        super.handleNewsList(showList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IBasePresenter presenter = this.presenter;
        if (null != presenter) {
            presenter.destroy();
            this.presenter = null;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        VodProgramBean vodProgramBean = (VodProgramBean) adapter.getItem(position);
        // A program of type 1 sends type 0, page 1 and the whole loaded list. Any other type sends
        // type 1, the current pageNum and only the type-2 programs. PID and snippetId both carry
        // the program's id.
        boolean isReLivingPAge = vodProgramBean.getType() == 1;
        Bundle bundle = new Bundle();
        bundle.putString("programId", vodProgramBean.getProgramId());
        bundle.putString("PID", vodProgramBean.getId());
        bundle.putString("share_url", vodProgramBean.getShareUrl());
        bundle.putString("snippetId", vodProgramBean.getId());
        bundle.putInt("type", isReLivingPAge ? 0 : 1);
        bundle.putInt("page_num", isReLivingPAge ? 1 : pageNum);
        // This cast needs the adapter's data to be an ArrayList, or it throws ClassCastException.
        ArrayList<VodProgramBean> vodP = (ArrayList<VodProgramBean>) adapter.getData();
        bundle.putParcelableArrayList("KEY_DATA", isReLivingPAge ? vodP : filterVideoPrograms(vodP));
        AppNavigator.navigate("/rft/RftVodDetailHaveCommentActivity", bundle);
    }

    /**
     * Keeps the type-2 programs in their original order. For example, types [1, 2, 2] keep the
     * last two. Null or empty input gives a new empty list, never null.
     */
    public final ArrayList<VodProgramBean> filterVideoPrograms(List<VodProgramBean> source) {

        ArrayList<VodProgramBean> vodProgramBeans = new ArrayList<>();

        if (null != source && source.size() > 0) {
            for (VodProgramBean vodProgramBean : source) {
                if (vodProgramBean.getType() == 2) {
                    vodProgramBeans.add(vodProgramBean);
                }

            }
        }
        return vodProgramBeans;
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult result) {
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
