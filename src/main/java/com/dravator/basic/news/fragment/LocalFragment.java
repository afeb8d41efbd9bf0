/*
 * Shows the news of one region (a sub-channel) inside a local news channel, along with a header
 * for choosing the region. A refresh reloads the parent channel's region list.
 * handleChannelListByCode then picks the saved region or the first one, or re-finds the current
 * one, and switchChannel resets paging and requests that region's news. After a lazy load, the
 * fragment also asks for location permission. It then reads the device's address code and may
 * switch to the region whose alias ends with that code, asking first if a region was saved before.
 * channelList, currentChannel and selectedFromHeader are shared by all these paths, so their order
 * matters.
 */
package com.dravator.basic.news.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.dravator.basic.core.utils.LocationManager2;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.lbsamap.locationApp.AddressInfo;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.header.EerduosiHeader;
import com.dravator.basic.news.widget.header.SelectAreaDialog;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.util.AppLogger;
import app.repository.LocalDataManager;
import app.ui.adapter.NewsListAdapter;
import app.dialog2.CommonDialog;

import permission.PermissionHelper;

import router.RouterManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import dialog.TipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/fragment/LocalFragment")
public class LocalFragment extends NewsFragment {

    public View localHeaderView;
    /**
     * The region whose news is shown; it stays null until the first non-empty channel list is
     * handled or a region is switched to.
     */
    public ChannelBean currentChannel;
    /**
     * Created only when isEerduosiChannel is true; otherwise it stays null, which is why every use
     * is null-checked.
     */
    public EerduosiHeader header;
    /**
     * Filled from the last location result and compared against the code at the end of each region
     * alias.
     */
    public String addressCode;
    /**
     * Becomes true on the first pick from the header and is never reset, so automatic switching by
     * location stops for this fragment instance.
     */
    public boolean selectedFromHeader = false;
    /**
     * Inflated once on first use and reused for later empty results.
     */
    public View emptyView;

    /**
     * 获取当前通道，由于刷新会获取所有通道，这里需要覆盖
     */
    @Override
    public ChannelBean getChannel() {
        // Returns null before any region is chosen.
        return currentChannel;
    }

    /**
     * 获取当前通道的所有通道信息，用来筛选到子通道，覆盖默认实现，使用code请求
     */
    @Override
    public void requestChannelList() {
        ChannelListParams channelListParams = new ChannelListParams();
        // The lookup uses the parent channel, not currentChannel, so the returned list holds all
        // regions of the parent.
        channelListParams.setCode(channel.getAlias());
        channelListParams.setJsonPath(channel.getChannelInfoJsonPath());
        channelListParams.setUseCache(true);
        channelListParams.setLongCode(channel.getLongCode());
        presenter.requestChannelListByCode(channelListParams);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // The last divider is drawn too; only the row at position 0 gets a different drawable from
        // the rest.
        return new HorizontalDividerItemDecoration.Builder(context).showLastDivider()
                .drawableProvider(new FlexibleDividerDecoration.DrawableProvider() {
                    @Override
                    public Drawable drawableProvider(int position, RecyclerView parent) {
                        if (position == 0)
                            return ContextCompat.getDrawable(context, R.drawable.divider_news_list_tran);
                        return ContextCompat.getDrawable(context, R.drawable.divider_news_list);
                    }
                }).build();
    }

    /**
     * 请求列表时的处理
     */
    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        // The list is replaced on each result, and the header gets it even when it is null or
        // empty.
        channelList = result.getList();
        if (header != null) {
            header.setAreaData(channelList);
        }
        // On an empty or null list nothing is switched, so no news request is made.
        if (channelList != null && channelList.size() > 0) {
            // First load: use the saved region or the first one. Later refreshes: map the current
            // region onto the fresh list by alias, then reload it.
            if (currentChannel == null) {
                ChannelBean localChannelInfo = findDefaultChannel();
                switchChannel(localChannelInfo);
                if (header != null) {
                    header.setCurrentAreaData(currentChannel);
                }
            } else {
                restoreCurrentChannel();
                switchChannel(currentChannel);
            }

        }
    }

    /**
     * 请求栏目新闻列表时的处理，覆盖默认实现，无数据时显示暂无数据
     */
    @Override
    public void handleNewsListResult(NewsContentResult result) {
        // Load-more is turned on again before each result, so an earlier empty state does not
        // stick; it is turned off only if the adapter still has no rows.
        refreshLayout.setEnableLoadMore(true);
        displayNewsResult(result);
        if (adapter.getData().size() == 0) {
            refreshLayout.setEnableLoadMore(false);
            showEmptyRecyclerNoData(null);
        }
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The list mode applies only to a NewsListAdapter; any other adapter keeps its own
        // setting.
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setListMode(108);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Lets the header stay visible while the empty view is shown, so the region selector is
        // still reachable when there is no news.
        adapter.setHeaderWithEmptyEnable(true);
        if (isEerduosiChannel()) {
            addEerduosiHeader();
        } else {
            addLocalHeaderView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChannel(ChangeChannel changeChannel) {
        // Null events and events without a channel are ignored. Otherwise the region switches
        // without being saved and without updating the header.
        if (changeChannel == null) {
            return;
        }
        ChannelBean changeChannel1 = changeChannel.getChannelBean();
        if (changeChannel1 == null) {
            return;
        }

        switchChannel(changeChannel1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        requestChannelList();
    }

    @Override
    public void onLazyLoadResume() {
        // Runs on every lazy resume, so the permission check and location lookup repeat each time.
        showLoading();
        onRefresh(refreshLayout);
        reqLocationPermission();
    }
			
    // 地区(栏目)切换时
    public final void switchChannel(ChannelBean channelBeanLocal) {
        // Paging goes back to page 1 and isRefresh is set before currentChannel changes, so the
        // request replaces the list instead of appending to the old region's rows.
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        currentChannel = channelBeanLocal;
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(channelBeanLocal);
        }
        // The first flag passed is false only for the local_eerduosi channel.
        presenter.requestNewsData(!isEerduosiChannel(), true, false, true, currentChannel, pageNum);
    }

    public final void reqLocationPermission() {
        try {
            // The permission check runs 200 ms later on the RecyclerView's message queue; a
            // failure to post is only logged.
            recyclerView.postDelayed(() -> requestLocationPermission(), 200L);
        } catch (Exception e) {
            AppLogger.error("reqLocationPermission", Log.getStackTraceString(e));
        }
    }

    private void requestLocationPermission() {
        // Both fine and coarse location must be granted (0 is PackageManager.PERMISSION_GRANTED).
        // Otherwise an explanation dialog stays open while both are requested, and
        // onPermissionResult closes it.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            fetchLocation();
        } else {
            TipDialog tipDialog = new TipDialog(context, "应用权限使用说明", "应用获取您的位置权限用于获取定位信息");
            tipDialog.show();
            new PermissionHelper(activity)
                    .request("android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onPermissionResult(tipDialog, result));
        }
    }

    public final void fetchLocation() {
        // The callback goes to onAddressInfo, which ignores a null result.
        LocationManager2.getInstance(context).startLocation(addressInfo -> onAddressInfo(addressInfo));
    }

    private void onAddressInfo(AddressInfo addressInfo) {
        if (addressInfo != null) {
            AppLogger.error("LocalFragment", "addressInfo:" + addressInfo);
            addressCode = addressInfo.getAddressCode();
            autoSwitchByAddress();
        }
    }

    public final void autoSwitchByAddress() {
        // 用户已从头部手动选择过地区时，不再自动切换
        if (selectedFromHeader) {
            return;
        }
        // With no address code, or only whitespace, there is nothing to match.
        if (StringUtils.isSpace(addressCode)) {
            return;
        }
        if (channelList != null && channelList.size() > 0) {
            // Only the first region whose alias code equals addressCode is handled; the method
            // then returns. For example, addressCode "123" matches alias "x_123".
            for (ChannelBean channel : channelList) {
                String addressCode1 = getAddressCodeByChannel(channel);
                // 地区编码相等时，进行切换
                if (StringUtils.equals(addressCode, addressCode1)) {

                    // 之前没有保存过选择的地区时直接切换，否则弹框确认
                    ChannelBean localChannelInfo = new LocalDataManager(requireContext()).getLocalChannelInfo();

                    // With no saved region the switch happens silently. Otherwise the user must
                    // confirm, and cancelling leaves the current region. In both cases
                    // selectChannel does not save the choice.
                    if (localChannelInfo == null) {
                        selectChannel(channel);
                        return;
                    }

                    new CommonDialog.Builder(activity)
                            .setTitle("是否切换到当前定位区域?")
                            .setPadding(40,40,40,40)
                            .setConfirmText("确认")
                            .setCancelText("取消")
                            .setActionListener(new CommonDialog.DialogActionListener() {
                                @Override
                                public void onConfirmInput(String content) {

                                }

                                @Override
                                public void onCancel2() {

                                }

                                @Override
                                public void onConfirm() {
                                    selectChannel(channel);
                                }
                            }).build().showDialog();

                    return;
                }
            }
        }
    }

    /**
     * Returns the last "_"-separated part of the alias, e.g. "a_b_c" gives "c" and "abc" gives
     * "abc". A blank alias gives "", and so does "_": its split array is empty, and the index
     * exception is caught.
     */
    public final String getAddressCodeByChannel(ChannelBean channel) {
        try {
            String alias = channel.getAlias();
            if (!StringUtils.isSpace(alias)) {
                String[] split = alias.split("_");
                return split[split.length - 1];
            }
        } catch (Exception e) {
            AppLogger.error("getAddressCodeByChannel", Log.getStackTraceString(e));
        }

        return "";
    }

    // 查找默认地区(栏目)
    public final ChannelBean findDefaultChannel() {
        // A saved region is returned as the matching instance from the fresh list, not as the
        // stored copy. Without a match the first region is used, and an empty list gives null.
        LocalDataManager localDataManager = new LocalDataManager(requireContext());
        // 本地之前已选择的
        ChannelBean savedChannel = localDataManager.getLocalChannelInfo();
        if (savedChannel != null && channelList != null && channelList.size() > 0) {
            for (ChannelBean c : channelList) {
                if (StringUtils.equals(c.getAlias(), savedChannel.getAlias())) {
                    return c;

                }
            }
        }
        // 默认取第一个
        if (channelList != null && channelList.size() > 0) {
            return channelList.get(0);
        }

        return null;
    }

    // 恢复当前选中地区栏目
    public final void restoreCurrentChannel() {
        // Nothing happens before a region exists or while the list is empty.
        if (currentChannel == null || channelList == null
                || channelList.size() == 0) {
            return;
        }

        ChannelBean foundChannel = null;
        for (ChannelBean c : channelList) {
            if (StringUtils.equals(c.getAlias(), currentChannel.getAlias())) {
                foundChannel = c;
                break;
            }
        }
        // If the current alias vanished from the new list, the first region takes its place.
        if (foundChannel == null) {
            foundChannel = channelList.get(0);
        }

        currentChannel = foundChannel;
        currentChannel.setSelected(true);
        if (header != null) {
            header.setCurrentAreaData(currentChannel);
        }
    }

    public final void addLocalHeaderView() {
        if(localHeaderView == null) {
            // Inflated and wired only once; later calls just re-attach the same view.
            localHeaderView = getLayoutInflater().inflate(R.layout.layout_header_local,null);
            localHeaderView.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens only when regions are loaded and one is current. It
                    // receives both the current region and the parent channel.
                    if (channelList == null || channelList.size() == 0 || currentChannel == null) {
                        return;
                    }
                    RouterManager.getInstance()
                            .build("/main/selectLocationActivity")
                            .withParcelable("current_channel", currentChannel)
                            .withParcelable("channel",channel)
                            .navigation();
                }
            });
        }
        // Added at position 0 only if not already attached, so repeated initWidget calls do not
        // duplicate it.
        if(adapter.getHeaderLayout() == null || adapter.getHeaderLayout().indexOfChild(localHeaderView) < 0) {
            adapter.addHeaderView(localHeaderView, 0);
        }
    }

    public final void addEerduosiHeader() {
        if (header == null) {
            header = new EerduosiHeader(requireActivity(), null);
            header.setListener(new SelectAreaDialog.OnAreaDialogListener() {
                @Override
                public void onChannelSelected(ChannelBean channelBean) {
                    // A pick from the header is saved for findDefaultChannel and
                    // autoSwitchByAddress, and it blocks later automatic switches by location.
                    selectedFromHeader = true;
                    LocalDataManager localDataManager = new LocalDataManager(requireContext());
                    localDataManager.saveLocalChannelInfo(channelBean);
                    switchChannel(channelBean);
                }

                @Override
                public void onDismiss() {
                }
            });

        }
        if (adapter.getHeaderLayout() == null || adapter.getHeaderLayout().indexOfChild(header) < 0) {
            adapter.addHeaderView(header, 0);
            // setRefreshing(true) is called only when the header is first attached.
            if (adapter instanceof NewsListAdapter)
                ((NewsListAdapter) adapter).setRefreshing(true);
        }
    }

    /**
     * Used by automatic switching: it switches the region and updates the header, but does not
     * save the region or set selectedFromHeader.
     */
    public final void selectChannel(ChannelBean channel) {
        switchChannel(channel);
        if (header != null) {
            header.setCurrentAreaData(channel);
        }

    }

    private void onPermissionResult(TipDialog tipDialog, Boolean granted) throws Exception {
        // When permission is granted, location is fetched; the explanation dialog is closed
        // whatever the answer.
        if (granted) {
            fetchLocation();
        }
        tipDialog.dismiss();

    }

    public boolean isEerduosiChannel() {
        // With no parent channel this is false, so the plain local header is used.
        if (channel == null) {
            return false;
        }
        return StringUtils.equals("local_eerduosi", channel.getAlias());

    }

    @Override
    public void showEmptyRecyclerNoData(String emptyMessage) {
        // 当到了最后一条后, 暂无数据
        adapter.setList(new ArrayList<>());
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_eerduosi_no_data, null, false);
            // Tapping the empty view runs a full refresh, which reloads the region list first.
            emptyView.setOnClickListener(this::onEmptyViewClick);
        }
        adapter.setEmptyView(emptyView);

    }

    private void onEmptyViewClick(View view) {
        onRefresh(refreshLayout);
    }
}
