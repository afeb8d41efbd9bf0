/*
 * Shows the live broadcast channel list, fetched as live list type 2, in a pull-to-refresh list
 * with load-more turned off. Loading starts in onLazyLoadResume and on each pull or RefreshEvent.
 * Each request goes through loadLiveList, which creates the presenter on first use. Results
 * replace the whole list or show the empty state. Tapping a channel opens either a web page or a
 * news item, then posts read-count and points events. The route-injected channel is used only to
 * track how long the user stays on it, started in onResume and stopped in onPause.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.rft.list.BroadcastAdapter;

import app.analytics.EventTracker;

import androidx.annotation.NonNull;

import router.RouterManager;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/rft/RtfBroadcastFragment")
public class RtfBroadcastFragment extends ListFragment<FragmentBaseRecyclerViewBinding>
    implements RtfListWrapper.View {
  /**
   * Filled by RouterManager.inject in initData; if it stays null, reportPlaying and reportStopped
   * do nothing.
   */
  @Autowired(name = "channel")
  public ChannelBean channel;

  public RtfListWrapper.Presenter presenter;

  @Override
  public RecyclerView.ItemDecoration getDividerItemDecoration() {
    // Transparent 12-size gaps are drawn before the first item, between items and after the last
    // one, so each card stands apart on the background.
    return new HorizontalDividerItemDecoration.Builder(context)
        .sizeResId(R.dimen.size_12)
        .colorResId(R.color.transparent)
        .showFirstDivider()
        .showLastDivider()
        .build();
  }

  @Override
  public BaseQuickAdapter getRecyclerAdapter() {
    return new BroadcastAdapter();
  }

  @Override
  public void handleError(boolean refresh, String errorCode, int errorType, String msg) {
    // On failure the pull indicator is stopped and the empty view shows the server's message.
    refreshLayout.finishRefresh();
    emptyLoad.showEmpty(R.drawable.ic_no_data, msg);
  }

  @Override
  public void setPresenter(RtfListWrapper.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void handleChoiceListResult(ChoiceListResult result) {}

  @Override
  public void handleEPGResult(EPGResult result) {
    // EPG, news-program and VOD results are left to the interface defaults; the empty overrides in
    // this class ignore their results.
    RtfListWrapper.View.super.handleEPGResult(result);
  }

  @Override
  public void handleVodIsClassification(VodIsClassificationResult result) {}

  @Override
  public void handleLiveListResult(LiveListResult result) {
    // Each response replaces the whole list, since loadLiveList sends no page number and load-more
    // is disabled.
    refreshLayout.finishRefresh();
    emptyLoad.hide();

    List<RTFLiveBean> list = result.getList();
    if (list != null && !list.isEmpty()) {
      ((BroadcastAdapter) adapter).setList(list);
    } else {
      emptyLoad.showEmpty(R.drawable.ic_no_data, getResources().getString(R.string.error_nodata));
    }
  }

  @Override
  public void handleNewsLiveProgramList(NewsLiveProgramResponse response) {
    RtfListWrapper.View.super.handleNewsLiveProgramList(response);
  }

  @Override
  public void handleVodClassificationResult(VodProgramBaseResult result) {}

  @Override
  public void handleVodProgramList(VodProgramListResult result) {
    RtfListWrapper.View.super.handleVodProgramList(result);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // The loading state stays on screen until the first result or error replaces it in the empty
    // view.
    emptyLoad.showLoading();
    refreshLayout.setEnableLoadMore(false);
    // Injection reads the "channel" route argument into the Autowired field.
    RouterManager.getInstance().inject(this);
  }

  @Override
  public void initWidget(Bundle savedInstanceState) {
    super.initWidget(savedInstanceState);
    rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_f6_1d1d1e));
  }

  @Override
  public void onDestroy() {
    // Unregistering is guarded by isRegistered, so destroy does not call unregister on a fragment
    // that was never registered.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
    if (presenter != null) {
      presenter.destroy();
      presenter = null;
    }
  }

  @Override
  public void onItemClick(
      @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    super.onItemClick(adapter, view, position);
    RTFLiveBean bean = (RTFLiveBean) adapter.getItem(position);
    // Link type 1 opens the "/main/url" page with the item's title and external URL and asks it to
    // use the HTML title. Any other type opens a news item of content type 23 that carries the
    // channel's id, stream URL, share URL and name.
    if (bean.getLinkType() == 1) {
      RouterManager.getInstance()
          .build("/main/url")
          .withParcelable(
              "web_bean",
              new WebBean(
                  4, bean.getTitle(), bean.getOtherUrl()))
          .withBoolean("getHtmlTitle", true)
          .navigation();
    } else {
      NewsItemBean newsItemBean = new NewsItemBean();
      newsItemBean.setId(bean.getId());
      newsItemBean.setContentType(23);
      RadioTelevisionBean radioTelevisionBean = new RadioTelevisionBean();
      radioTelevisionBean.setChannelId(bean.getId());
      radioTelevisionBean.setUrl(bean.getUrl());
      radioTelevisionBean.setShareUrl(bean.getShareUrl());
      radioTelevisionBean.setChannelName(bean.getChannelName());
      newsItemBean.setRadioTelevisionBean(radioTelevisionBean);
      AppNavigator.openNewsItem(context, newsItemBean);
    }
    // Both events are posted after either branch, with the same id and content type 23 as a read.
    EventBus.getDefault().post(new AddCountEvent(bean.getId(), 23, AddCountEvent.OPT_READ));
    EventBus.getDefault().post(new AddIntegralEvent(bean.getId(), 23, AddIntegralEvent.OPT_READ));
  }

  @Override
  public void onLazyLoadResume() {
    super.onLazyLoadResume();
    // The list loads when the fragment first becomes visible through lazy loading, not at
    // creation.
    loadLiveList();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Paired with reportPlaying in onResume, so the stay tracking for the channel covers only the
    // time the fragment is resumed.
    reportStopped();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    loadLiveList();
  }

  @Override
  public void onResume() {
    super.onResume();
    reportPlaying();
  }

  public final void reportPlaying() {
    if (channel != null) {
      EventTracker.getInstance().trackChannelStay(true, channel.getName());
    }
  }

  public final void reportStopped() {
    if (channel != null) {
      EventTracker.getInstance().trackChannelStay(false, channel.getName());
    }
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshEvent(RefreshEvent event) {
    // The refresh runs only when this fragment is visible. If it is nested, the parent must also
    // report itself visible to the user; without a parent, the fragment's own visibility is
    // enough.
    if (isVisible() && getUserVisibleHint()) {
      Fragment parentFragment = getParentFragment();
      if (parentFragment != null && parentFragment.getUserVisibleHint()) {
        recyclerView.scrollToPosition(0);
        // autoRefresh waits 100 ms, then shows the pull indicator and triggers onRefresh, which
        // calls loadLiveList.
        refreshLayout.autoRefresh(100);
      } else if (parentFragment == null) {
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh(100);
      }
    }
  }

  public final void loadLiveList() {
    if (presenter == null) {
      presenter = new RtfListPresenter(getContext(), this);
    }
    LiveListParams params = new LiveListParams();
    // Type 2 is the only filter sent, so every response holds the full channel list for that type.
    params.setType(2);
    presenter.requestLiveList(params);
  }
}
