/*
 * Connects SubscribeMoreActivity to its layout: five views are stored in the activity's fields,
 * among them a ListView for lv_title, an LRecyclerView for rv_list and two empty-state views, and
 * clicks on iv_back and ll_search call back() and search(). Neither clickable view is a field, so
 * this class keeps them itself for unbind, which nulls the fields, detaches the listeners and may
 * run once.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubscribeMoreActivity_ViewBinding implements Unbinder {
  public SubscribeMoreActivity target;

  /**
   * The only references to iv_back and ll_search, needed to remove their listeners in unbind.
   */
  public View backView;

  public View searchView;

  @UiThread
  public SubscribeMoreActivity_ViewBinding(SubscribeMoreActivity target) {
    // Falls back to the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeMoreActivity_ViewBinding(final SubscribeMoreActivity target, View source) {
    this.target = target;

    View view;
    target.lv_title = Utils.findRequiredViewAsType(source,R.id.lv_title, "field 'lv_title'", ListView.class);
    target.rv_list = Utils.findRequiredViewAsType(source,R.id.rv_list, "field 'rv_list'", LRecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source,R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    // Bound as a plain View with no cast check.
    target.dividerView = Utils.findRequiredView(source,R.id.v_vertical_divider, "field 'dividerView'");
    // empty_view_child is cast to TextView, and a view of a different type there throws.
    target.childEmptyChild = Utils.findRequiredViewAsType(source,R.id.empty_view_child, "field 'childEmptyChild'", TextView.class);
    view = Utils.findRequiredView(source,R.id.iv_back, "method 'back'");
    backView = view;
    // The debouncing listener drops rapid repeat taps; back() gets no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source,R.id.ll_search, "method 'search'");
    searchView = view;
    // search() likewise takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeMoreActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_title = null;
    target.rv_list = null;
    target.emptyLayout = null;
    target.dividerView = null;
    target.childEmptyChild = null;

    // Detaching the listeners last releases the activity they captured.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
