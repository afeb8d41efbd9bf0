/*
 * Popup listing the channels under a given channel code; tapping one opens it through AppNavigator
 * and closes the popup. The constructor builds the list and starts a load. ChannelUtil later calls
 * onChannelsLoaded, which either fills the adapter and sets the container background or dismisses
 * on an empty list. showPopupWindow retries the load whenever the list is still empty. An
 * AppConfig flag chooses between the filtered and plain channel loaders.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.AppConfig;
import app.channel.ChannelUtil;
import app.home.adapter.HomeToolbarAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.main.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CommonHomeToolbarPop extends BasePopupWindow {

    public String channelCode;
    public LinearLayout toolbarContainer;
    public HomeToolbarAdapter channelAdapter;

    public CommonHomeToolbarPop(Context context, String channelCode) {
        super(context);
        setContentView(onCreateContentView());
        this.channelCode = channelCode;
        toolbarContainer = (LinearLayout) findViewById(R.id.ll_container);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        channelAdapter = new HomeToolbarAdapter();
        recyclerView.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener(this::onChannelItemClick);
        // Each divider is inset 50dp on the left and 0 on the right, and showLastDivider also
        // draws one below the final row.
        HorizontalDividerItemDecoration itemDividerDecoration = new HorizontalDividerItemDecoration.Builder(context)
                        .drawable(R.drawable.shape_tool_list_divider)
                        .margin((int)DeviceUtils.dp2px(context,50),0).showLastDivider().build();
        recyclerView.addItemDecoration(itemDividerDecoration);
        // Runs last because the request reads channelCode and the callback writes into the adapter
        // and container set above.
        loadChannels();
    }

    private void onChannelItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding only ChannelBean items.
        ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
        AppNavigator.openChannel(getContext(),channelBean);
        dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_nth_home_toolbar);
    }

    @Override
    public boolean onBackPressed() {
        // Back is reported as handled without dismissing, so only an item tap or an empty result
        // closes this popup.
        return true;
    }

    @Override
    public void showPopupWindow(View view) {
        super.showPopupWindow(view);
        // An empty adapter means no list has arrived yet, for example after a null result, so
        // opening the popup again retries the load.
        if (channelAdapter != null && channelAdapter.getItemCount() == 0) {
            loadChannels();
        }
    }

    private void onChannelsLoaded(ChannelListResult result) {
        // A null result is ignored, leaving the popup open with no rows and no background.
        if (result != null) {
            List<ChannelBean> list = result.getList();
            if (list != null && list.size() > 0) {
                // The background is applied only once data exists, so an unloaded popup shows no
                // toolbar frame.
                toolbarContainer.setBackgroundResource(R.drawable.shape_nth_toolbar_bg);
                channelAdapter.setList(list);
            } else {
                // An empty or missing list closes the popup instead of showing an empty toolbar.
                dismiss();
            }
        }
    }

    public void loadChannels(){
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(channelCode);
        ChannelUtil.ChannelCallback channelCallback = this::onChannelsLoaded;
        // Both loaders take the same params and callback; only the flag decides which one runs.
        if (AppConfig.useAltChannelList()){
            ChannelUtil.loadChannelListFiltered(getContext(), channelListParams,channelCallback);
        } else {
            ChannelUtil.loadChannelList(getContext(), channelListParams,channelCallback);
        }
    }
}
