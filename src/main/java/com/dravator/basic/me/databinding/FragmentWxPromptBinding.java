/*
 * Binds the views of the fragment_wx_prompt layout: two image views and two text views under a
 * FrameLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves the four ids in order and builds the instance only when all are present. getRoot hands
 * back that FrameLayout, so callers attach it directly.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class FragmentWxPromptBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings, this layout's root is a FrameLayout, and
   * bind's final cast depends on that.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final TextView erFailure;

  @NonNull
  public final TextView payBindTv;

  @NonNull
  public final ImageView wxSaveBtn;

  private FragmentWxPromptBinding(@NonNull FrameLayout rootView, @NonNull ImageView codeImg,
      @NonNull TextView erFailure, @NonNull TextView payBindTv, @NonNull ImageView wxSaveBtn) {
    this.rootView = rootView;
    this.codeImg = codeImg;
    this.erFailure = erFailure;
    this.payBindTv = payBindTv;
    this.wxSaveBtn = wxSaveBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWxPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWxPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-style layout params while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.fragment_wx_prompt, parent, false);
    // Precondition: parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWxPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out here, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.code_img;
      ImageView codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.er_failure;
      TextView erFailure = ViewBindings.findChildViewById(rootView, id);
      if (erFailure == null) {
        break missingId;
      }

      id = R.id.pay_bind_tv;
      TextView payBindTv = ViewBindings.findChildViewById(rootView, id);
      if (payBindTv == null) {
        break missingId;
      }

      id = R.id.wx_save_btn;
      ImageView wxSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxSaveBtn == null) {
        break missingId;
      }

      return new FragmentWxPromptBinding((FrameLayout) rootView, codeImg, erFailure, payBindTv,
          wxSaveBtn);
    }
    // Only the first absent view is named: if both er_failure and wx_save_btn are missing,
    // code_img is found, the lookup of er_failure fails first, and the message names er_failure
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
