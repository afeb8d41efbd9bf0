/*
 * Connects the fragment's three view fields to the inflated layout. The constructor looks each
 * view up by id and assigns it to the fragment. unbind clears those fields so later callbacks see
 * null views.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

import butterknife.internal.Utils;

public class RftVodListFragment_ViewBinding implements Unbinder {
    public RftVodListFragment target;

    @UiThread
    public RftVodListFragment_ViewBinding(RftVodListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
        // string names the field in that error.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vod_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RftVodListFragment target = this.target;
        // Clearing target first makes unbind one-shot, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
