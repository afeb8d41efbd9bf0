/*
 * Wraps the pending-review layout in the AndroidX ViewBinding contract. The layout's LinearLayout
 * root holds two RecyclerViews and a SmartRefreshLayout, each exposed as a typed field. Callers
 * either inflate, which builds the tree and passes it to bind, or call bind on a tree they already
 * have. Either way, bind must find all three child IDs or it throws. The result holds only final
 * references, so each instance stays tied to one view tree.
 */
package com.dravator.rmcb.databinding;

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
import com.dravator.rmcb.R;

public final class RmcbFragmentPendingReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private RmcbFragmentPendingReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentPendingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentPendingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters but keeps the
    // returned view as the inflated root rather than the parent. Attaching happens separately
    // below, so bind always receives the root itself.
    View root = inflater.inflate(R.layout.rmcb_fragment_pending_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentPendingReviewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing ID is reported below.
    int id;
    // Lookups run in field order and id keeps the last ID tried, so a break leaves the missing
    // one. For example, if refreshLayout is absent, recyclerView was found and id is
    // R.id.refreshLayout.
    missingId: {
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

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root fails here
      // with ClassCastException, not the missing-ID error.
      return new RmcbFragmentPendingReviewBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, typeRecyclerView);
    }
    // getResourceName turns the integer ID into its package:type/entry name, e.g. ending in
    // id/refreshLayout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
