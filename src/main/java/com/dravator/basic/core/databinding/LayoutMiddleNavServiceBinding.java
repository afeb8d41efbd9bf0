/*
 * Gives typed access to a service layout whose root is a FrameLayout holding a RecyclerView. Both
 * inflate overloads end in bind, which also accepts a root that is already inflated; bind looks
 * the views up once, and the object afterwards only returns those references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutMiddleNavServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvService;

  private LayoutMiddleNavServiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlItemRoot, @NonNull RecyclerView rvService) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rvService = rvService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params while the call
    // returns the layout root itself, which bind needs. Attaching happens by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_middle_nav_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as rlItemRoot, so rootView and rlItemRoot are one object. A root that is
      // not a FrameLayout fails here with a ClassCastException.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      return new LayoutMiddleNavServiceBinding((FrameLayout) rootView, rlItemRoot, rvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
