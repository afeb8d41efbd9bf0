/*
 * Puts two required views from an inflated layout into a SpecialListFragment's fields, and clears
 * them again on unbind. The constructor looks up the recycler and the empty-state layout by id.
 * unbind sets both fields to null and can succeed only once.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.subscribe.R;

import butterknife.internal.Utils;

public class SpecialListFragment_ViewBinding implements Unbinder {
  public SpecialListFragment target;

  @UiThread
  public SpecialListFragment_ViewBinding(SpecialListFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview_about_list, "field 'mRecycler'", LRecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialListFragment target = this.target;
    // A second call finds target already null and throws, so each binding instance can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.emptyLayout = null;
  }
}
