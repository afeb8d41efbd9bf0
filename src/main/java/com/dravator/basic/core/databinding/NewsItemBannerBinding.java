/*
 * Gives typed access to the news_item_banner layout: a ConstraintLayout root whose children are a
 * CommonCarouselView, a LinearLayout, two RecyclerViews and a plain View. Either inflate overload
 * ends in bind, which looks the five children up in declaration order and builds the instance
 * through the private constructor only when every one is found. Otherwise it throws naming the
 * first absent id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;

public final class NewsItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final LinearLayout container;

  /**
   * Both RecyclerViews are required and told apart only by id, so each field is bound purely by
   * which id its view carries.
   */
  @NonNull
  public final RecyclerView rvBelowBanner;

  @NonNull
  public final RecyclerView rvOnBanner;

  @NonNull
  public final View vWhiteShadow;

  private NewsItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull LinearLayout container,
      @NonNull RecyclerView rvBelowBanner, @NonNull RecyclerView rvOnBanner,
      @NonNull View vWhiteShadow) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.rvBelowBanner = rvBelowBanner;
    this.rvOnBanner = rvOnBanner;
    this.vWhiteShadow = vWhiteShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params, and the add below attaches the root when
    // requested, so in that case parent must be non-null.
    View root = inflater.inflate(R.layout.news_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.banner;
      // This assignment fixes the lookup type, so a view with this id that is not a
      // CommonCarouselView throws ClassCastException rather than reaching the null check.
      CommonCarouselView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_below_banner;
      RecyclerView rvBelowBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBelowBanner == null) {
        break missingId;
      }

      id = R.id.rv_on_banner;
      RecyclerView rvOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvOnBanner == null) {
        break missingId;
      }

      id = R.id.v_white_shadow;
      View vWhiteShadow = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteShadow == null) {
        break missingId;
      }

      return new NewsItemBannerBinding((ConstraintLayout) rootView, banner, container,
          rvBelowBanner, rvOnBanner, vWhiteShadow);
    }
    // Example: if banner and container are found but rv_below_banner is not, id equals
    // R.id.rv_below_banner at the break, so that name is reported and rv_on_banner is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
