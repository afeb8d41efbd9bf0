/*
 * Full-screen short-video list built on ShortVideoListFragment. It binds the motion layout, the
 * child-channel navigation views and the child-channel list through ButterKnife R2 ids, and it
 * supplies its own layout. It reads the channel from the bundle, sets channelId from it and then
 * loads the first page once the parent's initData has run.
 */
package com.dravator.basic.main.shortvideo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;

import butterknife.BindView;

/**
 * 全屏短视频列表：在短视频列表的基础上带子频道导航栏的全屏布局。
 */
@Route(path = "/main/ShortVideoFullscreenFragment")
public class ShortVideoFullscreenFragment extends ShortVideoListFragment {

    /**
     * ButterKnife binds these fields by the R2 ids in the annotations, so they must stay
     * non-private and their ids must exist in fragment_short_video_fullscreen.
     */
    @BindView(R2.id.motionLayout)
    public MotionLayout motionLayout;

    @BindView(R2.id.tvNavigation)
    public TextView tvNavigation;

    @BindView(R2.id.ivNavigation)
    public ImageView ivNavigation;

    @BindView(R2.id.ll_child_channel_navigation)
    public LinearLayout llNavigation;

    @BindView(R2.id.recycler_view_child_channel)
    public RecyclerView rvChildChannel;

    /** Its callers (ChannelFragmentFactory, LiveExplorationShopFragment) hand over the "channel"; one with no id goes by its alias. */
    @Override
    public void initBundle(Bundle bundle) {
        // The parent's bundle handling runs first, so when a channel is present, the value set
        // below is the final channelId.
        super.initBundle(bundle);
        ChannelBean channel = bundle.getParcelable("channel");
        if (channel != null) {
            // The id wins when it is non-empty, and a null or empty id falls back to the alias.
            // Example: id "" with alias "news" gives channelId "news". A missing channel leaves
            // channelId as it was.
            channelId = TextUtils.isEmpty(channel.getId()) ? channel.getAlias() : channel.getId();
        }
    }

    /** A channel's page starts with its first page of short videos; nothing else asks for it. */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs only after the parent's initData, so loadPage starts once the parent's setup and
        // the channelId from initBundle are in place.
        loadPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video_fullscreen;
    }
}
