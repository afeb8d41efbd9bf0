/*
 * Binds service_item_photo_big, a LinearLayout holding one RCImageView found by the
 * iv_service_cover ID. inflate builds the tree and calls bind, which finds that one child and
 * throws if it is absent. rlItemRoot is the root itself, cast rather than looked up, so it equals
 * getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceItemPhotoBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivServiceCover;

  @NonNull
  public final LinearLayout rlItemRoot;

  private ServiceItemPhotoBigBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivServiceCover, @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.ivServiceCover = ivServiceCover;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemPhotoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemPhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_photo_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemPhotoBigBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is iv_service_cover, so any failure reported below names that ID.
    missingId: {
      id = R.id.iv_service_cover;
      // findChildViewById returns the found view cast to RCImageView. A view with this ID of
      // another type would throw ClassCastException rather than reach the null check.
      RCImageView ivServiceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      // The root serves as rlItemRoot without a search, so this step cannot fail for a missing ID,
      // only for a root that is not a LinearLayout.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new ServiceItemPhotoBigBinding((LinearLayout) rootView, ivServiceCover, rlItemRoot);
    }
    // Converts the ID of the missing cover view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
