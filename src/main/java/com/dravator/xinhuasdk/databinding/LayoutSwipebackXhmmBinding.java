/*
 * Binds a layout whose root is a SwipeBackLayout and exposes that view both through getRoot and
 * through the swipe field. bind performs no child lookups; it only rejects null and casts.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.swipeback.SwipeBackLayout;

public final class LayoutSwipebackXhmmBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one cast view.
   */
  @NonNull
  public final SwipeBackLayout swipe;

  private LayoutSwipebackXhmmBinding(@NonNull SwipeBackLayout rootView,
      @NonNull SwipeBackLayout swipe) {
    this.rootView = rootView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipebackXhmmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipebackXhmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_swipeback_xhmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipebackXhmmBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    SwipeBackLayout swipe = (SwipeBackLayout) rootView;

    return new LayoutSwipebackXhmmBinding((SwipeBackLayout) rootView, swipe);
  }
}
