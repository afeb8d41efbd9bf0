/*
 * Hosts MyPrizeFragment in a full-screen page under a custom toolbar that has a back button and a
 * title. initViews sets up the toolbar first and then places the fragment into fragment_container.
 */
package com.dravator.basic.me.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.MyPrizeFragment;

@Route(path = "/me/activity/MyPrizeActivity")
public class MyPrizeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.left_btn)
    public ImageButton left_btn;
    @BindView(R.id.title_tv)
    public TextView title_tv;

    @Override
    public int getContentView() {
        return R.layout.activity_my_prize;
    }

    @Override
    public void initViews() {
        setupToolbar();
        showFragment(R.id.fragment_container, MyPrizeFragment.newInstance());
    }

    public final void setupToolbar() {
        StatusBarUtils.addStatusBarPadding(this, toolbar);
        // The toolbar colour is set in code rather than taken from the layout.
        toolbar.setBackgroundColor(Color.parseColor("#FF2F69AA"));
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_white);
        // The back click is attached here because the view binding only looks up the three views
        // and sets no listeners.
        left_btn.setOnClickListener(this::onBackClick);
        title_tv.setText(getText(R.string.my_sweepstakes));
        title_tv.setTextSize(17f);
        title_tv.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

}
