/*
 * Binds the item_live_preview layout, a ConstraintLayout holding a title text and a time text, to
 * typed fields. bind requires both views, checks them in that order, and throws naming the first
 * one missing.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLivePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTime;

  private ItemLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item itself. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePreviewBinding bind(@NonNull View rootView) {
    int id;
    // tv_live_title is checked before tv_time, so it is the one named when both are missing.
    missingId: {
      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of another type throws ClassCastException.
      return new ItemLivePreviewBinding((ConstraintLayout) rootView, tvLiveTitle, tvTime);
    }
    // Example: a layout without tv_time gives a message ending in the full resource name of
    // tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
