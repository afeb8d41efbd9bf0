/*
 * Binds a FrameLayout-rooted layout holding a VolumeView, a cast-state image and a LinearLayout,
 * each as a final field. The inflate overloads produce the view tree and bind resolves the three
 * children, so every field is non-null once a holder is returned.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.VolumeView;

public final class LayoutCastStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VolumeView gifTagImg;

  @NonNull
  public final ImageView ivCastState;

  @NonNull
  public final LinearLayout llLiving;

  private LayoutCastStateBinding(@NonNull FrameLayout rootView, @NonNull VolumeView gifTagImg,
      @NonNull ImageView ivCastState, @NonNull LinearLayout llLiving) {
    this.rootView = rootView;
    this.gifTagImg = gifTagImg;
    this.ivCastState = ivCastState;
    this.llLiving = llLiving;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCastStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCastStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends layout params here.
    View root = inflater.inflate(R.layout.layout_cast_state, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCastStateBinding bind(@NonNull View rootView) {
    int id;
    // All three IDs are required; lookups run gif_tag_img, iv_cast_state, ll_living, and id keeps
    // the last one tried, so the exception names whichever first returned null.
    missingId: {
      id = R.id.gif_tag_img;
      VolumeView gifTagImg = ViewBindings.findChildViewById(rootView, id);
      if (gifTagImg == null) {
        break missingId;
      }

      id = R.id.iv_cast_state;
      ImageView ivCastState = ViewBindings.findChildViewById(rootView, id);
      if (ivCastState == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      // ClassCastException here means the inflated root is not a FrameLayout.
      return new LayoutCastStateBinding((FrameLayout) rootView, gifTagImg, ivCastState, llLiving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
