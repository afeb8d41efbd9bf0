/*
 * Binds AuthPermissionListActivity's back button, title, header text and submit button with
 * ButterKnife, and sends clicks on the back and submit views to the activity's onClick. Those two
 * clickable views are held here so unbind can remove their listeners. unbind also nulls the four
 * view fields and throws IllegalStateException if called twice.
 */
package com.dravator.certification.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.modle_media_certification.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthPermissionListActivity_ViewBinding implements Unbinder {
  public AuthPermissionListActivity target;

  public View leftBtnView;

  public View tvSubmitView;

  @UiThread
  public AuthPermissionListActivity_ViewBinding(AuthPermissionListActivity target) {
    // Uses the decor view, so the lookups cover the full content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthPermissionListActivity_ViewBinding(final AuthPermissionListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing required id throws with the quoted field description instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onClick'");
    target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // Debounced, so a rapid second tap on submit is dropped while the first click is being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthPermissionListActivity target = this.target;
    // target serves as the bound flag, so clearing it first makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_btn = null;
    target.title_tv = null;
    target.tv_top = null;
    target.tv_submit = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
