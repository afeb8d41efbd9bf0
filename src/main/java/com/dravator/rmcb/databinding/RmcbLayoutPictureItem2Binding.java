/*
 * Holds a direct reference to the single imageView child of an inflated rmcb_layout_picture_item2
 * tree, whose root is a ConstraintLayout. inflate builds the tree and forwards it to bind, which
 * resolves the child before the private constructor stores it.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbLayoutPictureItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private RmcbLayoutPictureItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutPictureItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbLayoutPictureItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_layout_picture_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutPictureItem2Binding bind(@NonNull View rootView) {
    // Look up the required child; on a miss, report the id that was not found.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after the child lookup has passed.
      return new RmcbLayoutPictureItem2Binding((ConstraintLayout) rootView, imageView);
    }
    // With only one lookup, id can only be R.id.imageView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
