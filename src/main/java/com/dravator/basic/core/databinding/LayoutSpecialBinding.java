/*
 * Gives typed access to the views of the layout_special layout, whose root is a RelativeLayout.
 * inflate inflates it and forwards the root to bind. bind resolves the required children and then
 * constructs the binding. Unlike the other views, rlSpecialContent is not looked up but taken from
 * the root itself, so it and getRoot return the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class LayoutSpecialBinding implements ViewBinding {
  /**
   * The same object as rlSpecialContent; both come from casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so a view of any class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LRecyclerView recyclerviewSpecial;

  @NonNull
  public final RelativeLayout rlSpecialContent;

  @NonNull
  public final TextView tvSpecialContent;

  private LayoutSpecialBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LRecyclerView recyclerviewSpecial, @NonNull RelativeLayout rlSpecialContent,
      @NonNull TextView tvSpecialContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerviewSpecial = recyclerviewSpecial;
    this.rlSpecialContent = rlSpecialContent;
    this.tvSpecialContent = tvSpecialContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true, parent must be non-null or the addView below
    // throws.
    View root = inflater.inflate(R.layout.layout_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order divider, recyclerview_special, tv_special_content, and the first
    // null one is named in the exception. rlSpecialContent skips a lookup because
    // findChildViewById searches only the root's descendants and would never return the root.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerview_special;
      LRecyclerView recyclerviewSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSpecial == null) {
        break missingId;
      }

      // The root view itself is the special content layout.
      RelativeLayout rlSpecialContent = (RelativeLayout) rootView;

      id = R.id.tv_special_content;
      TextView tvSpecialContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialContent == null) {
        break missingId;
      }

      return new LayoutSpecialBinding((RelativeLayout) rootView, divider, recyclerviewSpecial,
          rlSpecialContent, tvSpecialContent);
    }
    // id is the last id assigned before the break. It is never the root's id, since the root is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
