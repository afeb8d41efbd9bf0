/*
 * Shows a black-themed screen, registered at the /news/VideoListDark route, that hosts a
 * NewsVideoListFragment for one channel. initViews reads the channel, position and page number
 * from the launching intent. It then styles the toolbar, title and back button in white on black.
 * The fragment is added into fl_content only when no current fragment exists. The back button
 * simply finishes the activity.
 */
package com.dravator.basic.news.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;
import com.dravator.basic.news.fragment.NewsVideoListFragment;
import router.RouterManager;

/**
 * <p>
 * 视频详情列表activity
 * </p>
 */
@Route(path = "/news/VideoListDark")
public class VideoListDarkActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.title_tv)
    public TextView titleTv;

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    /**
     * Filled from intent extras in initViews and handed to the fragment. Without extras, position
     * and pageNum stay 0 and channel stays null.
     */
    public ChannelBean channel;
    public int position;
    public int pageNum;

    @Override
    public void initViews() {
        StatusBarUtils.setTranslucentStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        RouterManager.getInstance().inject(this);

        // This title is kept when there are no extras or when the channel parcelable is absent.
        String title = "视频";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            channel = extras.getParcelable("channel");
            pageNum = extras.getInt("pageNum");
            position = extras.getInt("position");
            if (channel != null) {
                title = channel.getName();
            }
        }

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        titleTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
        leftBtn.setImageResource(R.drawable.ic_left_back_white);
        leftBtn.setVisibility(View.VISIBLE);
        // Skips creating a second fragment when currentFragment is already set.
        if (currentFragment == null) {
            NewsVideoListFragment newsVideoListFragment = NewsVideoListFragment.newInstance(channel, position, pageNum);
            showFragment(R.id.fl_content, newsVideoListFragment);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_video_list_dark;
    }

    @OnClick(R2.id.left_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Matches the Color.BLACK applied to the status bar in initViews.
     */
    @Override
    public String getStatusBarColor() {
        return "#000000";
    }
}
