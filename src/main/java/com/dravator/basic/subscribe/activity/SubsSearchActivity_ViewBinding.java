/*
 * Connects SubsSearchActivity to its layout: it fills four fields (the searchkey box, the iv_clear
 * icon, the rv_subs list and the empty_view layout) and wires two clicks, iv_clear to delete() and
 * left_btn to cancel(). unbind nulls the fields and detaches both listeners, and it throws if run
 * a second time.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubsSearchActivity_ViewBinding implements Unbinder {
  public SubsSearchActivity target;

  /**
   * Kept for unbind; cancelView holds left_btn, which has no field.
   */
  public View deleteKeyView;

  public View cancelView;

  @UiThread
  public SubsSearchActivity_ViewBinding(SubsSearchActivity target) {
    // Uses the decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsSearchActivity_ViewBinding(final SubsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchkey = Utils.findRequiredViewAsType(source,R.id.searchkey, "field 'searchkey'", EditText.class);
    // The error label names both the field and the delete method bound to this id.
    view = Utils.findRequiredView(source,R.id.iv_clear, "field 'delete_key' and method 'delete'");
    target.delete_key = Utils.castView(view,R.id.iv_clear, "field 'delete_key'", ImageView.class);
    deleteKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // delete() takes no argument, so the clicked view is not passed on.
        target.delete();
      }
    });
    target.rv_subs = Utils.findRequiredViewAsType(source,R.id.rv_subs, "field 'rv_subs'", LRecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source,R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    // left_btn is only listened to, so the label names the method alone.
    view = Utils.findRequiredView(source,R.id.left_btn, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsSearchActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchkey = null;
    target.delete_key = null;
    target.rv_subs = null;
    target.emptyLayout = null;

    // Clears the listeners so they stop holding the activity.
    deleteKeyView.setOnClickListener(null);
    deleteKeyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
