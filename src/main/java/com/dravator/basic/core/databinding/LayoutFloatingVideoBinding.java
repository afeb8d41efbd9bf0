/*
 * Holds direct references to the nine child views of the floating-video layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind resolves every
 * child beneath the root and stops at the first one that is absent. If all are found, it builds
 * the holder, whose fields are final. getRoot returns the RelativeLayout under which all those
 * children sit.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFloatingVideoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as RelativeLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSmallClose;

  @NonNull
  public final ImageView ivSmallLeft;

  @NonNull
  public final ImageView ivSmallRight;

  @NonNull
  public final ImageView ivSmallSetting;

  @NonNull
  public final ImageView ivSmallShowFull;

  @NonNull
  public final ImageView ivSmallStart;

  @NonNull
  public final RelativeLayout rlSmallControl;

  @NonNull
  public final RelativeLayout rlTransparent;

  /**
   * Typed as FrameLayout, so the view carrying surface_container must be a FrameLayout, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * Private, so instances come only from bind, and every argument has already been checked to be
   * non-null.
   */
  private LayoutFloatingVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSmallClose, @NonNull ImageView ivSmallLeft,
      @NonNull ImageView ivSmallRight, @NonNull ImageView ivSmallSetting,
      @NonNull ImageView ivSmallShowFull, @NonNull ImageView ivSmallStart,
      @NonNull RelativeLayout rlSmallControl, @NonNull RelativeLayout rlTransparent,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.ivSmallClose = ivSmallClose;
    this.ivSmallLeft = ivSmallLeft;
    this.ivSmallRight = ivSmallRight;
    this.ivSmallSetting = ivSmallSetting;
    this.ivSmallShowFull = ivSmallShowFull;
    this.ivSmallStart = ivSmallStart;
    this.rlSmallControl = rlSmallControl;
    this.rlTransparent = rlTransparent;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params derived from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent is still used to
    // build the root's layout params, and attaching is done below, so the view is added once.
    View root = inflater.inflate(R.layout.layout_floating_video, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that inflate the view themselves and then call
    // bind.
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup skip the constructor and reach the error path with
    // id still holding the ID that failed. For example, if iv_small_setting is absent, the first
    // three lookups succeed, id is left at iv_small_setting, and that ID is the one the exception
    // names.
    missingId: {
      id = R.id.iv_small_close;
      ImageView ivSmallClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallClose == null) {
        break missingId;
      }

      id = R.id.iv_small_left;
      ImageView ivSmallLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLeft == null) {
        break missingId;
      }

      id = R.id.iv_small_right;
      ImageView ivSmallRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallRight == null) {
        break missingId;
      }

      id = R.id.iv_small_setting;
      ImageView ivSmallSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallSetting == null) {
        break missingId;
      }

      id = R.id.iv_small_show_full;
      ImageView ivSmallShowFull = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallShowFull == null) {
        break missingId;
      }

      id = R.id.iv_small_start;
      ImageView ivSmallStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallStart == null) {
        break missingId;
      }

      id = R.id.rl_small_control;
      RelativeLayout rlSmallControl = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallControl == null) {
        break missingId;
      }

      id = R.id.rl_transparent;
      RelativeLayout rlTransparent = ViewBindings.findChildViewById(rootView, id);
      if (rlTransparent == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. It throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutFloatingVideoBinding((RelativeLayout) rootView, ivSmallClose, ivSmallLeft,
          ivSmallRight, ivSmallSetting, ivSmallShowFull, ivSmallStart, rlSmallControl,
          rlTransparent, surfaceContainer);
    }
    // Reached only by a break; the ID that failed is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
