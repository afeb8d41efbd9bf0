/*
 * Binds a TopicBWithoutChannelFragment's recycler view and empty view into its fields, and throws
 * if either id is missing or has the wrong type. It attaches no listeners, so unbind only nulls
 * the two fields, and a second unbind throws.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import butterknife.internal.Utils;

public class TopicBWithoutChannelFragment_ViewBinding implements Unbinder {
  public TopicBWithoutChannelFragment target;

  @UiThread
  public TopicBWithoutChannelFragment_ViewBinding(TopicBWithoutChannelFragment target, View source) {
    this.target = target;

    // Looks up the id recyclerview, which differs from the recycler_view id that ShieldFragment's
    // binding uses.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicBWithoutChannelFragment target = this.target;
    // A null target means the bindings were already cleared, so the call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
