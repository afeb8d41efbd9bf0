/*
 * Binds a layout made of nothing but a VideoView, so the binding holds that one view as both its
 * root and its player field. inflate reads the layout resource and passes it to bind, which does
 * no child lookups.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.main.R;

public final class LayoutSplashStartVideoBinding implements ViewBinding {
  @NonNull
  private final VideoView rootView;

  @NonNull
  public final VideoView player;

  private LayoutSplashStartVideoBinding(@NonNull VideoView rootView, @NonNull VideoView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public VideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashStartVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashStartVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_start_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashStartVideoBinding bind(@NonNull View rootView) {
    // An explicit check, because the parameter annotation alone does not stop a null from being
    // passed; the failure message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // player and the root are the same object; a root of another type fails this cast with
    // ClassCastException.
    VideoView player = (VideoView) rootView;

    return new LayoutSplashStartVideoBinding((VideoView) rootView, player);
  }
}
