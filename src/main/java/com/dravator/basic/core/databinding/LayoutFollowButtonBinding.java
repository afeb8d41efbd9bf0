/*
 * Binds the follow-button layout: an icon and a label under a LinearLayout root. inflate funnels
 * into bind, which looks up the two children and fails on the first one that is missing. The root
 * itself fills both the private root field and the public llRoot field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFollowButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFollow;

  /**
   * rootView and llRoot receive the same object, so getRoot() and llRoot can be used
   * interchangeably.
   */
  private LayoutFollowButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull LinearLayout llRoot, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.llRoot = llRoot;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and attaching happens just below, so
    // the root is never added twice.
    View root = inflater.inflate(R.layout.layout_follow_button, parent, false);
    // When attachToParent is true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // llRoot is taken from the root by a cast rather than looked up, since child lookup searches
      // beneath the root and would not find the root itself. This step cannot fail a null check.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFollowButtonBinding((LinearLayout) rootView, ivFollow, llRoot, tvFollow);
    }
    // id still holds the ID of the lookup that failed, either iv_follow or tv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
