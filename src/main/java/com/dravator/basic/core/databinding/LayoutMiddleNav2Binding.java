/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and exposes both as non-null final
 * fields. Inflating always goes through bind, which finds recyclerView below the root and either
 * builds the instance or throws a NullPointerException naming the missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;

public final class LayoutMiddleNav2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the root itself, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  private LayoutMiddleNav2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNav2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNav2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that addView can do it; that call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_middle_nav_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNav2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs no lookup because it is the root; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new LayoutMiddleNav2Binding((LinearLayout) rootView, recyclerView, rlItemRoot);
    }
    // Only recyclerView can be missing here, so the message always carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
