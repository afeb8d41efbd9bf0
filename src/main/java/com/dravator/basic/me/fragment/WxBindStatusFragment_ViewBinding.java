/*
 * Wires WxBindStatusFragment's two TextView fields to views in the inflated layout and routes
 * clicks on both to its onViewClicked. The constructor looks up each required view, stores it in
 * the fragment and keeps its own reference, so unbind can detach the listener later. unbind may
 * run only once; a second call throws.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WxBindStatusFragment_ViewBinding implements Unbinder {
  public WxBindStatusFragment target;

  public View payWxFromStatusView;

  public View payBindTvView;

  @UiThread
  public WxBindStatusFragment_ViewBinding(final WxBindStatusFragment target, View source) {
    this.target = target;

    View view;
    int viewId = R.id.pay_wx_from_status;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, viewId, "field 'pay_wx_from_status' and method 'onViewClicked'");
    target.pay_wx_from_status = Utils.castView(view, viewId, "field 'pay_wx_from_status'", TextView.class);
    payWxFromStatusView = view;
    // DebouncingOnClickListener drops clicks that follow each other too closely, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    viewId = R.id.pay_bind_tv;
    view = Utils.findRequiredView(source, viewId, "field 'pay_bind_tv' and method 'onViewClicked'");
    target.pay_bind_tv = Utils.castView(view, viewId, "field 'pay_bind_tv'", TextView.class);
    payBindTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxBindStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.pay_wx_from_status = null;
    target.pay_bind_tv = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    payWxFromStatusView.setOnClickListener(null);
    payWxFromStatusView = null;
    payBindTvView.setOnClickListener(null);
    payBindTvView = null;
  }
}
