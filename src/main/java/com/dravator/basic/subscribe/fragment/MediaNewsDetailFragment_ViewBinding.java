/*
 * Binds MediaNewsDetailFragment's float button from an inflated view and clears it on unbind. The
 * lookup throws if btn_float is missing or is not an ImageView, and a second unbind throws because
 * the target is already cleared.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.subscribe.R;

import butterknife.internal.Utils;

public class MediaNewsDetailFragment_ViewBinding implements Unbinder {
  public MediaNewsDetailFragment target;

  @UiThread
  public MediaNewsDetailFragment_ViewBinding(MediaNewsDetailFragment target, View view) {
    this.target = target;

    target.mFloatView = Utils.findRequiredViewAsType(view, R.id.btn_float, "field 'mFloatView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaNewsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFloatView = null;
  }
}
