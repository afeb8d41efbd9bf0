/*
 * Wraps the activity_oher_site_pay layout, whose root is a FrameLayout with no children looked up
 * by id, so binding amounts to a null check and a cast.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.news.R;

public final class ActivityOherSitePayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout payFrameLayout;

  private ActivityOherSitePayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout payFrameLayout) {
    this.rootView = rootView;
    this.payFrameLayout = payFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOherSitePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOherSitePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oher_site_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOherSitePayBinding bind(@NonNull View rootView) {
    // The only failure checked here, since no child lookups follow; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // payFrameLayout is the root itself, the same object getRoot returns; a root of another type
    // throws ClassCastException.
    FrameLayout payFrameLayout = (FrameLayout) rootView;

    return new ActivityOherSitePayBinding((FrameLayout) rootView, payFrameLayout);
  }
}
