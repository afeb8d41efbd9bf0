/*
 * Binds the splash photo-advert layout: a FrameLayout root with an image, a RecyclerView, a skip
 * label and a ScrollableViewPager from the carousel module. inflate reads the layout resource,
 * optionally attaches it, and passes it to bind. bind looks the four children up in a fixed order
 * and throws at the first one that is missing. Only when all four are found is the holder created,
 * so its public fields can be used without null checks.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;

public final class LayoutSplashPhotoAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ScrollableViewPager viewPager;

  private LayoutSplashPhotoAdvertBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSkip,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashPhotoAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashPhotoAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_photo_advert, parent, false);
    // attachToParent true with a null parent fails in addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashPhotoAdvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic, so its result is assigned straight to ScrollableViewPager; a
      // view with this ID but of another class would fail with ClassCastException at this
      // assignment.
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutSplashPhotoAdvertBinding((FrameLayout) rootView, ivImg, recyclerView, tvSkip,
          viewPager);
    }
    // Example: if iv_img and recycler_view are found but tv_skip is not, id was last set to
    // R.id.tv_skip and the message gives its resource name; view_pager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
