/*
 * Binds the layout_location_dialog layout, whose LinearLayout root holds a bottom LinearLayout, a
 * top view and a RecyclerView that bind finds by ID. inflate produces the view tree and bind
 * resolves the three children in order, throwing a NullPointerException with the first absent ID's
 * resource name. The root itself is cast rather than looked up.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutLocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Holds the same LinearLayout as rootView: bind passes one cast reference for both constructor
   * arguments, so layoutRoot and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final View layoutTop;

  @NonNull
  public final RecyclerView rvArea;

  private LayoutLocationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutRoot, @NonNull View layoutTop,
      @NonNull RecyclerView rvArea) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.rvArea = rvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by addView afterwards, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // This cast sits between lookups but assigns no ID; a root of another type throws
      // ClassCastException here, after layout_bottom has already been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      return new LayoutLocationDialogBinding(layoutRoot, layoutBottom, layoutRoot, layoutTop,
          rvArea);
    }
    // For example, if layout_bottom and layout_top are found but rv_area is not, id still equals
    // R.id.rv_area and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
