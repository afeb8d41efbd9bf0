/*
 * Binds the layout_carousel_first_focus layout, whose RelativeLayout root contains one
 * RCImageView, iv_img. Inflating goes through bind, and bind checks the child before the private
 * constructor runs. A built binding therefore always holds a non-null image view.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselFirstFocusBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast; the cast in bind enforces
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  private LayoutCarouselFirstFocusBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselFirstFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselFirstFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so this call returns the inflated root; attaching, if asked,
    // happens next through addView.
    View root = inflater.inflate(R.layout.layout_carousel_first_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselFirstFocusBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_img;
      // The lookup skips rootView itself and searches its descendants for iv_img.
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new LayoutCarouselFirstFocusBinding((RelativeLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
