/*
 * Binds the views of the pay-password modify screen to typed final fields, so callers reach them
 * without looking each one up. Both inflate overloads build the layout and pass its root to bind.
 * bind finds each required child by id and creates the instance only when all three are present. A
 * caller that already holds an inflated view can call bind on it directly.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.PasswordEditText;

/**
 * 类描述：修改支付密码
 */
public final class ActivityPayModifyPasswordBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts the passed view to LinearLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordEditText payModifyEt;

  @NonNull
  public final TextView payModifyPromptTv;

  @NonNull
  public final TextView pswStatusTv;

  private ActivityPayModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText payModifyEt, @NonNull TextView payModifyPromptTv,
      @NonNull TextView pswStatusTv) {
    this.rootView = rootView;
    this.payModifyEt = payModifyEt;
    this.payModifyPromptTv = payModifyPromptTv;
    this.pswStatusTv = pswStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. A non-null parent still
    // supplies the layout params for the root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_pay_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayModifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pay_modify_et;
      PasswordEditText payModifyEt = ViewBindings.findChildViewById(rootView, id);
      if (payModifyEt == null) {
        break missingId;
      }

      id = R.id.pay_modify_prompt_tv;
      TextView payModifyPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (payModifyPromptTv == null) {
        break missingId;
      }

      id = R.id.psw_status_tv;
      TextView pswStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (pswStatusTv == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityPayModifyPasswordBinding((LinearLayout) rootView, payModifyEt,
          payModifyPromptTv, pswStatusTv);
    }
    // id still holds the lookup that failed. For example, if payModifyEt is found but the prompt
    // view is absent, the message names pay_modify_prompt_tv in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
