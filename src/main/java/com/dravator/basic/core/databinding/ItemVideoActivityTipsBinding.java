/*
 * Binds the item_video_activity_tips layout, a ConstraintLayout with a MaterialButton and an
 * ImageView. It follows the same inflate-then-bind flow as the other bindings: inflate creates the
 * tree and optionally attaches it. bind then resolves both children or throws, naming the first id
 * it could not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravator.basic.core.R;

public final class ItemVideoActivityTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTime;

  /**
   * Declared as a plain ImageView, unlike the RCImageView with the same id in the
   * item_video_activity binding.
   */
  @NonNull
  public final ImageView ivImage;

  private ItemVideoActivityTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTime, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_activity_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoActivityTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_time is checked first, so if both views are absent the error names it.
      id = R.id.btn_time;
      MaterialButton btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemVideoActivityTipsBinding((ConstraintLayout) rootView, btnTime, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
