/*
 * Gives typed, non-null access to the views of layout_activity_countdown so callers don't look
 * them up one by one. A caller either calls one of the two inflate methods, both of which finish
 * in bind, or passes an already inflated root straight to bind. bind finds each required child by
 * id, stops at the first one that is absent and throws an exception naming it, so any instance it
 * returns holds every view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutActivityCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivCountdownBg;

  @NonNull
  public final ConstraintLayout rlCountDown;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDay;

  /**
   * Called only from bind, and only after every lookup has succeeded, so no field can hold null.
   */
  private LayoutActivityCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivCountdownBg, @NonNull ConstraintLayout rlCountDown,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCountdown, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivCountdownBg = ivCountdownBg;
    this.rlCountDown = rlCountDown;
    this.rvContent = rvContent;
    this.tvCountdown = tvCountdown;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so its layout params can shape the
   * root without adding it; the add happens below only on request. If attachToParent is true,
   * parent must not be null or addView throws.
   */
  @NonNull
  public static LayoutActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityCountdownBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. If
    // both tv_countdown and tv_day are absent, the error names tv_countdown because it is checked
    // first.
    missingId: {
      id = R.id.iv_countdown_bg;
      RCImageView ivCountdownBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownBg == null) {
        break missingId;
      }

      // The root itself is used, not a child. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout rlCountDown = (ConstraintLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new LayoutActivityCountdownBinding((ConstraintLayout) rootView, ivCountdownBg,
          rlCountDown, rvContent, tvCountdown, tvDay);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
