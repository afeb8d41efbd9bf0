/*
 * Abstract fragment base that nests a subclass's view binding inside a shared wrapper layout
 * holding a title bar, a gradient divider, an error/empty layout and a content area managed by a
 * LoadService. onBindViewBefore inflates the wrapper and nests the subclass root, initContentView
 * hands the wrapper root back as the fragment view, and initWidget then sets up the title and
 * empty-state handling. Both retry paths end in onClickEmptyLayout, which subclasses override to
 * reload.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.mvp.LifecycleCallbacks;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseTitleVBinding;
import com.dravator.rmcb.common.widget.EmptyLayout;
import emptyload.LoadService;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public abstract class VBaseTitleFragment<VB extends ViewBinding, P extends LifecycleCallbacks> extends BaseViewBindingFragment<VB, P> {


    /////////////////////////////////////title///////////////////////////////////
    public TitleBar titleBar;
    /**
     * Wrapper binding; it stays null until onBindViewBefore runs, so it must not be read earlier.
     */
    public FragmentBaseTitleVBinding binding;
    /**
     * 标题栏下方的渐变色
     */
    public View gradientDivider;

     /////////////////////////////////空布局/////////////////////////////////////
    public LoadService loadService;
    public EmptyLayout emptyLayout;

    /**
     * 点击错误布局
     */
    public void onClickEmptyLayout() {

    }

    private void initEmptyLayout() {
        emptyLayout = binding.errorEmptyLayout;
        // A tap first switches the layout to its loading state and then calls the reload hook, so
        // the user sees progress straight away.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
                onClickEmptyLayout();
            }
        });
    }


    @Override
    public View initContentView() {
        return binding.getRoot();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // Calls super first so base-class setup is done before the wrapper's widgets are
        // configured.
        super.initWidget(savedInstanceState);
        titleBar = binding.navTitleBar;
        titleBar.setTitleBarBackgroundRes(R.color.colorPrimary);
        titleBar.setTitleColor(ContextCompat.getColor(context, R.color.black));
        titleBar.setTitle(getTitleName());

        gradientDivider = binding.viewGradientDivider;

        // Wraps binding.viewContent, and its reload callback also routes to onClickEmptyLayout.
        loadService = createLoadService();
        initEmptyLayout();

    }

    public LoadService createLoadService() {
        return LoadService.startBuilder()
                .target(binding.viewContent)
                .setOnReloadListener(new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        onClickEmptyLayout();
                    }
                })
                .build();
    }

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        // Inflating here, before initContentView returns binding.getRoot(), is what makes the
        // wrapper the fragment's view; the subclass's viewBinding root is then added into
        // layContent.
        binding = FragmentBaseTitleVBinding.inflate(getLayoutInflater());
        //置入标题父布局中
        binding.layContent.addView(viewBinding.getRoot());
    }

    /**
     * 获取标题，默认为""
     *
     * @return 标题
     */
    public String getTitleName() {
        // An empty string gives a blank title unless a subclass overrides this.
        return "";
    }
}
