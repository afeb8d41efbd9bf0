/*
 * Connects a ShortVideoListFragment to its layout. The constructor looks up the refresh layout,
 * pager, top bar, title and empty view from the given root, and routes clicks on the share and
 * back icons to the fragment's onClick. unbind undoes all of this and may run only once.
 * Subclasses extend both steps and must end with super.unbind, as CallSuper marks.
 */
package com.dravator.basic.main.shortvideo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ShortVideoListFragment_ViewBinding implements Unbinder {
    public ShortVideoListFragment target;

    /**
     * Kept only so unbind can detach the share icon's listener later.
     */
    public View view1;

    public View view2;

    @UiThread
    public ShortVideoListFragment_ViewBinding(ShortVideoListFragment target, View source) {
        this.target = target;

        // The quoted text appears in the exception thrown when the id is missing or the view is
        // not a RefreshLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
            "field 'refreshLayout'", RefreshLayout.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'",
            ViewPager2.class);
        target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
            TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'",
            EmptyLayout.class);
        // This lookup has no type check because only setOnClickListener is needed on the view.
        view1 = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        // Both clicks go through DebouncingOnClickListener.doClick, not onClick directly; the fragment
        // tells them apart by the id of the view passed in.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoListFragment target = this.target;
        // target is nulled on the first call, so a second call throws instead of touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.viewPager2 = null;
        target.flTop = null;
        target.tvTitle = null;
        target.emptyLayout = null;

        // Clearing the listeners stops the views from holding the fragment through the anonymous
        // listeners.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
