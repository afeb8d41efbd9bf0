/*
 * Attaches a click listener to the cancel row and the two payment rows of the pay dialog, each
 * forwarding to `target.onViewClicked`. It keeps the three views only so `unbind` can detach those
 * listeners; no fields of the fragment are assigned. A missing id makes the constructor throw. A
 * second `unbind` throws `IllegalStateException`, because `target` is already null.
 */
package com.dravator.basic.core.gift.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.core.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlLivePayDialogFragment_ViewBinding implements Unbinder {
  public AlLivePayDialogFragment target;

  public View cancelView;

  public View aliView;

  public View wechatView;

  @UiThread
  public AlLivePayDialogFragment_ViewBinding(final AlLivePayDialogFragment target, View source) {
    this.target = target;

    // The description mentions only the method because this view has no field on the fragment; it
    // is found just to receive the listener.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target passed to the constructor is captured here, so forwarding still reaches the
        // fragment even though the binding's own `target` field can be nulled.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali, "method 'onViewClicked'");
    aliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // No fragment fields need clearing here, so the field is nulled directly, without first
    // copying it to a local.
    target = null;

    // Detaching each listener releases its captured reference to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    aliView.setOnClickListener(null);
    aliView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
