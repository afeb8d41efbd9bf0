/*
 * Gives typed access to the views of fragment_main_white through final fields set once by bind.
 * inflate builds the tree from the layout and calls bind; bind looks up five ids beneath the root,
 * in order, and fails with an exception on the first one missing. No rlContainer field exists
 * here: the root is cast straight into the constructor call.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

/**
 * FragmentMainWhiteBinding.java
 * <p>
 * 页面视图绑定组件，根据提供的布局生成用于访问View的绑定类。
 *
 * @Description: com.dravator.basic.main.databinding.FragmentMainWhiteBinding
 */
public final class FragmentMainWhiteBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The tree's root, returned by getRoot; bind sets it by casting the view it was given.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final CustomTitleBar customTitleBar;

    @androidx.annotation.NonNull
    public final EmptyLayout emptyView;

    @androidx.annotation.NonNull
    public final ImageView ivPublish;

    @androidx.annotation.NonNull
    public final View titleBarBg;

    @androidx.annotation.NonNull
    public final CpnViewPager viewPager;

    /**
     * Private, so only bind creates instances; references are stored unchecked because bind has
     * already ruled out nulls.
     */
    private FragmentMainWhiteBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull CustomTitleBar customTitleBar,
            @androidx.annotation.NonNull EmptyLayout emptyView,
            @androidx.annotation.NonNull ImageView ivPublish,
            @androidx.annotation.NonNull View titleBarBg,
            @androidx.annotation.NonNull CpnViewPager viewPager) {
        this.rootView = rootView;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.ivPublish = ivPublish;
        this.titleBarBg = titleBarBg;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentMainWhiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container layout params and unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentMainWhiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is added by hand below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentMainWhiteBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup stores its id first, so the exception below names the first missing view.
        int id;
        // A break jumps to the throw below; the return is reached only when every lookup succeeds.
        missingId: {
            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_publish;
            ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.title_bar_bg;
            View titleBarBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBg == null) {
                break missingId;
            }

            id = R.id.view_pager;
            CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast makes a non-RelativeLayout root fail with ClassCastException, and only
            // after all five lookups have passed.
            return new FragmentMainWhiteBinding((RelativeLayout) rootView, customTitleBar, emptyView, ivPublish,
                    titleBarBg, viewPager);
        }
        // id is the one whose lookup failed; getResourceName gives its package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
