/*
 * Binds the layout_header_eerduosi layout, a LinearLayout root with a RecyclerView, two TextViews
 * and a plain View. inflate builds and optionally attaches the root before calling bind. bind
 * resolves rv_date, tv_current_sub_channel, tv_select and view_divider in that order and throws on
 * the first one absent. A binding exists only once all four are found, so callers can use every
 * field without null checks.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutHeaderEerduosiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; bind sets no adapter or layout manager, so callers must
   * supply them.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvCurrentSubChannel;

  @NonNull
  public final TextView tvSelect;

  /**
   * Declared as a plain View, so any view type under view_divider satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private LayoutHeaderEerduosiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDate, @NonNull TextView tvCurrentSubChannel,
      @NonNull TextView tvSelect, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvDate = rvDate;
    this.tvCurrentSubChannel = tvCurrentSubChannel;
    this.tvSelect = tvSelect;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderEerduosiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderEerduosiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself; attaching is done below through addView when
    // asked.
    View root = inflater.inflate(R.layout.layout_header_eerduosi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderEerduosiBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tv_current_sub_channel;
      TextView tvCurrentSubChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSubChannel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new LayoutHeaderEerduosiBinding((LinearLayout) rootView, rvDate, tvCurrentSubChannel,
          tvSelect, viewDivider);
    }
    // For example, if only tv_select is absent, id holds its value here and view_divider is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
