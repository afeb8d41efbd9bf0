/*
 * Binds the views of the activity_draw_detail layout to public final fields. The layout has a
 * LinearLayout root holding a CardView, a ClearableEditText, an ImageView, eight TextViews and a
 * plain View. inflate creates the view tree without attaching it and optionally adds it to the
 * parent; bind then finds each child by id and throws on the first one missing. As a result, a
 * constructed instance never holds a null view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityDrawDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSubmit;

  /**
   * Typed as ClearableEditText, so the view with id et_count must be that class or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final ClearableEditText etCount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDrawAccount;

  @NonNull
  public final TextView tvDrawAll;

  @NonNull
  public final TextView tvDrawCount;

  @NonNull
  public final TextView tvDrawError;

  @NonNull
  public final TextView tvDrawRadio;

  @NonNull
  public final TextView tvDrawTarget;

  @NonNull
  public final TextView tvDrawTx;

  @NonNull
  public final TextView tvMoneySample;

  /**
   * Held only as a View, so any view class is accepted for the v_line id.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores the references bind already checked; nothing here validates them again.
   */
  private ActivityDrawDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSubmit,
      @NonNull ClearableEditText etCount, @NonNull ImageView ivIcon,
      @NonNull TextView tvDrawAccount, @NonNull TextView tvDrawAll, @NonNull TextView tvDrawCount,
      @NonNull TextView tvDrawError, @NonNull TextView tvDrawRadio, @NonNull TextView tvDrawTarget,
      @NonNull TextView tvDrawTx, @NonNull TextView tvMoneySample, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardSubmit = cardSubmit;
    this.etCount = etCount;
    this.ivIcon = ivIcon;
    this.tvDrawAccount = tvDrawAccount;
    this.tvDrawAll = tvDrawAll;
    this.tvDrawCount = tvDrawCount;
    this.tvDrawError = tvDrawError;
    this.tvDrawRadio = tvDrawRadio;
    this.tvDrawTarget = tvDrawTarget;
    this.tvDrawTx = tvDrawTx;
    this.tvMoneySample = tvMoneySample;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, not through this call, since an attaching inflate returns
    // the parent and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_draw_detail, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // Each lookup writes its id before searching, so on a break id holds the failing one. For
    // example, if iv_icon is missing, card_submit and et_count pass, the third lookup breaks, and
    // the message names iv_icon.
    missingId: {
      id = R.id.card_submit;
      CardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.et_count;
      // As with every lookup here, the generic result is cast to the variable's type, so a view of
      // an unrelated class under et_count fails with a ClassCastException rather than a null.
      ClearableEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_draw_account;
      TextView tvDrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawAccount == null) {
        break missingId;
      }

      id = R.id.tv_draw_all;
      TextView tvDrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawAll == null) {
        break missingId;
      }

      id = R.id.tv_draw_count;
      TextView tvDrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCount == null) {
        break missingId;
      }

      id = R.id.tv_draw_error;
      TextView tvDrawError = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawError == null) {
        break missingId;
      }

      id = R.id.tv_draw_radio;
      TextView tvDrawRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawRadio == null) {
        break missingId;
      }

      id = R.id.tv_draw_target;
      TextView tvDrawTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTarget == null) {
        break missingId;
      }

      id = R.id.tv_draw_tx;
      TextView tvDrawTx = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTx == null) {
        break missingId;
      }

      id = R.id.tv_money_sample;
      TextView tvMoneySample = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySample == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children are found.
      return new ActivityDrawDetailBinding((LinearLayout) rootView, cardSubmit, etCount, ivIcon,
          tvDrawAccount, tvDrawAll, tvDrawCount, tvDrawError, tvDrawRadio, tvDrawTarget, tvDrawTx,
          tvMoneySample, vLine);
    }
    // Resolves the failing id to its resource name for the message; the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
