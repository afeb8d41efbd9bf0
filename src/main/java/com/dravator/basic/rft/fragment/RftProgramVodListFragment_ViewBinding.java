/*
 * Connects RftProgramVodListFragment's scrollView field to the required nestedScrollView in the
 * inflated layout. unbind nulls that field, and it throws if called again after the binding has
 * been cleared.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.rft.R;

public class RftProgramVodListFragment_ViewBinding implements Unbinder {
    public RftProgramVodListFragment target;


    @UiThread
    public RftProgramVodListFragment_ViewBinding(RftProgramVodListFragment target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RftProgramVodListFragment target = this.target;
        // The null check on target makes a second unbind throw instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
    }
}
