/*
 * Binds the views of the activity_draw_success layout, whose root is a ConstraintLayout. An
 * included toolbar is exposed through its own ToolbarCommonBinding rather than as a bare view.
 * inflate builds the tree and hands its root to bind. bind finds each required child by id in a
 * fixed order, wraps the toolbar view as soon as it is found, and throws a NullPointerException
 * naming the first id that has no view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;

public final class ActivityDrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Holds a nested binding, not a View; the toolbar's own child views are reached through it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayCash;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTxCount;

  @NonNull
  public final View vLine;

  private ActivityDrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull ToolbarCommonBinding toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvPayAccount,
      @NonNull TextView tvPayCash, @NonNull TextView tvPayCount, @NonNull TextView tvPayType,
      @NonNull TextView tvTxCount, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPayAccount = tvPayAccount;
    this.tvPayCash = tvPayCash;
    this.tvPayCount = tvPayCount;
    this.tvPayType = tvPayType;
    this.tvTxCount = tvTxCount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root for bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_draw_success, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // id keeps the id of the last attempted lookup, so the single throw after the block can name
    // it.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because this id marks the root of an included layout, which
      // ToolbarCommonBinding then binds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is created even if a later check
      // such as tv_1 then breaks out and the whole bind fails.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      TextView tvPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_cash;
      TextView tvPayCash = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCash == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_tx_count;
      TextView tvTxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another type fails with a
      // ClassCastException after all lookups pass.
      return new ActivityDrawSuccessBinding((ConstraintLayout) rootView, ivSuccess,
          binding_toolbar, tv1, tv2, tv3, tvPayAccount, tvPayCash, tvPayCount, tvPayType, tvTxCount,
          vLine);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
