/*
 * Wires WxPromptFragment's four view fields to the inflated layout and sends clicks on the bind
 * button to onViewClicked. Only pay_bind_tv gets a listener here; the other three views are looked
 * up and cast in one step. unbind clears the fields and that listener, and may run only once.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WxPromptFragment_ViewBinding implements Unbinder {
  public WxPromptFragment target;

  public View payBindTvView;

  @UiThread
  public WxPromptFragment_ViewBinding(final WxPromptFragment target, View source) {
    this.target = target;

    View view;
    int viewId = R.id.pay_bind_tv;
    // Throws if the layout lacks this id, naming the field and method in the message.
    view = Utils.findRequiredView(source, viewId, "field 'pay_bind_tv' and method 'onViewClicked'");
    target.pay_bind_tv = Utils.castView(view, viewId, "field 'pay_bind_tv'", TextView.class);
    payBindTvView = view;
    // Debounced, so rapid repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views get no click binding here; the fragment sets its own listeners on er_failure and
    // wx_save_btn in code.
    target.code_img = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'code_img'", ImageView.class);
    target.wx_save_btn = Utils.findRequiredViewAsType(source, R.id.wx_save_btn, "field 'wx_save_btn'", ImageView.class);
    target.er_failure = Utils.findRequiredViewAsType(source, R.id.er_failure, "field 'er_failure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxPromptFragment target = this.target;
    // A second unbind throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_bind_tv = null;
    target.code_img = null;
    target.wx_save_btn = null;
    target.er_failure = null;

    payBindTvView.setOnClickListener(null);
    payBindTvView = null;
  }
}
