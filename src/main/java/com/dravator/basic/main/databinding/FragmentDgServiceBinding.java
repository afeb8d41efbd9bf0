/*
 * Binds the fragment_dg_service layout, a RelativeLayout containing a refresh layout, a nested
 * scroll view, two RecyclerViews and several text and image views. inflate creates the tree,
 * optionally attaches it to a parent, and passes its root to bind. bind resolves each child in
 * declaration order and reuses the root itself for rlContainer, since that view is not searched
 * for. It returns a complete binding, or it throws naming the first missing child.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class FragmentDgServiceBinding implements ViewBinding {
  /**
   * Same object as rlContainer once bind succeeds, since both are set from the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llHomeService;

  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * The first of two RecyclerViews; each is found under its own id, recyclerView and
   * rv_home_service, so they are never confused with each other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout from the scwang refresh library, bound like any other child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not looked up by id; bind assigns the root to it directly.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvHomeService;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvEditService;

  @NonNull
  public final TextView tvSearch;

  private FragmentDgServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llHomeService, @NonNull NestedScrollView nestScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvHomeService,
      @NonNull TextView tvBackHome, @NonNull TextView tvEditService, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivLogo = ivLogo;
    this.llHomeService = llHomeService;
    this.nestScrollView = nestScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rvHomeService = rvHomeService;
    this.tvBackHome = tvBackHome;
    this.tvEditService = tvEditService;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDgServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDgServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's own RelativeLayout, which bind relies on for
    // both rootView and rlContainer.
    View root = inflater.inflate(R.layout.fragment_dg_service, parent, false);
    // This branch dereferences parent, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDgServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. If tv_back_home were absent, for example, eight earlier
    // lookups would pass and the break would leave id at R.id.tv_back_home for the message.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_home_service;
      LinearLayout llHomeService = ViewBindings.findChildViewById(rootView, id);
      if (llHomeService == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root view itself is the rl_container layout
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_home_service;
      RecyclerView rvHomeService = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeService == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_edit_service;
      TextView tvEditService = ViewBindings.findChildViewById(rootView, id);
      if (tvEditService == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast repeats the one made for rlContainer, so both constructor arguments are the
      // same view.
      return new FragmentDgServiceBinding((RelativeLayout) rootView, emptyView, ivLogo,
          llHomeService, nestScrollView, recyclerView, refreshLayout, rlContainer, rvHomeService,
          tvBackHome, tvEditService, tvSearch);
    }
    // Only a failed lookup leads here. The resource name replaces the bare integer id in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
