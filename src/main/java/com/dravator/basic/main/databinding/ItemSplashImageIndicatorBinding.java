/*
 * Binds the item_splash_image_indicator layout, whose root is itself an ImageView. No child lookup
 * is made, so getRoot() and the view field return the same object.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.main.R;

public final class ItemSplashImageIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView view;

  private ItemSplashImageIndicatorBinding(@NonNull ImageView rootView, @NonNull ImageView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashImageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashImageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The flag decides whether addView runs, and
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_splash_image_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashImageIndicatorBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException naming the parameter, before the
    // cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not an ImageView. The one reference is then
    // stored as both the root and view.
    ImageView view = (ImageView) rootView;

    return new ItemSplashImageIndicatorBinding((ImageView) rootView, view);
  }
}
