package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose view is the view binding named by its type argument. The view is made once; a
 * later onCreateView hands back the same root.
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment {
    public VB viewBinding;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            viewBinding = BaseViewBindingActivity.inflateBinding(getClass(), inflater);
            onBindViewBefore();
            rootView = initContentView();
            initWidget(savedInstanceState);
            initData(savedInstanceState);
        }
        return rootView;
    }

    /**
     * Runs after the binding is inflated and before the root view is chosen.
     */
    public void onBindViewBefore() {
    }

    public View initContentView() {
        return viewBinding.getRoot();
    }

    /**
     * Adds a child fragment to the container under the tag.
     */
    public void addFragment(int containerId, androidx.fragment.app.Fragment fragment, String tag) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        }
    }

    /**
     * Removes a child fragment.
     */
    public void delFragment(androidx.fragment.app.Fragment fragment) {
        getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }
}
