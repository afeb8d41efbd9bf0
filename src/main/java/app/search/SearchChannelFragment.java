/*
 * Runs a keyword search inside one channel, or inside a virtual channel that has only an id, and
 * fills a news list with the results through the search presenter. The factory methods put the
 * channel, keyword and optional search event into the arguments, which initBundle reads back.
 * initData then creates the presenter. The first visible load, each refresh and each load-more
 * call getData, which sends one content request, and the answer comes back in
 * handleChannelAllContentsResult. When VOD search is on and the channel is virtual, a separate
 * three-item VOD request runs alongside the first load and each refresh, and its hits appear in a
 * header view added once to the list.
 */
package app.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;
import com.dravator.basic.main.widget.SearchProgramHeadView;

import app.util.PreferenceUtils;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.adapter.NewsAtlasAdapter;
import app.ui.adapter.NewsHorVideoAdapter;
import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsTopicOnlyImageAdapter;

import app.channel.AppConfig;
import app.channel.ChannelUtil;

import androidx.annotation.NonNull;

public class SearchChannelFragment extends BaseNewsListFragment implements SearchNewsFragmentWrapper.View {


    /**
     * Bundle key used by both newInstance overloads and initBundle, alongside the literal keys
     * "search_key" and "search_event".
     */
    public static final String CHANNEL_BEAN_KEY = "channel_bean";
    /**
     * Built in initData only when setPresenter has not already supplied one, and destroyed and
     * cleared in onDestroy.
     */
    public SearchNewsFragmentWrapper.Presenter presenter;
    public ChannelBean channelBean;
    public SearchEvent searchEvent;
    public String keyword;

    // 虚拟栏目模式：是否支持点播搜索
    public final boolean vodEnabled = AppConfig.isVodSearchEnabled();
    /**
     * Stays null until the first non-empty VOD result; showVodHead creates it once and reuses it
     * after that.
     */
    public SearchProgramHeadView searchHeadView;

    /**
     * Without a search event, searchEvent stays null after initBundle, so getData and
     * requestVodPreview send no date range.
     */
    public static SearchChannelFragment newInstance(ChannelBean channel, String keyword) {
        SearchChannelFragment fragment = new SearchChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHANNEL_BEAN_KEY, channel);
        bundle.putString("search_key", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SearchChannelFragment newInstance(ChannelBean channel, String keyword, SearchEvent searchEvent) {
        SearchChannelFragment fragment = new SearchChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHANNEL_BEAN_KEY, channel);
        bundle.putString("search_key", keyword);
        bundle.putSerializable("search_event", searchEvent);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 创建虚拟栏目的搜索 Fragment
     */
    public static SearchChannelFragment newVirtualInstance(String virtualId, String keyword, SearchEvent searchEvent) {
        // The bare channel carries only the id and the virtual flag; getData leaves the channel id
        // out for virtual channels, and getVideoPlayerTag returns this id.
        ChannelBean channel = new ChannelBean();
        channel.setId(virtualId);
        channel.setVirtual(true);
        return newInstance(channel, keyword, searchEvent);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Checks run in the same order as in getRecyclerAdapter, so each channel kind gets a
        // decoration that matches its adapter; a channel that matches several checks takes the
        // first.
        if (ChannelUtil.isRecommendChannel(channelBean)) {
            return ListDividerUtils.createCardDecoration(context);
        } else if (isHutuChannel()) {
            return ListDividerUtils.createCardDividerDecoration(context);
        }
        return super.getDividerItemDecoration();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {

        // The first matching check wins, and every other channel falls back to NewsListAdapter.
        if (ChannelUtil.isRecommendChannel(channelBean)) {
            return new NewsHorVideoAdapter(context);
        } else if (isHutuChannel()) {
            return new NewsAtlasAdapter(context);
        } else if (isTopicImageChannel()) {
            return new NewsTopicOnlyImageAdapter(context);
        }
        return new NewsListAdapter(context);
    }


    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // channelBean must be non-null after this call, because initWidget, getData and
        // onLazyLoadResume use it without a null check.
        channelBean = bundle.getParcelable(CHANNEL_BEAN_KEY);
        keyword = bundle.getString("search_key");
        searchEvent = (SearchEvent) bundle.getSerializable("search_event");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The guard keeps a presenter that was injected earlier through setPresenter.
        if (null == presenter) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Only NewsListAdapter is given the channel, and a virtual channel also switches it to
        // list mode 110.
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(channelBean);
            if (channelBean.isVirtual()) {
                ((NewsListAdapter) adapter).setListMode(110);
            }
        }

    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The loading state is shown before the first request, and the VOD preview request runs
        // alongside it without waiting for it.
        showLoading();
        getData();
        if (vodEnabled && channelBean.isVirtual()) {
            requestVodPreview();
        }
    }

    @Override
    public boolean isAudioChannel() {
        // Returns false when there is no channel, and true only when the channel type is 4.
        return null != channelBean && channelBean.getChannelType() == 4;
    }

    @Override
    public String getVideoPlayerTag() {
        // Returns an empty tag when there is no channel.
        return null != channelBean ? channelBean.getId() : "";
    }

    public final void getData() {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        // A virtual channel sends no channel id. A non-virtual channel whose source type is
        // "other" sends otherChannelId, and any other source type sends its own id.
        if (!channelBean.isVirtual()) {
            params.setChannelId(TextUtils.equals(channelBean.getSourceType(), "other") ?
                    channelBean.getOtherChannelId() : channelBean.getId());
        }
        params.setChannelCode(channelBean.getAlias());
        // Paging uses the base list fragment's pageNum and pageSize as they stand when this runs.
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setKeyword(keyword);
        // A stored true preference sends search type 1, and false sends 0.
        params.setSearchType(PreferenceUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        params.setColor(AppThemeInstance.getInstance().getThemeColorHex());
        // Both dates are copied straight from the event only when an event was passed in.
        if (searchEvent != null) {
            params.setStartDate(searchEvent.getStartDate());
            params.setEndDate(searchEvent.getEndDate());
        }
        presenter.requestChannelAllContents(params);

    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult result) {
        // The no-more-data flag is applied before the list is handed to the base class.
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
    }

    @Override
    public void handleError(boolean isShowNoNetworkLayout, String apiName, int errorType, String errorMsg) {
        // Only failures of the channel content request are handled here, so errors from the VOD
        // preview change nothing. Rows that are already shown, for example from earlier pages,
        // hide the empty layout; with no rows the no-search-results state appears.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(apiName)) {
            if (adapter.getItemCount() > 0) {
                hideEmptyLayout();
            } else {
                showNoContent();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getData();
        // Refresh repeats the VOD preview, but load-more does not, because the preview always asks
        // for page 1.
        if (vodEnabled && channelBean.isVirtual()) {
            requestVodPreview();
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getData();
    }

    @Override
    public void showNoContent() {
        // Makes the scroll container that holds the empty view visible, then switches it to the
        // no-search state.
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_SEARCH);
    }

    @Override
    public void handleSearchVodResult(VodProgramListResult result) {
        // A null result, or a null or empty list, hides an existing header without removing it
        // from the adapter.
        if (result == null) {
            if (searchHeadView != null) {
                searchHeadView.setVisibility(View.GONE);
            }
            return;
        }
        java.util.List<VodProgramBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            if (searchHeadView != null) {
                searchHeadView.setVisibility(View.GONE);
            }
        } else {
            // Caps the header at three items: five programs give subList(0, 3), and two give
            // subList(0, 2). The empty layout is then hidden because the header is visible
            // content.
            showVodHead(list.subList(0, Math.min(3, list.size())));
            hideEmptyLayout();
        }
    }

    public final void showVodHead(java.util.List<VodProgramBean> list) {
        // The header is added to the adapter only once, and later calls only replace its data.
        if (searchHeadView == null) {
            searchHeadView = new SearchProgramHeadView(context, keyword);
            adapter.addHeaderView(searchHeadView);
        }
        searchHeadView.setListData(list);
    }

    /**
     * 虚拟栏目模式：独立请求搜索点播前3条数据
     */
    public final void requestVodPreview() {
        // Asks for page 1 with size 3 and the same keyword, search type and date range as getData,
        // but with no channel id, alias or colour. The answer arrives in handleSearchVodResult.
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        params.setPageNum(1);
        params.setPageSize(3);
        params.setKeyword(keyword);
        params.setSearchType(PreferenceUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        if (searchEvent != null) {
            params.setStartDate(searchEvent.getStartDate());
            params.setEndDate(searchEvent.getEndDate());
        }
        presenter.requestSearchVod(params);
    }




    public final boolean isHutuChannel() {
        // Matches on the channel alias and returns false when there is no channel.
        return null != channelBean && "xinhua_hutu_1_temp".equals(channelBean.getAlias());
    }

    public final boolean isTopicImageChannel() {
        return null != channelBean && "topic_image".equals(channelBean.getAlias());
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed once and the field cleared, so a second onDestroy does
        // nothing more.
        IBasePresenter presenter = this.presenter;
        if (null != presenter) {
            presenter.destroy();
            this.presenter = null;
        }
    }
}
