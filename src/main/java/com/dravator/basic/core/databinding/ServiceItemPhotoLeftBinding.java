/*
 * Inflates or wraps the service_item_photo_left layout and exposes typed, final references to its
 * root and three child views. Both inflate overloads end in bind. bind finds each required view by
 * id and only then calls the private constructor, so an instance never holds a missing view.
 * rlItemRoot and getRoot return the same RelativeLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceItemPhotoLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivServiceCover;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final SpannableTextView tvServiceTitle;

  private ServiceItemPhotoLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivServiceCover, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView tvServiceDescription, @NonNull SpannableTextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivServiceCover = ivServiceCover;
    this.rlItemRoot = rlItemRoot;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemPhotoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemPhotoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated view itself comes back instead of the parent,
    // and parent only supplies layout params. When attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.service_item_photo_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemPhotoLeftBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id last tried, so a break leaves it naming the missing view. For example, a
    // layout lacking tv_service_title passes two lookups, fails at the third and reports that id.
    missingId: {
      id = R.id.iv_service_cover;
      RCImageView ivServiceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      // The root doubles as rl_item_root, so it is cast rather than searched for. A root that is
      // not a RelativeLayout throws ClassCastException here, after the cover lookup has passed.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_service_description;
      TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      SpannableTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ServiceItemPhotoLeftBinding((RelativeLayout) rootView, ivServiceCover, rlItemRoot,
          tvServiceDescription, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
