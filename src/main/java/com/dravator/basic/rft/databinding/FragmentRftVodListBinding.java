/*
 * Binds the fragment_rft_vod_list layout, a RelativeLayout root with an EmptyLayout, a
 * SmartRefreshLayout and a RecyclerView, to typed fields. Both inflate overloads end in bind. bind
 * resolves the three children by id in that order and constructs the binding only when all exist.
 * Otherwise it throws an exception naming the first missing id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentRftVodListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null on every instance, like the other two public fields, since bind refuses to construct
   * while any lookup returns null.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView vodRecyclerview;

  private FragmentRftVodListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView vodRecyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.vodRecyclerview = vodRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the tree comes back detached and its root layout params are not
   * matched to any container.
   */
  @NonNull
  public static FragmentRftVodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView when attachToParent is true. A true flag
   * therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentRftVodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rft_vod_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftVodListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This id is camel case, unlike empty_view and vod_recyclerview, so it must match
      // refreshLayout exactly in the layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vod_recyclerview;
      RecyclerView vodRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vodRecyclerview == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three children are found, so a root of
      // another type surfaces as ClassCastException here.
      return new FragmentRftVodListBinding((RelativeLayout) rootView, emptyView, refreshLayout,
          vodRecyclerview);
    }
    // id keeps the value from the failed step, so the message names that child's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
