/*
 * Lists live broadcasts as news items, optionally filtered by a search keyword from the arguments.
 * One presenter made in initData serves page requests that loadLiveNewsList builds from the base
 * class's pageNum and pageSize. Each result is wrapped into NewsItemBean entries and handed to
 * handleNewsList. With a keyword, empty results and errors show a no-search-result state instead
 * of the base empty view.
 */
package app.live2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.live.LiveItemBean;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.news.LiveFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveFragmentWrapper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/liveFragment")
public class LiveNewsFragment extends BaseNewsListFragment implements LiveFragmentWrapper.View {

    public String searchKey;//搜索关键字

    public LiveFragmentWrapper.Presenter presenter;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing key leaves searchKey null, which every isEmpty check below treats as no
        // keyword.
        searchKey = bundle.getString("searchKey");
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The null check keeps a repeated initData from creating a second presenter.
        if (presenter == null) {
            presenter = new LiveFragmentPresenter(context, this);
            presenter.start();
        }
    }

    @Override
    public void requestNewsList() {
        loadLiveNewsList();
    }

    @Override
    public void showNoContent() {
        if (TextUtils.isEmpty(searchKey)) {
            super.showNoContent();
        } else {
            viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_SEARCH);//搜索文章无数据
        }
    }

    @Override
    public void setPresenter(LiveFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isSaveData, String message, int code, String path) {
        // Every error, whatever its code or path, ends in the empty state.
        showNoContent();
    }


    @Override
    public void handleLiveNewsList(NewsLiveListResult bean) {
        List<LiveItemBean> list = bean.getList();
        List<NewsItemBean> newList = new ArrayList<>();
        // A null or empty list still reaches handleNewsList, as an empty list.
        if (list != null && !list.isEmpty()) {
            for (LiveItemBean liveItemBean : list) {
                NewsItemBean newsItemBean = new NewsItemBean();
                newsItemBean.setLiveBean(liveItemBean.getData());
                // Every converted item gets content type 7 and keeps the live item's id.
                newsItemBean.setContentType(7);
                newsItemBean.setId(liveItemBean.getId());
                newList.add(newsItemBean);
            }
        }
        handleNewsList(newList);

    }


    public void loadLiveNewsList() {
        RequestLiveListParams params = new RequestLiveListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        // The literal string "null" counts as no keyword, so it is never sent as a filter.
        if (!TextUtils.isEmpty(searchKey) && !searchKey.equals("null")) {
            params.setKeyword(searchKey);
        }
        presenter.requestLiveNewsList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field lets a later initData build a fresh presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

}
