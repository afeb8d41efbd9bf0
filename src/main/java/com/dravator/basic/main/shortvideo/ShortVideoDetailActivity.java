/*
 * Shows a ShortVideoListFragment in the fragment container and passes it the extras of the intent
 * that opened this route. The status bar is painted black and switched to dark mode around the
 * base onCreate.
 */
package com.dravator.basic.main.shortvideo;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.core.databinding.ActivityShortVideoDetailBinding;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.main.R;

@Route(path = "/main/ShortVideoDetailActivity")
public class ShortVideoDetailActivity extends BaseViewBindingActivity<ActivityShortVideoDetailBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getExtras() is null when the intent carried no extras, and that null goes to newInstance
        // unchanged.
        showFragment(R.id.fragmentContainer, ShortVideoListFragment.newInstance(getIntent().getExtras()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The color is set before super.onCreate and dark mode after it, so the base setup runs
        // between the two calls.
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDarkMode(this);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
