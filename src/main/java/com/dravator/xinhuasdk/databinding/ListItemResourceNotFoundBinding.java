/*
 * Wraps a RelativeLayout root that this binding exposes no child views for, so binding reduces to
 * a null check and a cast with no lookups.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;

public final class ListItemResourceNotFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListItemResourceNotFoundBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResourceNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResourceNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout's root. A true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_resource_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResourceNotFoundBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored silently instead of
    // failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new ListItemResourceNotFoundBinding((RelativeLayout) rootView);
  }
}
