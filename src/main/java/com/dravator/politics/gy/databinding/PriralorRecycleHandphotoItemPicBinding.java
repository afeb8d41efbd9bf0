/*
 * Binds priralor_recycle_handphoto_item_pic, whose root is a SquareLayout holding two ImageViews:
 * inflate() creates the view tree, and bind() looks up iv_cover and then iv_start. The root fills
 * both rootView and squareContainer, so bind() throws when either image is absent or when the root
 * is not a SquareLayout.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

import net.dravator.priralor.ui.widgets.SquareLayout;

/**
 * Holds ivCover and ivStart of priralor_recycle_handphoto_item_pic; squareContainer is the same
 * SquareLayout as the root.
 */
public final class PriralorRecycleHandphotoItemPicBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final SquareLayout squareContainer;

  private PriralorRecycleHandphotoItemPicBinding(@NonNull SquareLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivStart,
      @NonNull SquareLayout squareContainer) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivStart = ivStart;
    this.squareContainer = squareContainer;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorRecycleHandphotoItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorRecycleHandphotoItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the SquareLayout root itself rather than
    // parent, which the casts in bind() rely on.
    View root = inflater.inflate(R.layout.priralor_recycle_handphoto_item_pic, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorRecycleHandphotoItemPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_cover is checked first, so if both images are missing the message names iv_cover.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it never sets id; a root of another
      // type throws ClassCastException here.
      SquareLayout squareContainer = (SquareLayout) rootView;

      return new PriralorRecycleHandphotoItemPicBinding((SquareLayout) rootView, ivCover, ivStart,
          squareContainer);
    }
    // For example, a found iv_cover with a missing iv_start leaves id at R.id.iv_start, and the
    // message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
