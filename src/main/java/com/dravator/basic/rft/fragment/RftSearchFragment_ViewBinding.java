/*
 * Looks up the search fragment's empty-state layout and its LRecyclerView in the given root view
 * and assigns them to the fragment's fields. unbind clears both fields again and works only once
 * per binding.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public class RftSearchFragment_ViewBinding implements Unbinder {
  private RftSearchFragment target;

  @UiThread
  public RftSearchFragment_ViewBinding(RftSearchFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vod_recyclerview, "field 'recyclerView'", LRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RftSearchFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
  }
}
