/*
 * Connects StreetsFragment to its inflated layout by looking up recyclerView and emptyLayout by
 * id, and fails if either is missing or has the wrong type. unbind clears both fields and throws
 * if it is called twice.
 */
package com.dravator.basic.community.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.community.R;

public class StreetsFragment_ViewBinding implements Unbinder {
    public StreetsFragment target;

    @UiThread
    public StreetsFragment_ViewBinding(StreetsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StreetsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind call fails the null check above.
        this.target = null;

        target.recyclerView = null;
        target.emptyLayout = null;
    }
}
