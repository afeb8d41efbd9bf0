/*
 * Binds serach_history_item, a RelativeLayout row with a del image and a tv_item_name text view.
 * The inflate overloads produce the row and call bind. bind finds the two children by ID and
 * throws if either is missing. readRoot is not looked up; it is the root itself, so it always
 * matches getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class SerachHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RelativeLayout readRoot;

  @NonNull
  public final TextView tvItemName;

  private SerachHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
      @NonNull RelativeLayout readRoot, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.del = del;
    this.readRoot = readRoot;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the branch below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.serach_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // del is checked before tv_item_name, so when both are absent the error names del.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // readRoot is the root itself, so it cannot be missing and does not change id. A
      // non-RelativeLayout root throws ClassCastException here instead of the missing-view
      // exception.
      RelativeLayout readRoot = (RelativeLayout) rootView;

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new SerachHistoryItemBinding((RelativeLayout) rootView, del, readRoot, tvItemName);
    }
    // Reports the resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
