/*
 * Binds and releases the two view fields of ClassifySearchPageFragment. The constructor looks up
 * the tab strip and the view pager by id in the given root view, and fails with a message naming
 * the field if either is missing or has the wrong type. unbind nulls both fields and may run only
 * once, because a second call finds the target already cleared and throws.
 */
package com.dravator.basic.main.search.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class ClassifySearchPageFragment_ViewBinding implements Unbinder {
    public ClassifySearchPageFragment target;

    @UiThread
    public ClassifySearchPageFragment_ViewBinding(ClassifySearchPageFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifySearchPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
