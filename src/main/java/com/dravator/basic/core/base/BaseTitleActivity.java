package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

import emptyload.EmptyLoad;

/**
 * Screen with a title bar above its own binding, which is placed in the title layout's content.
 */
public abstract class BaseTitleActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> {
    public ActivityBaseTitleVBinding baseTitleBinding;
    public TitleBar titleBar;
    /**
     * The line under the title bar.
     */
    public View divider;
    public EmptyLoad emptyLoadView;

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        baseTitleBinding = ActivityBaseTitleVBinding.inflate(getLayoutInflater());
        baseTitleBinding.layContent.addView(viewBinding.getRoot());
    }

    @Override
    public View initContentView() {
        return baseTitleBinding.getRoot();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        emptyLoadView = getEmptyLoad();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar = baseTitleBinding.navTitleBar;
        titleBar.setTitle(getTitleName());
        divider = baseTitleBinding.viewGradientDivider;
        baseTitleBinding.errorEmptyLayout.setOnLayoutClickListener(v -> onClickEmptyLayout());
    }

    /**
     * The title shown in the title bar; empty unless overridden.
     */
    public String getTitleName() {
        return "";
    }

    /**
     * Called when the empty layout is tapped.
     */
    public void onClickEmptyLayout() {
    }

    public void addFragment(int containerId, Fragment fragment, String tag) {
        if (fragment != null) {
            currentFragment = fragment;
            getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        }
    }
}
