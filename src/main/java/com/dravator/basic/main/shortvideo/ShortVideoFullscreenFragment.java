package com.dravator.basic.main.shortvideo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;

import butterknife.BindView;

/**
 * 全屏短视频列表：在短视频列表的基础上带子频道导航栏的全屏布局。
 */
@Route(path = "/main/ShortVideoFullscreenFragment")
public class ShortVideoFullscreenFragment extends ShortVideoListFragment {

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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video_fullscreen;
    }
}
