/*
 * Binds xinhua_activity_fragment_container, a layout that is a single FrameLayout, and exposes
 * that root both through getRoot and as flContent. No child lookups take place, so bind can only
 * fail on a null root or a root of another type.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;

public final class XinhuaActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private XinhuaActivityFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XinhuaActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XinhuaActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated FrameLayout itself because attachToRoot is false; addView attaches it
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.xinhua_activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XinhuaActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here touches rootView before the cast, and a null would
    // pass that cast and be stored; this check rejects it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout doubles as the content container
    FrameLayout flContent = (FrameLayout) rootView;

    return new XinhuaActivityFragmentContainerBinding((FrameLayout) rootView, flContent);
  }
}
