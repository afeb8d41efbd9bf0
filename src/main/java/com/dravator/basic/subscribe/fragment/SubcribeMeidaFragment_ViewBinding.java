/*
 * Puts two required views from an inflated layout into a SubcribeMeidaFragment's fields, and
 * clears them again on unbind. The constructor looks up the news recycler and the empty-state
 * layout by id. unbind sets both fields to null and can succeed only once.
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

public class SubcribeMeidaFragment_ViewBinding implements Unbinder {
  public SubcribeMeidaFragment target;

  @UiThread
  public SubcribeMeidaFragment_ViewBinding(SubcribeMeidaFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubcribeMeidaFragment target = this.target;
    // A second call finds target already null and throws, so each binding instance can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mEmptyLayout = null;
  }
}
