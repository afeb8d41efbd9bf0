package com.dravator.xinhuasdk.base.fragment;

import androidx.viewbinding.ViewBinding;

import app.mvp.LifecycleCallbacks;

/**
 * A view-binding page (the view is the binding named by VB) that may hold a presenter P, which
 * hears the page's start and destroy.
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding, P extends LifecycleCallbacks>
        extends com.dravator.basic.core.base.BaseViewBindingFragment<VB> {

    public P presenter;

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
