/*
 * Shows a vertical short video list on a titled screen. The shortVideoType extra is read from the
 * launching intent, forwarded to a fragment built through the router, and that fragment is placed
 * in the container; the back button only finishes the activity.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityAlreadyPraiseVideoBinding;

import router.RouterManager;

/**
 * @description:已赞过的视频
 */
@Route(path = "/main/AlreadyPraiseVideoActivity")
public class AlreadyPraiseVideoActivity extends BaseViewBindingActivity<ActivityAlreadyPraiseVideoBinding> {

    public int shortVideoType;

    @Override
    public boolean handleIntentExtras(Bundle extras) {
        // Missing extras, or a bundle without the key, leave shortVideoType at 0. The value
        // reaches the fragment only if this runs before initData, which forwards it.
        if (extras != null) {
            shortVideoType = extras.getInt("shortVideoType");
        }
        return super.handleIntentExtras(extras);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Fragment verticalShortVideoFragment = (Fragment) RouterManager.getInstance().build("/main/VerticalShortVideoFragment")
                .withInt("shortVideoType", shortVideoType)
                .navigation();
        showFragment(R.id.fragmentContainer, verticalShortVideoFragment);
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText(R.string.alreadyPraise);

        // Shows the back button and makes it close only this activity; the base initWidget runs
        // after this setup.
        ImageButton left_btn = findViewById(R.id.left_btn);
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setOnClickListener(this::onBackClicked);
        super.initWidget(savedInstanceState);
    }

    private void onBackClicked(View v) {
        finish();
    }
}
