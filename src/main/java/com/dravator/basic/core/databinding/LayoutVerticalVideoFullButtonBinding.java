/*
 * Binds the small full-screen button layout: inflate loads the layout resource and passes its root
 * to bind, which checks for the single required text view and builds the binding. The root
 * FrameLayout is exposed both through getRoot and as flVerticalVideoFullContainer.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutVerticalVideoFullButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it, so a non-FrameLayout
   * root throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flVerticalVideoFullContainer;

  @NonNull
  public final TextView tvVerticalVideoFullScreen;

  private LayoutVerticalVideoFullButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVerticalVideoFullContainer,
      @NonNull TextView tvVerticalVideoFullScreen) {
    this.rootView = rootView;
    this.flVerticalVideoFullContainer = flVerticalVideoFullContainer;
    this.tvVerticalVideoFullScreen = tvVerticalVideoFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes get no LayoutParams, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; when requested it is appended to parent
    // before bind runs.
    View root = inflater.inflate(R.layout.layout_vertical_video_full_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding bind(@NonNull View rootView) {
    // The root itself is the container; only the full-screen text view has to be looked up.
    int id;
    missingId: {
      FrameLayout flVerticalVideoFullContainer = (FrameLayout) rootView;

      id = R.id.tv_vertical_video_full_screen;
      TextView tvVerticalVideoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalVideoFullScreen == null) {
        break missingId;
      }

      return new LayoutVerticalVideoFullButtonBinding((FrameLayout) rootView,
          flVerticalVideoFullContainer, tvVerticalVideoFullScreen);
    }
    // On a missing text view, its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
