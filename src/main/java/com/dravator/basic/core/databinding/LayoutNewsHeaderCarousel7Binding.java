/*
 * Gives typed access to a layout made of a single CarouselView3 root, returned by getRoot and also
 * held in carousel. inflate builds the layout and passes the root to bind, which null-checks and
 * casts it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarousel7Binding implements ViewBinding {
  @NonNull
  private final CarouselView3 rootView;

  @NonNull
  public final CarouselView3 carousel;

  private LayoutNewsHeaderCarousel7Binding(@NonNull CarouselView3 rootView,
      @NonNull CarouselView3 carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public CarouselView3 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarousel7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and the inflated root is returned unattached. Attaching
    // happens below and fails on a null parent when requested.
    View root = inflater.inflate(R.layout.layout_news_header_carousel7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel7Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the carousel, so one object backs both fields. A root of another type fails at
    // this cast with a ClassCastException.
    CarouselView3 carousel = (CarouselView3) rootView;

    return new LayoutNewsHeaderCarousel7Binding((CarouselView3) rootView, carousel);
  }
}
