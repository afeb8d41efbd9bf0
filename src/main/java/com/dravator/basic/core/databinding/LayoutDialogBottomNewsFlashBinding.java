/*
 * Binds a bottom dialog layout with a ConstraintLayout root holding three image views, a
 * CarouselView3 banner and a RecyclerView indicator, each exposed as a final field. Inflating goes
 * through bind, which resolves all five children by ID before it builds the holder, so every field
 * is non-null in a returned holder. getRoot hands back the root that the children were found
 * under.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutDialogBottomNewsFlashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancelLeft1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMore;

  /**
   * findChildViewById infers its return type from this field's type, so a view of another class
   * under rv_banner fails with ClassCastException at the assignment in bind, not with the
   * missing-view exception.
   */
  @NonNull
  public final CarouselView3 rvBanner;

  @NonNull
  public final RecyclerView rvIndicator;

  private LayoutDialogBottomNewsFlashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancelLeft1, @NonNull ImageView ivLogo, @NonNull ImageView ivMore,
      @NonNull CarouselView3 rvBanner, @NonNull RecyclerView rvIndicator) {
    this.rootView = rootView;
    this.ivCancelLeft1 = ivCancelLeft1;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.rvBanner = rvBanner;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomNewsFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and the root's layout_* attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomNewsFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching only happens in the branch below.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_news_flash, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomNewsFlashBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order iv_cancel_left1, iv_logo, iv_more, rv_banner, rv_indicator; e.g.
    // if the first three are found but rv_banner is absent, id holds R.id.rv_banner at the break
    // and rv_indicator is never searched.
    missingId: {
      id = R.id.iv_cancel_left1;
      ImageView ivCancelLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      CarouselView3 rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDialogBottomNewsFlashBinding((ConstraintLayout) rootView, ivCancelLeft1,
          ivLogo, ivMore, rvBanner, rvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures a caller never gets a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
