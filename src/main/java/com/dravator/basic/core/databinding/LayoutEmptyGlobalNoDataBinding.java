/*
 * Binds an empty-state layout with a LinearLayout root holding one image and one text view, each
 * exposed as a final field. bind requires both children, checking the image first, and the inflate
 * overloads produce the tree and pass it to bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutEmptyGlobalNoDataBinding implements ViewBinding {
  /**
   * Outermost view; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyNoData;

  @NonNull
  public final TextView tvEmptyNoData;

  private LayoutEmptyGlobalNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyNoData, @NonNull TextView tvEmptyNoData) {
    this.rootView = rootView;
    this.ivEmptyNoData = ivEmptyNoData;
    this.tvEmptyNoData = tvEmptyNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyGlobalNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyGlobalNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView below does it when asked.
    View root = inflater.inflate(R.layout.layout_empty_global_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyGlobalNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivEmptyNoData then tvEmptyNoData; if both are absent, only ivEmptyNoData is
    // named, because the first break ends the search.
    missingId: {
      id = R.id.ivEmptyNoData;
      ImageView ivEmptyNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyNoData == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoData;
      TextView tvEmptyNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      // ClassCastException here means the root is not a LinearLayout.
      return new LayoutEmptyGlobalNoDataBinding((LinearLayout) rootView, ivEmptyNoData,
          tvEmptyNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
