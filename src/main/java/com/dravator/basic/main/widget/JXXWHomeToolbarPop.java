/*
 * Popup that lists channels fetched for one fixed code and opens the tapped channel before closing
 * itself. The constructor inflates the layout, wires a HomeToolbarAdapter into the RecyclerView
 * with dividers, and sends the first request. The callback either fills the adapter and gives
 * container its background or, when the list is null or empty, dismisses the popup; a null result
 * changes nothing.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.HomeToolbarAdapter;
import app.channel.ChannelUtil;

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

public class JXXWHomeToolbarPop extends BasePopupWindow {

    public LinearLayout container;
    /**
     * Assigned in the constructor before loadChannels runs, which both the callback and the check
     * in showPopupWindow rely on.
     */
    public HomeToolbarAdapter adapter;

    public JXXWHomeToolbarPop(Context context) {
        super(context);
        // The views are looked up in the constructor, so the layout is set right after super.
        setContentView(onCreateContentView());
        container = findViewById(R.id.ll_container);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter = new HomeToolbarAdapter());
        adapter.setOnItemClickListener(this::onChannelClick);
        // Dividers are inset 16dp on the left and 0 on the right, and one is drawn below the last
        // item too.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .drawable(R.drawable.shape_tool_list_divider)
                .margin((int) DeviceUtils.dp2px(context, 16f), 0)
                .showLastDivider()
                .build());
        // Loading starts at construction; showPopupWindow retries only while the list is still empty.
        loadChannels();
    }

    private void onChannelClick(BaseQuickAdapter adapter, View view, int position) {
        // loadChannels fills the adapter with ChannelBean lists, which this cast relies on.
        ChannelBean channel = (ChannelBean) adapter.getItem(position);
        AppNavigator.openChannel(getContext(), channel);
        dismiss();
    }

    @Override
    public void showPopupWindow(View contentView) {
        super.showPopupWindow(contentView);
        // A retry's answer arrives after super has shown the popup, so an empty list then
        // dismisses it while it is visible.
        if (adapter != null && adapter.getItemCount() == 0) {
            loadChannels();
        }
    }

    public final void loadChannels() {
        ChannelListParams params = new ChannelListParams();
        params.setCode("jiaxiu_navi_add_channel");
        ChannelUtil.loadChannelList(getContext(), params, new ChannelUtil.ChannelCallback() {
            @Override
            public void onChannelsLoaded(ChannelListResult channelListResult) {
                if (channelListResult != null) {
                    List<ChannelBean> channelBeanList = channelListResult.getList();
                    if (channelBeanList != null && channelBeanList.size() > 0) {
                        container.setBackgroundResource(R.drawable.shape_jxxw_toolbar_bg);
                        adapter.setList(channelBeanList);
                    } else {
                        JXXWHomeToolbarPop.this.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Runs inside the constructor before any field is assigned, so an override must not use
     * container or adapter.
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_jxxw_home_toolbar);
    }

    @Override
    public boolean onBackPressed() {
        // Reports the back key as handled without calling dismiss, so back does not close this
        // popup by itself.
        return true;
    }
}
