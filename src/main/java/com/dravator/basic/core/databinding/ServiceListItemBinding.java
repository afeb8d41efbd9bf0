/*
 * Inflates or wraps the service_list_item layout, a LinearLayout root containing a nested
 * LinearLayout, an LRecyclerView, a title TextView and two plain Views. The inflate overloads end
 * in bind, which looks up all five children in a fixed order and stops at the first one that is
 * absent. Only when every lookup succeeds does the private constructor run. readRoot and getRoot
 * both return the root object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class ServiceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveHoodView;

  @NonNull
  public final LinearLayout readRoot;

  @NonNull
  public final LRecyclerView recyclerviewComment;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  private ServiceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveHoodView, @NonNull LinearLayout readRoot,
      @NonNull LRecyclerView recyclerviewComment, @NonNull TextView tvItemName,
      @NonNull View viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llLiveHoodView = llLiveHoodView;
    this.readRoot = readRoot;
    this.recyclerviewComment = recyclerviewComment;
    this.tvItemName = tvItemName;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view comes back rather than the parent. The optional
    // attach below uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: ll_live_hood_view, recyclerview_comment, tv_item_name,
    // view_bottom, view_line. If both view_bottom and view_line are absent, only view_bottom is
    // reported, because the break happens at the first null.
    missingId: {
      id = R.id.ll_live_hood_view;
      LinearLayout llLiveHoodView = ViewBindings.findChildViewById(rootView, id);
      if (llLiveHoodView == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup has passed. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      LinearLayout readRoot = (LinearLayout) rootView;

      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // viewBottom and viewLine are typed as plain View, so a view of any class with these ids
      // satisfies the lookup.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ServiceListItemBinding((LinearLayout) rootView, llLiveHoodView, readRoot,
          recyclerviewComment, tvItemName, viewBottom, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
