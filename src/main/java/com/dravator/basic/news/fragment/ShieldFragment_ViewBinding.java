/*
 * Wires a ShieldFragment to its inflated views by storing three views in its fields and sending
 * clicks on four views to its single onViewClicked handler. The constructor looks up each id in
 * source with Utils.findRequiredView, which throws when the id is absent. Where the fragment has a
 * typed field, it also casts the view with Utils.castView. Each clickable view is kept in a field
 * of this binder so that unbind can detach its listener. unbind clears the fragment fields and the
 * listeners, and it may run only once per binder.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShieldFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  public ShieldFragment target;

  public View tvShieldView;

  public View tvConfirmView;

  public View ivCloseView;

  public View tvRefreshView;

  @UiThread
  public ShieldFragment_ViewBinding(final ShieldFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the exception message when the view is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_shield, "field 'tvShield' and method 'onViewClicked'");
    target.tvShield = Utils.castView(view, R.id.tv_shield, "field 'tvShield'", TextView.class);
    tvShieldView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked once; all four views share the same handler, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    // iv_close and tv_refresh have click bindings only and no fragment field; their views are kept
    // here just so unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshView = view;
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
    ShieldFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvShield = null;
    target.tvConfirm = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so views
    // that outlive the binding no longer hold it.
    tvShieldView.setOnClickListener(null);
    tvShieldView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
