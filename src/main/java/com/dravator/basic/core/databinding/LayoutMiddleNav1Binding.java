/*
 * Binds a layout whose FrameLayout root holds a RecyclerView, exposing both as non-null final
 * fields. The inflate overloads delegate to bind, which needs exactly one child lookup and
 * otherwise throws a NullPointerException naming recyclerView.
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
import com.dravator.basic.core.R;

public final class LayoutMiddleNav1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the root view itself, so rlItemRoot and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  private LayoutMiddleNav1Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNav1Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNav1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_middle_nav_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNav1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because this is the root; a root of another type throws
      // ClassCastException.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new LayoutMiddleNav1Binding((FrameLayout) rootView, recyclerView, rlItemRoot);
    }
    // Reached only when recyclerView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
