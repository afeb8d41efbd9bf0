/*
 * Binds the views of the invite-code screen to typed final fields: back and QR images, invite-code
 * and points texts, a divider and an inner white panel. Both inflate overloads build the layout
 * and pass its root to bind. bind takes the root itself as contentView, then finds thirteen
 * children by id in a fixed order. It builds the instance only when all thirteen are present;
 * otherwise it throws, naming the first id that was not found. bind can also wrap a view inflated
 * elsewhere, as long as its root is a ConstraintLayout.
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

import com.dravator.basic.me.R;

/**
 * 类描述：我的邀请码
 */
public final class ActivityPromotionBinding implements ViewBinding {
  /**
   * The layout's root view, cast from the view passed to bind. It is the same object that
   * contentView holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind assigns the root view itself here, so contentView and getRoot()
   * always refer to one object.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteCodeText;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvEarnPoints;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeTip;

  @NonNull
  public final TextView tvInviteNow;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvQrcodeTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * An inner ConstraintLayout found by id, separate from the root. The view with id view_white
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewWhite;

  @NonNull
  public final TextView yourInviteCode;

  private ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInviteCodeText, @NonNull ImageView ivQrCode,
      @NonNull TextView tvEarnPoints, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteCodeTip, @NonNull TextView tvInviteNow,
      @NonNull TextView tvInviteNum, @NonNull TextView tvQrcodeTip, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull ConstraintLayout viewWhite,
      @NonNull TextView yourInviteCode) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivBack = ivBack;
    this.ivInviteCodeText = ivInviteCodeText;
    this.ivQrCode = ivQrCode;
    this.tvEarnPoints = tvEarnPoints;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeTip = tvInviteCodeTip;
    this.tvInviteNow = tvInviteNow;
    this.tvInviteNum = tvInviteNum;
    this.tvQrcodeTip = tvQrcodeTip;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.viewWhite = viewWhite;
    this.yourInviteCode = yourInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. addView
    // attaches the view when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root rather than searched for, so this step cannot fail the binding. It
      // does throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // There are thirteen lookups, from iv_back through your_invite_code. The first null one ends
      // the block. For example, with iv_qr_code and tv_title both absent, the exception names
      // iv_qr_code only.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite_code_text;
      ImageView ivInviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCodeText == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_earn_points;
      TextView tvEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoints == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_tip;
      TextView tvInviteCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_invite_now;
      TextView tvInviteNow = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNow == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_tip;
      TextView tvQrcodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed as plain View, so any kind of view with id v_divider satisfies this lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_white;
      // The found view is assigned as a ConstraintLayout. A view of another class under view_white
      // throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.your_invite_code;
      TextView yourInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (yourInviteCode == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. rootView is passed twice, once cast as the root and once
      // through contentView.
      return new ActivityPromotionBinding((ConstraintLayout) rootView, contentView, ivBack,
          ivInviteCodeText, ivQrCode, tvEarnPoints, tvInviteCode, tvInviteCodeTip, tvInviteNow,
          tvInviteNum, tvQrcodeTip, tvTitle, vDivider, viewWhite, yourInviteCode);
    }
    // id still holds the failed lookup. getResourceName turns it into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
