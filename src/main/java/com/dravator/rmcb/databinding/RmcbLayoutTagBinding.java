/*
 * Binds rmcb_layout_tag, whose root is itself a TextView with no child views to look up, so bind
 * only checks for null and casts.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.rmcb.R;

public final class RmcbLayoutTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Only reached from bind, so rootView has already passed the null check.
   */
  private RmcbLayoutTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbLayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_layout_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutTagBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-child lookups that the other bindings use.
    // A root that is not a TextView still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RmcbLayoutTagBinding((TextView) rootView);
  }
}
