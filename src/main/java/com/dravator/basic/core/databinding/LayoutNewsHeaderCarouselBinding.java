/*
 * Binds the news header carousel layout: a RelativeLayout holding a BottomTitleNumIndicator,
 * FrameLayouts, an inner RelativeLayout, two TextViews and a View. inflate creates the tree and
 * defers to bind, which resolves each required child by id in a fixed order and stores it in a
 * final field that callers read directly. A missing child makes bind throw, so no binding is ever
 * returned with some fields unset.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.BottomTitleNumIndicator;

public final class LayoutNewsHeaderCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomTitleNumIndicator bottomTitleNumIndicator;

  @NonNull
  public final FrameLayout carouselContainer;

  /**
   * Same object as the root view, exposed under a second name; bind takes it by a cast, not by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout carouselContainer1;

  @NonNull
  public final FrameLayout carouselFloat;

  @NonNull
  public final RelativeLayout rlTitleStyleSix;

  @NonNull
  public final TextView tvIndexStyleSix;

  @NonNull
  public final TextView tvTitleStyleSix;

  @NonNull
  public final View vTitleStyleSixBg;

  private LayoutNewsHeaderCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTitleNumIndicator bottomTitleNumIndicator,
      @NonNull FrameLayout carouselContainer, @NonNull RelativeLayout carouselContainer1,
      @NonNull FrameLayout carouselFloat, @NonNull RelativeLayout rlTitleStyleSix,
      @NonNull TextView tvIndexStyleSix, @NonNull TextView tvTitleStyleSix,
      @NonNull View vTitleStyleSixBg) {
    this.rootView = rootView;
    this.bottomTitleNumIndicator = bottomTitleNumIndicator;
    this.carouselContainer = carouselContainer;
    this.carouselContainer1 = carouselContainer1;
    this.carouselFloat = carouselFloat;
    this.rlTitleStyleSix = rlTitleStyleSix;
    this.tvIndexStyleSix = tvIndexStyleSix;
    this.tvTitleStyleSix = tvTitleStyleSix;
    this.vTitleStyleSixBg = vTitleStyleSixBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The tree joins parent only when attachToParent is
    // true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_header_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands on the error path, with id still
    // holding the id that was not found. For example, if carousel_float is absent the message
    // names it, and the views after it are never checked.
    missingId: {
      id = R.id.bottom_title_num_indicator;
      // findChildViewById searches the descendants of rootView, so it never matches the root
      // itself.
      BottomTitleNumIndicator bottomTitleNumIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleNumIndicator == null) {
        break missingId;
      }

      id = R.id.carouselContainer;
      FrameLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      // The root's own id cannot be found among its descendants, so this field is taken by casting
      // the root. A root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout carouselContainer1 = (RelativeLayout) rootView;

      id = R.id.carousel_float;
      FrameLayout carouselFloat = ViewBindings.findChildViewById(rootView, id);
      if (carouselFloat == null) {
        break missingId;
      }

      id = R.id.rlTitleStyleSix;
      RelativeLayout rlTitleStyleSix = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleStyleSix == null) {
        break missingId;
      }

      id = R.id.tvIndexStyleSix;
      TextView tvIndexStyleSix = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexStyleSix == null) {
        break missingId;
      }

      id = R.id.tvTitleStyleSix;
      TextView tvTitleStyleSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStyleSix == null) {
        break missingId;
      }

      id = R.id.vTitleStyleSixBg;
      View vTitleStyleSixBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleStyleSixBg == null) {
        break missingId;
      }

      return new LayoutNewsHeaderCarouselBinding((RelativeLayout) rootView, bottomTitleNumIndicator,
          carouselContainer, carouselContainer1, carouselFloat, rlTitleStyleSix, tvIndexStyleSix,
          tvTitleStyleSix, vTitleStyleSixBg);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
