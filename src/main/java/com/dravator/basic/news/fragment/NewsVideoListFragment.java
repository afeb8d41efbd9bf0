/*
 * Shows a full-screen dark video feed that opens on a list handed over through NewsListParcel,
 * jumps to the chosen item and starts its video once. isFirstLoad is shared between
 * handleNewsListResult and onRefresh: pull-to-refresh is ignored until the first list has been
 * handled. After that, paging and refreshing go through the inherited news loading, and each later
 * refresh restarts autoplay. The inherited autoPlayVideo and addScrollAutoPlayListener are
 * replaced by empty overrides, so playback starts only through the explicit super calls made here.
 * EventBus string events carry a video tag and mark the matching item as selected.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.NewsVideoDarkHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.news.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.DarkVideoAdapter;
import app.ui.adapter.NewsListAdapter;

public class NewsVideoListFragment extends NewsFragment {

    /**
     * Taken from NewsListParcel in initBundle and shown as the first page in initData without a
     * network request.
     */
    public List<NewsItemBean> newsList2;
    /**
     * Adapter index to open on; it is also used as the single-item autoplay visible range.
     */
    public int position;
    /**
     * Stays true until the first list is handled. Pull-to-refresh is ignored until then.
     */
    public boolean isFirstLoad = true;

    /**
     * Only the channel, start position and page number go into the arguments; the list itself
     * arrives through NewsListParcel in initBundle.
     */
    public static NewsVideoListFragment newInstance(ChannelBean channelBean, int position, int pageNum) {
        NewsVideoListFragment newsVideoFragment = new NewsVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        bundle.putInt("position", position);
        bundle.putInt("pageNum", pageNum);
        newsVideoFragment.setArguments(bundle);
        return newsVideoFragment;
    }

    @Override
    public void setBgColor() {
        rootView.setBackgroundResource(R.color.black);
    }

    @Override
    public void onLazyLoadResume() {
        // Super is not called, so no lazy load is started; the first page already comes from the
        // handed-over list.
        trackPageEnter();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // The cast matches getRecyclerAdapter; praise is disabled on each resume and re-enabled
        // after a title click opens an item.
        if (adapter != null) {
            ((DarkVideoAdapter) adapter).setPraiseEnabled(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 首次加载完成前不响应下拉刷新
        if (isFirstLoad) {
            return;
        }
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {}

    @Override
    public void itemViewClick(BaseQuickMultiAdapter adapter, View view, int position) {
        super.itemViewClick(adapter, view, position);
        int viewId = view.getId();
        // getItemOrNull can pass null to onClickPraiseBtn for an out-of-range position.
        if (viewId == R.id.fl_praise) {
            Object object = adapter.getItemOrNull(position);
            onClickPraiseBtn(position, (NewsItemBean) object);
        } else if (viewId == R.id.tv_news_title) {
            Object obj = adapter.getItem(position);
            if (obj instanceof NewsItemBean) {
                openAudioNews(view, (NewsItemBean) obj);
                ((DarkVideoAdapter) adapter).setPraiseEnabled(true);
            }
        }
    }

    @Override
    public void openAudioNews(View view, NewsItemBean news) {
        AudioBean audioBean = new AudioBean();
        // Content types 5 and 15 mark the audio bean with from-type 2; other types keep its
        // default.
        if (news.getContentType() == 5 || news.getContentType() == 15) {
            audioBean.setFromType(2);
        }
        AppNavigator.openNewsItemWithView(view, context,
                null, news, audioBean, getChannel(), false);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new DarkVideoAdapter(context);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // The page number from the arguments replaces the inherited one, so later loads
            // continue from the caller's page.
            pageNum = bundle.getInt("pageNum");
            position = bundle.getInt("position");
            newsList2 = NewsListParcel.INSTANCE.takeNewsList();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(getChannel());
        }
        // Wrapping the handed-over list as a result runs it through the normal handler, which also
        // triggers the first-load jump and clears isFirstLoad.
        NewsContentResult result = new NewsContentResult();
        result.setList(newsList2);
        handleNewsListResult(result);
    }

    @Override
    public boolean isRequestNewsPropertiesList() {
        return true;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        rootView.setBackgroundResource(R.color.black);
    }

    @Override
    public void handleNewsListResult(NewsContentResult data) {
        super.handleNewsListResult(data);
        List<NewsItemBean> list = data.getList();
        if (list != null && !list.isEmpty()) {
            if (isFirstLoad) {
                // Posting waits for layout before jumping to the start item. The 200 ms delay lets
                // the jump settle before the scroll listener is attached and autoplay is fired.
                // Example: position 3 scrolls to 3, sets the visible range to 3..3 and sends an
                // autoplay event for item 3.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.scrollToPosition(position);
                        recyclerView.postDelayed(() -> scrollAndPlay(), 200);
                    }

                    private void scrollAndPlay() {
                        NewsVideoListFragment.super.addScrollAutoPlayListener();
                        scrollCalculatorHelper.setVisibleRange(position, position);
                        onAutoPlayEvent(new NewsListVideoAutoPlayEvent(position, false, getVideoPlayerTag()));
                    }
                });
            } else if (isRefresh) {
                // 刷新后调用自动播放
                super.autoPlayVideo();
            }
        }
        // Cleared even for an empty or null list, so pull-to-refresh works after any first result.
        isFirstLoad = false;
    }

    @Override
    public void autoPlayVideo() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoNetEvent(String videoTag) {
        if (adapter == null) {
            return;
        }
        DarkVideoAdapter adapter = (DarkVideoAdapter) this.adapter;
        if (!TextUtils.isEmpty(videoTag)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                NewsItemBean item = adapter.getData().get(i);
                NewsVideoDarkHolder holder = (NewsVideoDarkHolder) adapter.findHolder(109, adapter.getItemKey(item));
                if (holder != null) {
                    String tag = holder.getVideoTag(item);
                    if (TextUtils.equals(videoTag, tag)) {
                        item.setSelect(true);
                    } else if (!TextUtils.equals(videoTag, tag) && item.isSelect()) {
                        item.setSelect(false);
                    }
                    // Header count is added because adapter positions include headers while
                    // getData indexes do not.
                    adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + i, 888);
                }
            }
        }
    }

    @Override
    public void addScrollAutoPlayListener() {

    }

    @Override
    public void getData() {
        presenter.requestNewsData(false, false, false, getChannel(), pageNum);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen6)
                .colorResId(R.color.white_p10)
                .build();
    }

}
