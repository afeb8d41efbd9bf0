package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.databinding.FragmentBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

import emptyload.EmptyLoadService;

/**
 * Fragment with a title bar above its own binding, which is placed in the title layout's content.
 */
public abstract class BaseTitleFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {
    public FragmentBaseTitleVBinding baseTitleBinding;
    public TitleBar titleBar;
    /**
     * The line under the title bar.
     */
    public View viewDivider;
    /**
     * Loading, empty and error states over the content; the title bar stays visible.
     */
    public EmptyLoadService emptyLoad;

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        baseTitleBinding = FragmentBaseTitleVBinding.inflate(getLayoutInflater());
        baseTitleBinding.layContent.addView(viewBinding.getRoot());
    }

    @Override
    public View initContentView() {
        return baseTitleBinding.getRoot();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar = baseTitleBinding.navTitleBar;
        titleBar.setTitle(getTitleName());
        viewDivider = baseTitleBinding.viewGradientDivider;
        emptyLoad = getEmptyLoadX();
        baseTitleBinding.errorEmptyLayout.setOnLayoutClickListener(v -> onClickEmptyLayout());
    }

    /**
     * Wraps only viewContent, so the title bar stays visible while loading states cover the
     * content. Subclasses may return their own engine over another view.
     */
    @Override
    public EmptyLoadService getEmptyLoadX() {
        return EmptyLoadService.builder()
                .target(baseTitleBinding.viewContent)
                .reloadListener(new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        onClickEmptyLayout();
                    }
                })
                .build();
    }

    /**
     * The title shown in the title bar; empty unless overridden.
     */
    public String getTitleName() {
        return "";
    }
}
