/*
 * Inflates or wraps item_live_gift, a ConstraintLayout whose children are two ImageViews,
 * iv_continuity and iv_gift_icon, and three TextViews, tv_free_count, tv_gift_name and
 * tv_present_score. inflate turns the layout resource into a tree and hands it to bind. bind
 * resolves the five children one by one and returns a binding holding them, or throws naming the
 * first one it cannot find. The binding stores only these final references, so it stays tied to
 * the tree it was built from.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class ItemLiveGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContinuity;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPresentScore;

  private ItemLiveGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContinuity,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvFreeCount,
      @NonNull TextView tvGiftName, @NonNull TextView tvPresentScore) {
    this.rootView = rootView;
    this.ivContinuity = ivContinuity;
    this.ivGiftIcon = ivGiftIcon;
    this.tvFreeCount = tvFreeCount;
    this.tvGiftName = tvGiftName;
    this.tvPresentScore = tvPresentScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view below gives at most one attach. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each id is assigned before its lookup, so the first null leaves id on that child. For
    // example, with iv_gift_icon absent, iv_continuity succeeds and the message names
    // iv_gift_icon.
    missingId: {
      id = R.id.iv_continuity;
      ImageView ivContinuity = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuity == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      // A view found under this id that is not a TextView throws ClassCastException here, not the
      // missing-view exception.
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_present_score;
      TextView tvPresentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentScore == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five children are found.
      return new ItemLiveGiftBinding((ConstraintLayout) rootView, ivContinuity, ivGiftIcon,
          tvFreeCount, tvGiftName, tvPresentScore);
    }
    // Converts the failing id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
