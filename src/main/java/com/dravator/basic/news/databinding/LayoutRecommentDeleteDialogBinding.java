/*
 * Binds the layout_recomment_delete_dialog layout, whose ConstraintLayout root is also exposed as
 * rootMain, with seven views of several widget types found below it by ID. inflate builds the view
 * tree and hands its root to bind, which checks the IDs in a fixed order and throws a
 * NullPointerException naming the first one absent. Only a binding whose lookups all succeeded
 * reaches the private constructor, so every public field is set.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutRecommentDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCRelativeLayout flMainContainer;

  @NonNull
  public final ImageView ivBottomArrow;

  @NonNull
  public final ImageView ivSuggest;

  @NonNull
  public final ImageView ivTopArrow;

  @NonNull
  public final LinearLayout llSuggest;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootMain;

  @NonNull
  public final RecyclerView tagview;

  @NonNull
  public final TextView tvSuggest;

  private LayoutRecommentDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCRelativeLayout flMainContainer, @NonNull ImageView ivBottomArrow,
      @NonNull ImageView ivSuggest, @NonNull ImageView ivTopArrow,
      @NonNull LinearLayout llSuggest, @NonNull ConstraintLayout rootMain,
      @NonNull RecyclerView tagview, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.flMainContainer = flMainContainer;
    this.ivBottomArrow = ivBottomArrow;
    this.ivSuggest = ivSuggest;
    this.ivTopArrow = ivTopArrow;
    this.llSuggest = llSuggest;
    this.rootMain = rootMain;
    this.tagview = tagview;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by addView afterwards, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recomment_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs in this layout use camelCase, so any error message carries that spelling, with a
      // name ending in id/flMainContainer for this first lookup.
      id = R.id.flMainContainer;
      RCRelativeLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.ivBottomArrow;
      ImageView ivBottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomArrow == null) {
        break missingId;
      }

      id = R.id.ivSuggest;
      ImageView ivSuggest = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggest == null) {
        break missingId;
      }

      id = R.id.ivTopArrow;
      ImageView ivTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      // At this point id still holds R.id.llSuggest, but a cast cannot break the block; a root
      // that is not a ConstraintLayout throws ClassCastException here, after five lookups have
      // already succeeded.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tagview;
      RecyclerView tagview = ViewBindings.findChildViewById(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView field and rootMain refer to the same
      // object.
      return new LayoutRecommentDeleteDialogBinding((ConstraintLayout) rootView, flMainContainer,
          ivBottomArrow, ivSuggest, ivTopArrow, llSuggest, rootMain, tagview, tvSuggest);
    }
    // For example, if only tvSuggest is absent, six lookups and the root cast succeed, id equals
    // R.id.tvSuggest, and the message ends with id/tvSuggest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
