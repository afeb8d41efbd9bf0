/*
 * Gives typed access to the fragment_epg layout: a LinearLayout root holding an EmptyLayout, two
 * RecyclerViews and a SmartRefreshLayout. Both inflate overloads hand the built tree to bind. bind
 * checks the four ids in order and constructs the binding only when all are present. A missing id
 * ends the search with a NullPointerException carrying that id's resource name.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentEpgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerViewDate;

  /**
   * Both lists share the RecyclerView type and are told apart only by id, so swapping the two ids
   * in the layout would not be detected here.
   */
  @NonNull
  public final RecyclerView recyclerViewProgram;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, reached only from bind once all four views are found.
   */
  private FragmentEpgBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull RecyclerView recyclerViewDate, @NonNull RecyclerView recyclerViewProgram,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerViewDate = recyclerViewDate;
    this.recyclerViewProgram = recyclerViewProgram;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent only provides layout params, and addView
    // attaches only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Checked in this order: empty_view, then recycler_view_date, recycler_view_program and
      // refreshLayout. The first missing one is the one reported.
      id = R.id.recycler_view_date;
      RecyclerView recyclerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.recycler_view_program;
      RecyclerView recyclerViewProgram = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgram == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the fragment layout's root is not a LinearLayout.
      return new FragmentEpgBinding((LinearLayout) rootView, emptyView, recyclerViewDate,
          recyclerViewProgram, refreshLayout);
    }
    // For example, with empty_view and recycler_view_date present but recycler_view_program
    // absent, the message names recycler_view_program and refreshLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
