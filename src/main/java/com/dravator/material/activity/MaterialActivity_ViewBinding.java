/*
 * Binds MaterialActivity's view fields, wires two click listeners and later undoes both. The
 * constructor looks up each required view by id. The back and add views also get a
 * DebouncingOnClickListener that forwards to target.myClick, which tells the two apart by view id.
 * Those two views are kept in leftBtnView and flAddView so that unbind can remove their listeners
 * after it clears the target's fields.
 */
package com.dravator.material.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.material.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MaterialActivity_ViewBinding implements Unbinder {
  public MaterialActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  public View leftBtnView;

  public View flAddView;

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    View view;
    // The lookup and the cast are separate steps because the same view is needed both as a typed
    // field and as the host of a listener.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'myClick'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    leftBtnView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding them to myClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'flAdd' and method 'myClick'");
    target.flAdd = Utils.castView(view, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
    flAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of touching views that were
    // already cleared.
    this.target = null;

    target.recyclerView = null;
    target.mEmptyLayout = null;
    target.title = null;
    target.leftBtn = null;
    target.flAdd = null;

    // The listeners are removed so the views no longer refer back to the activity through the
    // anonymous classes.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    flAddView.setOnClickListener(null);
    flAddView = null;
  }
}
