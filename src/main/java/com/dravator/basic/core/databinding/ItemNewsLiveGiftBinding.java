/*
 * Binds the item_news_live_gift layout, a ConstraintLayout root with two images and three texts:
 * gift icon, continuity, free count, gift name and present score. inflate produces the root view
 * and passes it to bind. bind resolves the five ids in order and returns a binding only if every
 * one is found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemNewsLiveGiftBinding implements ViewBinding {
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

  private ItemNewsLiveGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContinuity, @NonNull ImageView ivGiftIcon,
      @NonNull TextView tvFreeCount, @NonNull TextView tvGiftName,
      @NonNull TextView tvPresentScore) {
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
  public static ItemNewsLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent contributes only layout params. The following
    // check adds the root when requested and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_news_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLiveGiftBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error code with id
    // still set. For example, if both images are found but tv_free_count is missing, tv_free_count
    // is reported.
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
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_present_score;
      TextView tvPresentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentScore == null) {
        break missingId;
      }

      // All five views are non-null here, as the @NonNull fields require. The root must be a
      // ConstraintLayout, or this cast throws.
      return new ItemNewsLiveGiftBinding((ConstraintLayout) rootView, ivContinuity, ivGiftIcon,
          tvFreeCount, tvGiftName, tvPresentScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
