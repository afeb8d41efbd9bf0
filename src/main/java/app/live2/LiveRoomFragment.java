/*
 * Shows the reports of one live room, read from a NewsLiveBean in the arguments, as either a list
 * or a three-column picture grid. The first page comes from a JSON path chosen by
 * getReportJsonPath from the sort order, grid mode and whether the live has ended; later pages
 * follow the nextJsonUrl of the previous response. handleLiveReportList feeds the same rows to
 * both adapters and reportList. For an ended live it uses lastVersion and forceRefresh to choose
 * between replacing the list and showing the new-content indicator; for an ongoing one it
 * completes the sort switch started in onClick.
 */
package app.live2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.label.LivePictureGridAdapter;
import app.label.LiveReportMultiAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.presenter.news.LiveOnLinePresenter;
import com.dravator.basic.dao.wrapper.news.LiveOnlineWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.FragmentLiveRoomBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import ui.decoration.GridSpacingItemDecoration2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LiveRoomFragment extends ListFragment<FragmentLiveRoomBinding> implements View.OnClickListener, LiveOnlineWrapper.View {


    /**
     * Set from every ongoing-live response and from each applied ended-live response; onLoadMore
     * requests it, and an empty value ends loading without a request.
     */
    public String nextJsonUrl;

    /**
     * Created in initData; until then loadReportList makes no request at all.
     */
    public ReportParams reportParams;

    /**
     * Built lazily by loadReportList, since setPresenter ignores what it is given.
     */
    public LiveOnlineWrapper.Presenter presenter;
    /**
     * Holds the same rows as the list adapter, cleared and refilled together with it.
     */
    public List<LiveReportBean> reportList=new ArrayList<>();//列表集合

    public ImageView showMoreView;//上方显示新内容的指示view

    public ImageView changeAseView;//切换升序、降序view

    /**
     * Picture grid shown in place of the list while showGrid is true.
     */
    public RecyclerView gridRecycler;
    public LivePictureGridAdapter reportAdapter;

    public boolean reverseOrder;//是否为降序排序，默认为false，正序排序
    public boolean sortChangePending = false;//是否在切换正逆序中，切换正逆序前为false，之后为true，之后会将标识再置回false。
    public boolean sortClickable = true;//防止快速重复点击，加此标志位，默认为true，点击切换时为false，重新加载之后再置为true

    public NewsLiveBean liveBean;//视频实体类

    public boolean showGrid = false;//显示九宫格

    public boolean liveEnded = false;//标识直播是否结束，影响切换视图是否可用和显示更多指示view的显示与否

    /**
     * Starts true so the first ended-live response is applied; handleLiveReportList clears it
     * after applying, and onRefresh and the show-more tap set it again.
     */
    public boolean forceRefresh = true;

    /**
     * Version of the last applied ended-live data; a refresh returning the same version changes
     * nothing.
     */
    public String lastVersion;

    /**
     * Passes the live bean through the arguments, where initBundle reads it back under the same
     * key.
     */
    public static LiveRoomFragment newInstance(NewsLiveBean newsLiveBean) {
        LiveRoomFragment fragment = new LiveRoomFragment();
        Bundle args = new Bundle();
        args.putParcelable("live_bean", newsLiveBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.size_0_5).marginResId(R.dimen.dimen38, R.dimen.dimen20).colorResId(R.color.theme_small_bg_color).build();
    }

    @Override
    public void initBundle(Bundle bundle) {
        if (bundle != null) {
            liveBean = bundle.getParcelable("live_bean");
            if (liveBean != null) {
                // showType 2 selects the grid and state 2 marks the live as ended; a missing bean
                // leaves both flags false.
                showGrid = liveBean.getShowType() == 2;
                liveEnded = liveBean.getState() == 2;
            }
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        reportParams = new ReportParams();
        //直播已结束时，不显示切换排序、正逆切换图标view，已开始则默认为正序
        if (liveEnded) {
            // changeAseView is assigned in initWidget, which must have run before this line.
            changeAseView.setVisibility(View.GONE);
        } else {
            changeAseView.setSelected(false);
        }
        // reportParams must already exist here, or loadReportList does nothing.
        loadReportList(getReportJsonPath());

    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        showMoreView = viewBinding.ivShowMore;
        showMoreView.setOnClickListener(this);
        changeAseView = viewBinding.ivChangeAse;
        changeAseView.setOnClickListener(this);
        // initRecycler must come first because it assigns gridRecycler, used on the next line.
        initRecycler();
        gridRecycler.setVisibility(showGrid ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(showGrid ? View.GONE : View.VISIBLE);
    }

    /**
     * The given presenter is ignored; loadReportList creates its own.
     */
    @Override
    public void setPresenter(LiveOnlineWrapper.Presenter presenter) {
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveReportMultiAdapter(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Hiding the indicator and forcing a refresh makes the next ended-live response replace
        // the list even when it is not empty.
        if (id == R.id.iv_show_more) {
            showMoreView.setVisibility(View.GONE);
            forceRefresh = true;
            onRefresh(refreshLayout);
        } else if (id == R.id.iv_change_ase) {
            // Example: with the icon unselected, a tap sets reverseOrder to true, selects the icon
            // and refreshes from a descending file.
            if (sortClickable) {
                reverseOrder = !changeAseView.isSelected();
                changeAseView.setSelected(reverseOrder);
                sortChangePending = true;
                onRefresh(refreshLayout);
            }
            // Set even when the tap was ignored; clicks stay blocked until the ongoing-live path
            // of handleLiveReportList or handleError sets it back.
            sortClickable = false;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout layout) {
        super.onLoadMore(layout);
        // When nextJsonUrl is empty, loadReportList only ends loading and updates the empty view.
        loadReportList(nextJsonUrl);
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout layout) {
        super.onRefresh(layout);
        // Because this sets forceRefresh, a pull-to-refresh always applies new data instead of
        // only showing the indicator.
        forceRefresh = true;
        loadReportList(getReportJsonPath());
    }

    @Override
    public void handleError(boolean isSaveData, String message, int code, String path) {
        finishRefreshLayout();
        // Already loaded items stay on screen; the error state appears only when the list is
        // empty.
        if (adapter.getItemCount() == 0) {
            emptyLoad.showError();
        }
        sortClickable = true;
    }

    @Override
    public void handleLiveReportList(LiveReportListResult bean) {
        finishRefreshLayout();
        emptyLoad.hide();
        List<LiveReportBean> rows = bean.getData();
        if (liveEnded) {
            if (isRefresh) {
                // A refresh is applied only when no version is stored yet or the version differs;
                // a same-version response leaves the list and nextJsonUrl unchanged.
                if (TextUtils.isEmpty(lastVersion) || !lastVersion.equals(bean.getVersion())) {
                    // Example: after the first load forceRefresh is false, so startRefresh, which
                    // does not set it, only reveals the indicator when a new version arrives over
                    // existing items.
                    if (!forceRefresh && adapter.getItemCount() != 0) {
                        showMoreView.setVisibility(View.VISIBLE);
                    } else {
                        // Both adapters and reportList get the same rows, and the stored version
                        // and next path advance together.
                        adapter.setList(rows);
                        reportAdapter.setList(toPictureList(rows));
                        reportList.clear();
                        reportList.addAll(rows);
                        forceRefresh = false;
                        lastVersion = bean.getVersion();
                        nextJsonUrl = bean.getNextJsonUrl();
                    }
                }
            } else {
                // Load-more pages are appended with no version check.
                nextJsonUrl = bean.getNextJsonUrl();
                adapter.addData(rows);
                reportAdapter.addData(toPictureList(rows));
                reportList.addAll(rows);
            }
        } else {
            // An ongoing live takes the next path from every response, refresh or not.
            nextJsonUrl = bean.getNextJsonUrl();
            if (isRefresh) {
                // reportList is cleared here and refilled after the branch, so it matches the
                // adapter in both cases.
                reportList.clear();
                adapter.setList(rows);
                reportAdapter.setList(toPictureList(rows));
                if (adapter.getItemCount() > 0) {
                    // Scrolls to the top so the fresh first page is seen from its start.
                    recyclerView.scrollToPosition(0);
                }
            } else {
                adapter.addData(rows);
                reportAdapter.addData(toPictureList(rows));
            }
            reportList.addAll(rows);
            // The sort toggle is hidden only when exactly one item is loaded; zero, two or more
            // items show it.
            if (adapter.getItemCount() == 1) {
                changeAseView.setVisibility(View.GONE);
            } else {
                changeAseView.setVisibility(View.VISIBLE);
            }
            // A toast naming the new order appears only for the response that ends a sort switch.
            if (sortChangePending) {
                if (reverseOrder) {
                    ToastUtils2.show("已切换为倒叙排序");
                } else {
                    ToastUtils2.show("已切换为正序排序");
                }
            }
            sortClickable = true;
            // Both flags are reset whether or not a switch was pending.
            sortChangePending = false;
        }

        // Runs after emptyLoad.hide above, so an empty visible adapter brings the empty state
        // back.
        updateEmptyView();
    }

    /**
     * An ended live always uses a descending file; otherwise reverseOrder picks descending or
     * ascending, and showGrid picks the picture wall file over the list file. Example: ongoing,
     * reverseOrder false, showGrid true returns getPicWallAscReportJson. liveBean must be
     * non-null.
     */
    public final String getReportJsonPath() {
        //不同排序的JSON文件是不同的
        if (liveEnded) {//直播已结束的直播间使用DESC列表
            return showGrid ? liveBean.getPicWallDescReportJson() : liveBean.getNoLiveDescReportJson();
        } else {
            if (reverseOrder) {
                return showGrid ? liveBean.getPicWallDescReportJson() : liveBean.getNoLiveDescReportJson();
            } else {
                return showGrid ? liveBean.getPicWallAscReportJson() : liveBean.getNoLiveAscReportJson();
            }
        }
    }
    /**
     * 加载直播间列表
     */
    public final void loadReportList(String path) {
        if (presenter == null) {
            presenter = new LiveOnLinePresenter(context, this);
        }

        // With reportParams still null nothing happens, not even ending the refresh animation.
        if (reportParams != null) {
            // An empty path, such as a missing next page, ends loading and refreshes the empty
            // view without a request.
            if (TextUtils.isEmpty(path)) {
                finishRefreshLayout();
                updateEmptyView();
            } else {
                // The page number comes from the base class and travels with the path in the
                // shared params object.
                reportParams.setPageNum(pageNum);
                reportParams.setJsonPath(path);
                presenter.requestLiveReportList(reportParams);
            }
        }
    }

    private void onPictureClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The grid adapter's whole data list is passed along, with the tapped position as the
        // starting index.
        bundle.putParcelableArrayList("KEY_DATA", (ArrayList) adapter.getData());
        bundle.putInt("photo_index", position);
        bundle.putParcelable("live_bean", liveBean);
        AppNavigator.navigate("/news/LiveReportPictureActivity", bundle);
    }

    /**
     * 将列表中的图片提取出来
     *
     * @param list 列表
     * @return 图片列表
     */
    public final List<LiveReportPictureBean> toPictureList(List<LiveReportBean> list) {
        // Returns an empty list for empty input, so the grid adapter is never handed null.
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<LiveReportPictureBean> reportPictureList = new ArrayList<>();
        for (LiveReportBean reportBean : list) {
            // Type 2 adds one picture, type 3 two and type 7 four, in image order; other types add
            // none. Example: types 2, 7 and 5 give 1 + 4 + 0 = 5 pictures.
            switch (reportBean.getItemType()) {
                case 2:
                    LiveReportPictureBean item1 = new LiveReportPictureBean();
                    item1.setOriginal(reportBean.getReportImg1());
                    item1.setThumbnail(reportBean.getReportImg1_s());
                    reportPictureList.add(item1);
                    break;
                case 3:
                    LiveReportPictureBean item2_1 = new LiveReportPictureBean();
                    item2_1.setOriginal(reportBean.getReportImg1());
                    item2_1.setThumbnail(reportBean.getReportImg1_s());
                    reportPictureList.add(item2_1);
                    LiveReportPictureBean item2_2 = new LiveReportPictureBean();
                    item2_2.setOriginal(reportBean.getReportImg2());
                    item2_2.setThumbnail(reportBean.getReportImg2_s());
                    reportPictureList.add(item2_2);
                    break;
                case 7:
                    LiveReportPictureBean item4_1 = new LiveReportPictureBean();
                    item4_1.setOriginal(reportBean.getReportImg1());
                    item4_1.setThumbnail(reportBean.getReportImg1_s());
                    reportPictureList.add(item4_1);
                    LiveReportPictureBean item4_2 = new LiveReportPictureBean();
                    item4_2.setOriginal(reportBean.getReportImg2());
                    item4_2.setThumbnail(reportBean.getReportImg2_s());
                    reportPictureList.add(item4_2);
                    LiveReportPictureBean item4_3 = new LiveReportPictureBean();
                    item4_3.setOriginal(reportBean.getReportImg3());
                    item4_3.setThumbnail(reportBean.getReportImg3_s());
                    reportPictureList.add(item4_3);
                    LiveReportPictureBean item4_4 = new LiveReportPictureBean();
                    item4_4.setOriginal(reportBean.getReportImg4());
                    item4_4.setThumbnail(reportBean.getReportImg4_s());
                    reportPictureList.add(item4_4);
                    break;
            }
        }
        return reportPictureList;
    }


    /**
     * 初始化九宫格列表
     */
    public final void initRecycler() {
        gridRecycler = viewBinding.recyclerGrid;
        // Three columns, scrolling vertically, not reversed.
        gridRecycler.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // One-unit spacing between grid cells, converted through SizeUtils.dp2px.
        gridRecycler.addItemDecoration(new GridSpacingItemDecoration2(SizeUtils.dp2px(1.0F)));
        reportAdapter = new LivePictureGridAdapter();
        // Taps in the grid open the picture viewer through onPictureClick.
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPictureClick(adapter, view, position);
        });
        gridRecycler.setAdapter(reportAdapter);
    }

    /**
     * 开始重新加载数据
     */
    public void startRefresh() {
        // Without a live bean no path can be built, so the call does nothing.
        if (liveBean != null) {
            noMoreData(false);
            // Paging restarts at the first page; forceRefresh is left as it is.
            isRefresh = true;
            pageNum = 1;
            // Loads the file that matches the current sort order.
            String path = getReportJsonPath();
            loadReportList(path);
        }
    }

    /**
     * 根据当前是用列表还是使用九宫格更新UI
     */
    public final void updateEmptyView() {
        // Checks only the adapter that is visible, so the empty state follows the current mode.
        if (showGrid) {
            if (reportAdapter.getItemCount() == 0) {
                emptyLoad.showEmpty(R.drawable.ic_no_data, null);
            } else {
                emptyLoad.hide();
            }
        } else {
            if (adapter.getItemCount() == 0) {
                emptyLoad.showEmpty(R.drawable.ic_no_data, null);
            } else {
                emptyLoad.hide();
            }
        }
    }

    /**
     * 设置显示九宫格
     *
     * @param showGrid 显示九宫格
     */
    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        gridRecycler.setVisibility(showGrid ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(showGrid ? View.GONE : View.VISIBLE);
        updateEmptyView();
    }

}
