/*
 * Binds MeActivity's left_btn and toolbar from a root view and routes left_btn clicks through a
 * debouncing listener to target.click. unbind throws if it has already run, then nulls both fields
 * and detaches that one listener.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeActivity_ViewBinding implements Unbinder {
  public MeActivity target;

  /**
   * Kept only so unbind can remove left_btn's listener, which holds the activity.
   */
  public View leftBtnView;

  @UiThread
  public MeActivity_ViewBinding(MeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'click'");
    // castView throws if the view under left_btn is not an ImageButton, so a mismatched layout
    // fails at bind time.
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.toolbar = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
