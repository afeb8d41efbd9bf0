/*
 * Connects StyleCardMediaActivity to its layout: it stores the searchkey EditText, the iv_clear
 * icon and the fl_content frame in the activity's fields, and sends clicks on iv_clear and iv_back
 * to onViewClicked. unbind clears those three fields and both listeners, and it can run only once.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StyleCardMediaActivity_ViewBinding implements Unbinder {
  public StyleCardMediaActivity target;

  /**
   * Held for iv_clear so unbind can detach its listener; backView does the same for iv_back, which
   * has no field.
   */
  public View deleteKeyView;

  public View backView;

  @UiThread
  public StyleCardMediaActivity_ViewBinding(StyleCardMediaActivity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StyleCardMediaActivity_ViewBinding(final StyleCardMediaActivity target, View source) {
    this.target = target;

    View view;
    // The field etSearch is filled from the id searchkey; the field and id names differ.
    target.etSearch = Utils.findRequiredViewAsType(source,R.id.searchkey, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source,R.id.iv_clear, "field 'delete_key' and method 'onViewClicked'");
    target.delete_key = Utils.castView(view,R.id.iv_clear, "field 'delete_key'", ImageView.class);
    deleteKeyView = view;
    // Both listeners call the same onViewClicked, which must switch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source,R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source,R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleCardMediaActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.delete_key = null;
    target.flContent = null;

    // Detaching the listeners drops their captured reference to the activity.
    deleteKeyView.setOnClickListener(null);
    deleteKeyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
