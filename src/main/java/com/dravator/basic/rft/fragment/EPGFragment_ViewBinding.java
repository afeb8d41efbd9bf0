/*
 * Copies four views from the fragment's layout into EPGFragment's bound fields when constructed,
 * looking each up by ID; findRequiredViewAsType throws if a view is missing or has a different
 * type. unbind sets the same fields back to null.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public class EPGFragment_ViewBinding implements Unbinder {
  public EPGFragment target;

  @UiThread
  public EPGFragment_ViewBinding(EPGFragment target, View source) {
    this.target = target;

    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.recycler_view_date, "field 'recyclerViewDate'", RecyclerView.class);
    target.recyclerViewPragram = Utils.findRequiredViewAsType(source, R.id.recycler_view_program, "field 'recyclerViewPragram'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPGFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDate = null;
    target.recyclerViewPragram = null;
    target.emptyLayout = null;
    target.refreshLayout = null;
  }
}
