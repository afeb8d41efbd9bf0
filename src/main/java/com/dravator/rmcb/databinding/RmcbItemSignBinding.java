/*
 * Wraps rmcb_item_sign, a LinearLayout root holding a tag image, a RelativeLayout, two TextViews
 * and two plain View fields for the top and bottom lines. Both inflate overloads end in bind,
 * which finds the six children in a fixed order and passes them to the private constructor. The
 * constructor is reached only when every lookup succeeds, so each public field is non-null.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbItemSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlLeftImg;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as View, so this field accepts whatever widget class has the v_line_bottom ID; the same
   * holds for vLineTop.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  private RmcbItemSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull RelativeLayout rlLeftImg, @NonNull TextView tvItemTitle, @NonNull TextView tvTime,
      @NonNull View vLineBottom, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rlLeftImg = rlLeftImg;
    this.tvItemTitle = tvItemTitle;
    this.tvTime = tvTime;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root, not parent, because attachToRoot is false. The separate
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemSignBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order below, and the first null stops the rest. Example: if iv_tag and
    // rl_left_img are found but tv_item_title is missing, the exception names tv_item_title
    // whether or not tv_time and the line views exist.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rl_left_img;
      RelativeLayout rlLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new RmcbItemSignBinding((LinearLayout) rootView, ivTag, rlLeftImg, tvItemTitle, tvTime,
          vLineBottom, vLineTop);
    }
    // The resource name is read for the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
