/*
 * Binds WxQueryBindStatusFragment's annotated fields and clicks in the ButterKnife style. The
 * constructor looks up each required view in source by id, casts it and assigns it to the
 * fragment's field. It routes clicks on send_code and pay_bind_tv through debouncing listeners to
 * onViewClicked. unbind clears the fields and listeners and can run only once.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WxQueryBindStatusFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public WxQueryBindStatusFragment target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  public View sendCodeView;

  public View payBindView;

  @UiThread
  public WxQueryBindStatusFragment_ViewBinding(final WxQueryBindStatusFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.wx_nick_name = Utils.findRequiredViewAsType(source, R.id.wx_nick_name, "field 'wx_nick_name'", TextView.class);
    target.wx_phone = Utils.findRequiredViewAsType(source, R.id.wx_phone, "field 'wx_phone'", TextView.class);
    target.pay_code_et = Utils.findRequiredViewAsType(source, R.id.pay_code_et, "field 'pay_code_et'", EditText.class);
    // Found and cast in two steps because the same view serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'send_code' and method 'onViewClicked'");
    target.send_code = Utils.castView(view, R.id.send_code, "field 'send_code'", TextView.class);
    sendCodeView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not start two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bind_tv, "field 'pay_bind_tv' and method 'onViewClicked'");
    target.pay_bind_tv = Utils.castView(view, R.id.pay_bind_tv, "field 'pay_bind_tv'", TextView.class);
    payBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.status_img = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'status_img'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxQueryBindStatusFragment target = this.target;
    // Calling unbind twice throws here, since target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.content_layout = null;
    target.wx_nick_name = null;
    target.wx_phone = null;
    target.pay_code_et = null;
    target.send_code = null;
    target.pay_bind_tv = null;
    target.status_img = null;

    // Removing the listeners stops the views from calling into a fragment whose fields are now
    // null.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    payBindView.setOnClickListener(null);
    payBindView = null;
  }
}
