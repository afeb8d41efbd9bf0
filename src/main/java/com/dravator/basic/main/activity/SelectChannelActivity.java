/*
 * Shows the channels passed in the "channel" intent extra in a three-column grid. Tapping a
 * channel posts a ChannelSelectEvent on the default EventBus and closes the screen. Tapping the
 * toolbar closes it without posting anything. recChannel and the toolbar click are wired through
 * ButterKnife using R2 ids.
 */
package com.dravator.basic.main.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;

import app.home.adapter.ChannelAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * 选择频道
 */
@Route(path = "/main/selectChannelActivity")
public class SelectChannelActivity extends BaseActivity {

    /**
     * ButterKnife fills this in before initViews runs; initChannelList depends on it being
     * non-null.
     */
    @BindView(R2.id.rec_channel)
    public LRecyclerView recChannel;

    public ArrayList<ChannelBean> channelList;
    public ChannelAdapter channelAdapter;

    @Override
    public void initViews() {
        // May be null when the extra is missing; initChannelList then shows no channels.
        channelList = getIntent().getParcelableArrayListExtra("channel");
        initChannelList();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_channel;
    }

    /**
     * The layout manager and wrapped adapter are set on the view before data is added. The
     * channels are added to the inner ChannelAdapter, which the LRecyclerViewAdapter wraps.
     */
    public final void initChannelList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recChannel.setLayoutManager(gridLayoutManager);
        channelAdapter = new ChannelAdapter(context);
        recChannel.setAdapter(new LRecyclerViewAdapter(channelAdapter));
        channelAdapter.addAll2(channelList);

        channelAdapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object data, View view) {
                // The adapter gives data as Object; every item here comes from channelList, so it
                // is cast to ChannelBean.
                ChannelBean channelBean = (ChannelBean) data;
                // The event is posted before finish, so subscribers receive the chosen channel
                // while this screen is still closing.
                EventBus.getDefault().post(new ChannelSelectEvent(channelBean));
                finish();
            }
        });
    }

    @OnClick(R2.id.toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public String getStatusBarColor() {
        // A null value is returned here instead of a colour string, leaving the status bar colour
        // to whatever the base class does with null.
        return null;
    }
}
