/*
 * Connects the account settings screen's views to the activity's fields and sends clicks from six
 * of them to the activity's single onViewClicked handler, which has to tell them apart by the
 * clicked view. The constructor finds each id under a root view, casts the view to the field's
 * type and stores it. Each clickable view is also kept in this object's own fields, so unbind can
 * still detach its listener after the activity's fields are cleared. The binding must be built
 * after the layout is in place, and unbind may run only once.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Nulling it in unbind is how a second unbind call is detected.
   */
  public AccountSettingActivity target;

  /**
   * Kept apart from target.leftBtn because unbind nulls the activity's fields before it removes
   * listeners, and this reference is still needed then.
   */
  public View leftBtnView;

  public View rightTvView;

  public View passwordSettingLayoutView;

  public View forgetPasswordLayoutView;

  public View zfbLayoutView;

  public View wxLayoutView;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // The decor view is the search root, so any id in the window's hierarchy is found. The content
    // view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    int id = R.id.left_btn;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, and castView throws if the view is not an ImageButton. A layout change therefore
    // fails here, when binding, rather than later as a null field.
    view = Utils.findRequiredView(source, id, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, id, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Display-only: no listener is attached, so no copy of the view is kept here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    id = R.id.right_tv;
    view = Utils.findRequiredView(source, id, "field 'right_tv' and method 'onViewClicked'");
    target.right_tv = Utils.castView(view, id, "field 'right_tv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Every clickable row shares onViewClicked, so adding a clickable view means a new case there
    // as well as a new field and a listener removal in unbind.
    id = R.id.pay_setting_password_layout;
    view = Utils.findRequiredView(source, id, "field 'pay_setting_password_layout' and method 'onViewClicked'");
    target.pay_setting_password_layout = Utils.castView(view, id, "field 'pay_setting_password_layout'", FrameLayout.class);
    passwordSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    id = R.id.pay_forget_password_layout;
    view = Utils.findRequiredView(source, id, "field 'pay_forget_password_layout' and method 'onViewClicked'");
    target.pay_forget_password_layout = Utils.castView(view, id, "field 'pay_forget_password_layout'", FrameLayout.class);
    forgetPasswordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    id = R.id.pay_setting_zfb_layout;
    view = Utils.findRequiredView(source, id, "field 'pay_setting_zfb_layout' and method 'onViewClicked'");
    target.pay_setting_zfb_layout = Utils.castView(view, id, "field 'pay_setting_zfb_layout'", FrameLayout.class);
    zfbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The status text is bound without a listener, unlike the row layout bound just above it.
    target.pay_setting_zfb_status = Utils.findRequiredViewAsType(source, R.id.pay_setting_zfb_status, "field 'pay_setting_zfb_status'", TextView.class);
    id = R.id.pay_setting_wx_layout;
    view = Utils.findRequiredView(source, id, "field 'pay_setting_wx_layout' and method 'onViewClicked'");
    target.pay_setting_wx_layout = Utils.castView(view, id, "field 'pay_setting_wx_layout'", FrameLayout.class);
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.pay_setting_wx_status = Utils.findRequiredViewAsType(source, R.id.pay_setting_wx_status, "field 'pay_setting_wx_status'", TextView.class);
    target.pay_pws_modify = Utils.findRequiredViewAsType(source, R.id.pay_pws_modify, "field 'pay_pws_modify'", TextView.class);
    // EmptyLayout is the project's own widget class; the cast fails if the layout declares another
    // type under this id.
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // Reading target and nulling it first makes a repeated call throw instead of silently clearing
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.right_tv = null;
    target.pay_setting_password_layout = null;
    target.pay_forget_password_layout = null;
    target.pay_setting_zfb_layout = null;
    target.pay_setting_zfb_status = null;
    target.pay_setting_wx_layout = null;
    target.pay_setting_wx_status = null;
    target.pay_pws_modify = null;
    target.empty_view = null;

    // Every anonymous listener captured the activity passed to the constructor, so removing the
    // listeners breaks the link from the views back to the activity.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    passwordSettingLayoutView.setOnClickListener(null);
    passwordSettingLayoutView = null;
    forgetPasswordLayoutView.setOnClickListener(null);
    forgetPasswordLayoutView = null;
    zfbLayoutView.setOnClickListener(null);
    zfbLayoutView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
  }
}
