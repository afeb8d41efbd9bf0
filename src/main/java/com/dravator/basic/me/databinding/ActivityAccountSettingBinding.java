/*
 * View binding for the activity_account_setting layout. bind finds eight required children by ID
 * and stores them with the LinearLayout root: an EmptyLayout from the common widget package, four
 * FrameLayouts and three TextViews. inflate only builds the tree and delegates to bind. The first
 * absent ID stops binding with a NullPointerException that names it.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's EmptyLayout class, so the view declared under empty_view must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout payForgetPasswordLayout;

  @NonNull
  public final TextView payPwsModify;

  @NonNull
  public final FrameLayout paySettingPasswordLayout;

  @NonNull
  public final FrameLayout paySettingWxLayout;

  @NonNull
  public final TextView paySettingWxStatus;

  @NonNull
  public final FrameLayout paySettingZfbLayout;

  @NonNull
  public final TextView paySettingZfbStatus;

  /**
   * All nine parameters are stored unchanged; FrameLayout and TextView parameters are interleaved,
   * so argument order matters and the compiler catches only swaps between different types.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout payForgetPasswordLayout,
      @NonNull TextView payPwsModify, @NonNull FrameLayout paySettingPasswordLayout,
      @NonNull FrameLayout paySettingWxLayout, @NonNull TextView paySettingWxStatus,
      @NonNull FrameLayout paySettingZfbLayout, @NonNull TextView paySettingZfbStatus) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.payForgetPasswordLayout = payForgetPasswordLayout;
    this.payPwsModify = payPwsModify;
    this.paySettingPasswordLayout = paySettingPasswordLayout;
    this.paySettingWxLayout = paySettingWxLayout;
    this.paySettingWxStatus = paySettingWxStatus;
    this.paySettingZfbLayout = paySettingZfbLayout;
    this.paySettingZfbStatus = paySettingZfbStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id keeps the failed value so the
    // error path after the block can report it.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pay_forget_password_layout;
      FrameLayout payForgetPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (payForgetPasswordLayout == null) {
        break missingId;
      }

      id = R.id.pay_pws_modify;
      TextView payPwsModify = ViewBindings.findChildViewById(rootView, id);
      if (payPwsModify == null) {
        break missingId;
      }

      id = R.id.pay_setting_password_layout;
      FrameLayout paySettingPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (paySettingPasswordLayout == null) {
        break missingId;
      }

      // The wx and zfb rows each pair a FrameLayout container with a status TextView, and the
      // container is looked up first.
      id = R.id.pay_setting_wx_layout;
      FrameLayout paySettingWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (paySettingWxLayout == null) {
        break missingId;
      }

      id = R.id.pay_setting_wx_status;
      TextView paySettingWxStatus = ViewBindings.findChildViewById(rootView, id);
      if (paySettingWxStatus == null) {
        break missingId;
      }

      id = R.id.pay_setting_zfb_layout;
      FrameLayout paySettingZfbLayout = ViewBindings.findChildViewById(rootView, id);
      if (paySettingZfbLayout == null) {
        break missingId;
      }

      id = R.id.pay_setting_zfb_status;
      TextView paySettingZfbStatus = ViewBindings.findChildViewById(rootView, id);
      if (paySettingZfbStatus == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast requires the root element
      // of the layout to be a LinearLayout.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, emptyView,
          payForgetPasswordLayout, payPwsModify, paySettingPasswordLayout, paySettingWxLayout,
          paySettingWxStatus, paySettingZfbLayout, paySettingZfbStatus);
    }
    // getResourceName converts the int ID into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
