/*
 * Binds PoliticSearchFragment's empty-state layout and its LRecyclerView list from the inflated
 * root, with no click handling. unbind resets both fields and throws IllegalStateException if it
 * is called a second time.
 */
package com.dravator.module_politics.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.module_politics.R;

import butterknife.internal.Utils;

public class PoliticSearchFragment_ViewBinding implements Unbinder {
    public PoliticSearchFragment target;

    /**
     * Both ids must be present in source with these classes, or the lookup throws and names the
     * field.
     */
    @UiThread
    public PoliticSearchFragment_ViewBinding(PoliticSearchFragment target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoliticSearchFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emptyView = null;
        target.recyclerView = null;
    }
}
